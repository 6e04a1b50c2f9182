/*
 * Signals that a SKIP_QUESTION lifeline was used and carries only the lifeline id, so two results
 * are equal exactly when their ids match.
 */
package com.ellenix.biblemania.domain.game.lifeline.lifelineuse;

import com.ellenix.biblemania.domain.game.lifeline.LifelineType;

/**
 * Result of use for Skip question Lifeline.
 *
 * @param lifelineId Id of lifeline that is used.
 */
public final class SkipQuestionLifelineResult extends LifelineResult {
    private final long lifelineId;

    public SkipQuestionLifelineResult(long lifelineId) {
        super(lifelineId, LifelineType.SKIP_QUESTION);
        this.lifelineId = lifelineId;
    }

    @Override
    public long getLifelineId() {
        return lifelineId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SkipQuestionLifelineResult)) {
            return false;
        }
        SkipQuestionLifelineResult other = (SkipQuestionLifelineResult) o;
        return getLifelineId() == other.getLifelineId();
    }

    @Override
    public int hashCode() {
        long id = getLifelineId();
        // Folds the long id as Long.hashCode does. For id 4294967297 (2^32+1), id ^ (id>>>32) is
        // 2^32, and the cast keeps only its low 32 bits, which are 0.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public String toString() {
        return "SkipQuestionLifelineResult(lifelineId=" + getLifelineId() + ")";
    }
}
