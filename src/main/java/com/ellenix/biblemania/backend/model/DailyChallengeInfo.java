package com.ellenix.biblemania.backend.model;

import com.google.gson.annotations.SerializedName;

/**
 * Today's daily challenge; no game id when none is open.
 */
public class DailyChallengeInfo {

    @SerializedName("gameId")
    private String gameId;

    public String getGameId() {
        return gameId;
    }
}
