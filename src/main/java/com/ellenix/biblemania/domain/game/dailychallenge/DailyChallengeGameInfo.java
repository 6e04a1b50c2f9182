/*
 * Describes a daily challenge game by its id, question count and current position. The values go
 * to the Challenge constructor tagged DAILY_CHALLENGE and are mirrored in local fields that the
 * overridden getters return. Equality, hashing and the text form all read through those getters,
 * so a call to setProgress changes the result of equals and hashCode.
 */
package com.ellenix.biblemania.domain.game.dailychallenge;

import com.ellenix.biblemania.domain.game.info.Challenge;
import com.ellenix.biblemania.domain.game.info.ChallengeType;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class DailyChallengeGameInfo extends Challenge {
    private final String gameId;
    private final int questionCount;
    private int questionPosition;

    public DailyChallengeGameInfo(@NotNull String id, int questionCount, int questionPosition) {
        super(ChallengeType.DAILY_CHALLENGE, id, questionCount, questionPosition);
        this.gameId = id;
        this.questionCount = questionCount;
        this.questionPosition = questionPosition;
    }

    @NotNull
    @Override
    public String getId() {
        return gameId;
    }

    @Override
    public int getTotal() {
        return questionCount;
    }

    @Override
    public int getProgress() {
        return questionPosition;
    }

    @Override
    public void setProgress(int questionPosition) {
        this.questionPosition = questionPosition;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DailyChallengeGameInfo)) {
            return false;
        }
        DailyChallengeGameInfo other = (DailyChallengeGameInfo) o;
        // Progress takes part in equality, so the same game at positions 3 and 4 compares unequal.
        return Objects.equals(getId(), other.getId()) && getTotal() == other.getTotal()
                && getProgress() == other.getProgress();
    }

    @Override
    public int hashCode() {
        String id = getId();
        // A null id counts as 0, then the standard 31-multiplier combine applies: id "a" (hash
        // 97), total 10 and progress 2 give (97*31+10)*31+2 = 93529.
        return ((id != null ? id.hashCode() : 0) * 31 + getTotal()) * 31 + getProgress();
    }

    @Override
    public String toString() {
        return "DailyChallengeGameInfo(id=" + getId() + ", questionCount=" + getTotal() + ", questionPosition="
                + getProgress() + ")";
    }
}
