/*
 * The current user as Gson parses it: an id turned from its string form into a UUID, a nickname,
 * an email, and nested performance and resources objects. Any key absent from the JSON leaves its
 * field null, and no setters change the parsed values.
 */
package com.ellenix.biblemania.backend.model;

import com.google.gson.annotations.SerializedName;
import java.util.UUID;

/**
 * The current user.
 */
public class User {

    @SerializedName("id")
    private UUID id;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("email")
    private String email;

    @SerializedName("performance")
    private UserPerformance performance;

    @SerializedName("resources")
    private UserResources resources;

    public UUID getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getEmail() {
        return email;
    }

    public UserPerformance getPerformance() {
        return performance;
    }

    public UserResources getResources() {
        return resources;
    }
}
