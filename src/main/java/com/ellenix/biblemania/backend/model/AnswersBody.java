package com.ellenix.biblemania.backend.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Request body of an answer: answer ids, or char codes for a word.
 */
public class AnswersBody {

    @SerializedName("userAnswers")
    private List<Long> userAnswers;

    public List<Long> getUserAnswers() {
        return userAnswers;
    }

    public AnswersBody userAnswers(List<Long> userAnswers) {
        this.userAnswers = userAnswers;
        return this;
    }
}
