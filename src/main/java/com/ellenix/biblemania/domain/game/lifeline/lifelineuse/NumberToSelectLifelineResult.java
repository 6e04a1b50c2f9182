/*
 * Reports the outcome of a NUMBER_TO_SELECT lifeline: the lifeline id and how many answers are
 * correct for the question. The count is a plain int with no range check, so zero or a negative
 * value is kept as passed. Equality and hashing combine the locally kept id with that count.
 */
package com.ellenix.biblemania.domain.game.lifeline.lifelineuse;

import com.ellenix.biblemania.domain.game.lifeline.LifelineType;

/**
 * Result of use for Number to select Lifeline.
 *
 * @param lifelineId           Id of lifeline that is used.
 * @param correctAnswersNumber Number of correct answers for the question.
 */
public final class NumberToSelectLifelineResult extends LifelineResult {
    private final long lifelineId;
    private final int correctAnswersNumber;

    public NumberToSelectLifelineResult(long lifelineId, int correctAnswersNumber) {
        super(lifelineId, LifelineType.NUMBER_TO_SELECT);
        this.lifelineId = lifelineId;
        this.correctAnswersNumber = correctAnswersNumber;
    }

    @Override
    public long getLifelineId() {
        return lifelineId;
    }

    public final int getCorrectAnswersNumber() {
        return this.correctAnswersNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NumberToSelectLifelineResult)) {
            return false;
        }
        NumberToSelectLifelineResult other = (NumberToSelectLifelineResult) o;
        // The type is implied by the class check, because the class is final and its constructor
        // fixes the type.
        return getLifelineId() == other.getLifelineId() && correctAnswersNumber == other.correctAnswersNumber;
    }

    @Override
    public int hashCode() {
        long id = getLifelineId();
        // The count is added directly without folding, so id 4 with count 2 hashes to 4*31+2 =
        // 126.
        return (int) (id ^ (id >>> 32)) * 31 + correctAnswersNumber;
    }

    @Override
    public String toString() {
        return "NumberToSelectLifelineResult(lifelineId=" + getLifelineId() + ", correctAnswersNumber="
                + correctAnswersNumber + ")";
    }
}
