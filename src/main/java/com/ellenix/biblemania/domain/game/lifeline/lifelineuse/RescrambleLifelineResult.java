/*
 * Wraps the result of a RESCRAMBLE lifeline: the lifeline id and a string of letters now available
 * to the player. The string is stored unaltered, with no check of its length or characters.
 * Equality needs both the id and the exact string to match, and hashing combines the folded id
 * with the string hash.
 */
package com.ellenix.biblemania.domain.game.lifeline.lifelineuse;

import java.util.Objects;

import com.ellenix.biblemania.domain.game.lifeline.LifelineType;

import org.jetbrains.annotations.NotNull;

/**
 * Result of use for Rescramble Lifeline.
 *
 * @param lifelineId       Id of lifeline that is used.
 * @param availableLetters String with all available letters.
 */
public final class RescrambleLifelineResult extends LifelineResult {
    private final long lifelineId;
    @NotNull
    private final String availableLetters;

    public RescrambleLifelineResult(long lifelineId, @NotNull String availableLetters) {
        super(lifelineId, LifelineType.RESCRAMBLE);
        this.lifelineId = lifelineId;
        this.availableLetters = availableLetters;
    }

    @Override
    public long getLifelineId() {
        return lifelineId;
    }

    @NotNull
    public final String getAvailableLetters() {
        return this.availableLetters;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RescrambleLifelineResult)) {
            return false;
        }
        RescrambleLifelineResult other = (RescrambleLifelineResult) o;
        // The same letters in another order count as a different result, because String.equals
        // compares character by character.
        return getLifelineId() == other.getLifelineId() && Objects.equals(availableLetters, other.availableLetters);
    }

    @Override
    public int hashCode() {
        long id = getLifelineId();
        // A null string counts as 0.
        return (int) (id ^ (id >>> 32)) * 31 + (availableLetters != null ? availableLetters.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RescrambleLifelineResult(lifelineId=" + getLifelineId() + ", availableLetters=" + availableLetters
                + ")";
    }
}
