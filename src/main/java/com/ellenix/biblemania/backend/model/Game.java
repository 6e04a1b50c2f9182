package com.ellenix.biblemania.backend.model;

import com.google.gson.annotations.SerializedName;
import java.util.UUID;

/**
 * A created game: its level for Quiz Quest, its challenge for the daily challenge.
 */
public class Game {

    @SerializedName("id")
    private UUID id;

    @SerializedName("level")
    private Level level;

    @SerializedName("challenge")
    private Challenge challenge;

    @SerializedName("isBonusGameAvailable")
    private Boolean isBonusGameAvailable;

    public UUID getId() {
        return id;
    }

    public Level getLevel() {
        return level;
    }

    public Challenge getChallenge() {
        return challenge;
    }

    public Boolean isIsBonusGameAvailable() {
        return isBonusGameAvailable;
    }
}
