/*
 * Gson parses the id from its string form into a UUID and fills the question list. If a key is
 * missing, that field stays null.
 */
package com.ellenix.biblemania.backend.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.UUID;

/**
 * A started bonus game.
 */
public class BonusGame {

    @SerializedName("id")
    private UUID id;

    @SerializedName("questions")
    private List<Question> questions;

    public UUID getId() {
        return id;
    }

    public List<Question> getQuestions() {
        return questions;
    }
}
