/*
 * The outcome of answering a classic question: whether it was right, the QuestionResultReward
 * earned, the ids of the correct answers and the ids of the answers the user chose. The
 * correctness flag and the reward go to QuestionResult2 and are also kept here, and the overriding
 * getters return the copies held by this class. The constructor rejects a null reward or a null id
 * set with an exception. Equality and hashing use all four values.
 */
package com.ellenix.biblemania.domain.game.question.classic;

import java.util.Set;

import com.ellenix.biblemania.domain.game.question2.QuestionResult2;
import com.ellenix.biblemania.domain.game.question2.QuestionResultReward;
import com.ellenix.biblemania.domain.game.question2.QuestionType2;

import kotlin.jvm.internal.Intrinsics;

public final class ClassicQuestionResult extends QuestionResult2 {
    private final boolean answeredCorrectly;
    private final QuestionResultReward reward;
    private final Set<Long> correctAnswersIds;
    private final Set<Long> userAnswersIds;

    public ClassicQuestionResult(boolean answeredCorrectly, QuestionResultReward reward, Set<Long> correctAnswersIds, Set<Long> userAnswersIds) {
        // QuestionResult2 checks the reward for null first, so a null reward fails there before
        // the check below runs.
        super(QuestionType2.CLASSIC, answeredCorrectly, reward);
        Intrinsics.checkParameterIsNotNull(reward, "reward");
        Intrinsics.checkParameterIsNotNull(correctAnswersIds, "correctAnswersIds");
        Intrinsics.checkParameterIsNotNull(userAnswersIds, "userAnswersIds");
        this.answeredCorrectly = answeredCorrectly;
        this.reward = reward;
        this.correctAnswersIds = correctAnswersIds;
        this.userAnswersIds = userAnswersIds;
    }

    @Override
    public boolean isAnsweredCorrectly() {
        return this.answeredCorrectly;
    }

    @Override
    public QuestionResultReward getReward() {
        return this.reward;
    }

    public final Set<Long> getCorrectAnswersIds() {
        return this.correctAnswersIds;
    }

    public final Set<Long> getUserAnswersIds() {
        return this.userAnswersIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ClassicQuestionResult) {
                ClassicQuestionResult that = (ClassicQuestionResult)other;
                // The id sets compare under Set.equals, so only membership matters and not
                // insertion order; {1, 2} equals {2, 1}.
                if (this.isAnsweredCorrectly() == that.isAnsweredCorrectly() && Intrinsics.areEqual(this.getReward(), that.getReward()) && Intrinsics.areEqual(this.correctAnswersIds, that.correctAnswersIds) && Intrinsics.areEqual(this.userAnswersIds, that.userAnswersIds)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The flag counts as 1 or 0, so a correct answer starts the hash at 31 and a wrong one at
        // 0.
        int answered = this.isAnsweredCorrectly() ? 1 : 0;

        int result = answered * 31;
        QuestionResultReward rewardValue = this.getReward();
        int userAnswersHash = 0;
        int rewardHash;
        if (rewardValue != null) {
            rewardHash = rewardValue.hashCode();
        } else {
            rewardHash = 0;
        }

        Set<Long> ids = this.correctAnswersIds;
        int correctAnswersHash;
        if (ids != null) {
            correctAnswersHash = ids.hashCode();
        } else {
            correctAnswersHash = 0;
        }

        ids = this.userAnswersIds;
        if (ids != null) {
            userAnswersHash = ids.hashCode();
        }

        // Expanded, the hash is ((a*31 + r)*31 + c)*31 + u, where a, r, c and u come from the
        // flag, the reward, the correct-id set and the user-id set. A Set's hash is the sum of its
        // elements' hashes, so it is also independent of order.
        return ((result + rewardHash) * 31 + correctAnswersHash) * 31 + userAnswersHash;
    }

    @Override
    public String toString() {
        return "ClassicQuestionResult(answeredCorrectly=" + this.isAnsweredCorrectly() + ", reward=" + this.getReward() + ", correctAnswersIds=" + this.correctAnswersIds + ", userAnswersIds=" + this.userAnswersIds + ")";
    }
}
