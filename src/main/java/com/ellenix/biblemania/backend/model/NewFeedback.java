/*
 * The message setter returns this, so a body can be built in one chain, as in new
 * NewFeedback().message(text).
 */
package com.ellenix.biblemania.backend.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of a feedback post.
 */
public class NewFeedback {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public NewFeedback message(String message) {
        this.message = message;
        return this;
    }
}
