/*
 * Gson fills only the question list. If the key is absent from the JSON, getQuestions returns
 * null.
 */
package com.ellenix.biblemania.backend.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The questions of a daily challenge.
 */
public class Challenge {

    @SerializedName("questions")
    private List<Question> questions;

    public List<Question> getQuestions() {
        return questions;
    }
}
