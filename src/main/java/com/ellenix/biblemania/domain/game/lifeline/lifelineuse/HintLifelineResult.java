/*
 * Represents the outcome of a HINT lifeline: the lifeline id plus the hint text. Like the other
 * result subclasses, it keeps its own copy of the id, which its getLifelineId override returns and
 * which equals, hashCode and toString use.
 */
package com.ellenix.biblemania.domain.game.lifeline.lifelineuse;

import java.util.Objects;

import com.ellenix.biblemania.domain.game.lifeline.LifelineType;

import org.jetbrains.annotations.NotNull;

/**
 * Result of use for Hint Lifeline.
 *
 * @param lifelineId Id of lifeline that is used.
 * @param hint       Hint to display.
 */
public final class HintLifelineResult extends LifelineResult {
    private final long lifelineId;
    @NotNull
    private final String hint;

    public HintLifelineResult(long lifelineId, @NotNull String hint) {
        super(lifelineId, LifelineType.HINT);
        this.lifelineId = lifelineId;
        this.hint = hint;
    }

    @Override
    public long getLifelineId() {
        return lifelineId;
    }

    @NotNull
    public final String getHint() {
        return this.hint;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HintLifelineResult)) {
            return false;
        }
        HintLifelineResult other = (HintLifelineResult) o;
        // Hint text is compared with String.equals, so any difference in case or whitespace makes
        // two results unequal.
        return getLifelineId() == other.getLifelineId() && Objects.equals(hint, other.hint);
    }

    @Override
    public int hashCode() {
        long id = getLifelineId();
        // The folded id times 31, plus the hint's String hash, or 0 for a null hint.
        return (int) (id ^ (id >>> 32)) * 31 + (hint != null ? hint.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "HintLifelineResult(lifelineId=" + getLifelineId() + ", hint=" + hint + ")";
    }
}
