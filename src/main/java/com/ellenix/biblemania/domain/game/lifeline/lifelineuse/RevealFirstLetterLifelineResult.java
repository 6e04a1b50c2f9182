/*
 * Holds the outcome of a REVEAL_FIRST_LETTER lifeline: the lifeline id and one RevealedLetter
 * pairing a character with its position in the word. Equality and hashing delegate to
 * RevealedLetter's own equals and hashCode, so two results match only when the id, the character
 * and the position all agree.
 */
package com.ellenix.biblemania.domain.game.lifeline.lifelineuse;

import java.util.Objects;

import com.ellenix.biblemania.domain.game.lifeline.LifelineType;

import org.jetbrains.annotations.NotNull;

/**
 * Result of use for Reveal first Letter Lifeline.
 *
 * @param lifelineId Id of lifeline that is used.
 * @param letter     First letter of the answer.
 */
public final class RevealFirstLetterLifelineResult extends LifelineResult {
    private final long lifelineId;
    /**
     * Stored as passed; the constructor does not check the letter's position.
     */
    @NotNull
    private final RevealedLetter letter;

    public RevealFirstLetterLifelineResult(long lifelineId, @NotNull RevealedLetter letter) {
        super(lifelineId, LifelineType.REVEAL_FIRST_LETTER);
        this.lifelineId = lifelineId;
        this.letter = letter;
    }

    @Override
    public long getLifelineId() {
        return lifelineId;
    }

    @NotNull
    public final RevealedLetter getLetter() {
        return this.letter;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RevealFirstLetterLifelineResult)) {
            return false;
        }
        RevealFirstLetterLifelineResult other = (RevealFirstLetterLifelineResult) o;
        return getLifelineId() == other.getLifelineId() && Objects.equals(letter, other.letter);
    }

    @Override
    public int hashCode() {
        long id = getLifelineId();
        // The folded id times 31, plus the RevealedLetter hash.
        return (int) (id ^ (id >>> 32)) * 31 + (letter != null ? letter.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RevealFirstLetterLifelineResult(lifelineId=" + getLifelineId() + ", letter=" + letter + ")";
    }
}
