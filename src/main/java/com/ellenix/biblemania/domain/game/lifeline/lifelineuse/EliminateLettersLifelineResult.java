/*
 * Holds the result of an ELIMINATE_WRONG_LETTERS lifeline: the lifeline id and a list of letters
 * marked wrong. The list reference is stored and returned as given, so changes made to it through
 * the caller's reference or getWrongLetters show up in equals and hashCode, which depend on the
 * list contents.
 */
package com.ellenix.biblemania.domain.game.lifeline.lifelineuse;

import java.util.List;
import java.util.Objects;

import com.ellenix.biblemania.domain.game.lifeline.LifelineType;

import org.jetbrains.annotations.NotNull;

/**
 * Result of use for Eliminate Letters Lifeline.
 *
 * @param lifelineId   Id of lifeline that is used.
 * @param wrongLetters List of incorrect letters.
 */
public final class EliminateLettersLifelineResult extends LifelineResult {
    private final long lifelineId;
    @NotNull
    private final List<Character> wrongLetters;

    public EliminateLettersLifelineResult(long lifelineId, @NotNull List<Character> wrongLetters) {
        super(lifelineId, LifelineType.ELIMINATE_WRONG_LETTERS);
        this.lifelineId = lifelineId;
        this.wrongLetters = wrongLetters;
    }

    @Override
    public long getLifelineId() {
        return lifelineId;
    }

    @NotNull
    public final List<Character> getWrongLetters() {
        return this.wrongLetters;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EliminateLettersLifelineResult)) {
            return false;
        }
        EliminateLettersLifelineResult other = (EliminateLettersLifelineResult) o;
        // List equality is ordered, so ['a','b'] and ['b','a'] give unequal results.
        return getLifelineId() == other.getLifelineId() && Objects.equals(wrongLetters, other.wrongLetters);
    }

    @Override
    public int hashCode() {
        long id = getLifelineId();
        // A null list counts as 0; otherwise the result is the folded id times 31 plus
        // List.hashCode.
        return (int) (id ^ (id >>> 32)) * 31 + (wrongLetters != null ? wrongLetters.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EliminateLettersLifelineResult(lifelineId=" + getLifelineId() + ", wrongLetters=" + wrongLetters + ")";
    }
}
