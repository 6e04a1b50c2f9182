/*
 * Gson fills the id and the title from the JSON. There are no setters, so an answer cannot change
 * once it is parsed.
 */
package com.ellenix.biblemania.backend.model;

import com.google.gson.annotations.SerializedName;

/**
 * One answer choice of a classic question.
 */
public class Answer {

    @SerializedName("id")
    private Long id;

    @SerializedName("title")
    private String title;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
