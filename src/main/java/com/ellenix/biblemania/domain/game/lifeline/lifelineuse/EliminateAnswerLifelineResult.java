/*
 * Carries the outcome of using an ELIMINATE_WRONG_ANSWER lifeline: the lifeline id and the id of
 * one answer shown as wrong. The lifeline id goes to LifelineResult and is also kept locally. The
 * getLifelineId override returns the local copy, which equals and hashCode read.
 */
package com.ellenix.biblemania.domain.game.lifeline.lifelineuse;

import com.ellenix.biblemania.domain.game.lifeline.LifelineType;

/**
 * Result of use for Eliminate Answer Lifeline.
 *
 * @param lifelineId    Id of lifeline that is used.
 * @param wrongAnswerId Id of an incorrect answer.
 */
public final class EliminateAnswerLifelineResult extends LifelineResult {
    private final long lifelineId;
    private final long wrongAnswerId;

    public EliminateAnswerLifelineResult(long lifelineId, long wrongAnswerId) {
        super(lifelineId, LifelineType.ELIMINATE_WRONG_ANSWER);
        this.lifelineId = lifelineId;
        this.wrongAnswerId = wrongAnswerId;
    }

    @Override
    public long getLifelineId() {
        return lifelineId;
    }

    public final long getWrongAnswerId() {
        return wrongAnswerId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EliminateAnswerLifelineResult)) {
            return false;
        }
        EliminateAnswerLifelineResult other = (EliminateAnswerLifelineResult) o;
        // The type is not compared, because this class is final and its constructor fixes the
        // type, so the instanceof check already settles it.
        return getLifelineId() == other.getLifelineId() && wrongAnswerId == other.wrongAnswerId;
    }

    @Override
    public int hashCode() {
        long id = getLifelineId();
        // Each long is folded to an int by XOR of its halves before the 31-multiplier combine;
        // lifeline 7 with answer 3 gives 7*31+3 = 220.
        return (int) (id ^ (id >>> 32)) * 31 + (int) (wrongAnswerId ^ (wrongAnswerId >>> 32));
    }

    @Override
    public String toString() {
        return "EliminateAnswerLifelineResult(lifelineId=" + getLifelineId() + ", wrongAnswerId=" + wrongAnswerId + ")";
    }
}
