/*
 * Describes the result of a REVEAL_LETTERS lifeline: the lifeline id and a list of RevealedLetter
 * values, each a character with its word position. The list reference is kept and handed back by
 * getLetters, so outside changes to it alter equals and hashCode, which compare the list element
 * by element in order.
 */
package com.ellenix.biblemania.domain.game.lifeline.lifelineuse;

import java.util.List;
import java.util.Objects;

import com.ellenix.biblemania.domain.game.lifeline.LifelineType;

import org.jetbrains.annotations.NotNull;

/**
 * Result of use for Reveal Letters Lifeline.
 *
 * @param lifelineId Id of lifeline that is used.
 * @param letters    Correct letters to reveal.
 */
public final class RevealLettersLifelineResult extends LifelineResult {
    private final long lifelineId;
    @NotNull
    private final List<RevealedLetter> letters;

    public RevealLettersLifelineResult(long lifelineId, @NotNull List<RevealedLetter> letters) {
        super(lifelineId, LifelineType.REVEAL_LETTERS);
        this.lifelineId = lifelineId;
        this.letters = letters;
    }

    @Override
    public long getLifelineId() {
        return lifelineId;
    }

    @NotNull
    public final List<RevealedLetter> getLetters() {
        return this.letters;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RevealLettersLifelineResult)) {
            return false;
        }
        RevealLettersLifelineResult other = (RevealLettersLifelineResult) o;
        // Order matters: the same letters listed in another order give unequal results, even
        // though each letter carries its own position.
        return getLifelineId() == other.getLifelineId() && Objects.equals(letters, other.letters);
    }

    @Override
    public int hashCode() {
        long id = getLifelineId();
        // List.hashCode combines the hash of each RevealedLetter in list order.
        return (int) (id ^ (id >>> 32)) * 31 + (letters != null ? letters.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RevealLettersLifelineResult(lifelineId=" + getLifelineId() + ", letters=" + letters + ")";
    }
}
