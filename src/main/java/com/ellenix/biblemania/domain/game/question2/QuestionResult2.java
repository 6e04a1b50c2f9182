/*
 * Abstract base for a question's result, holding whether it was answered correctly and a non-null
 * reward. The question type is checked for null but not stored, so results do not expose it.
 */
package com.ellenix.biblemania.domain.game.question2;

import kotlin.jvm.internal.Intrinsics;

public abstract class QuestionResult2 {
    private final boolean answeredCorrectly;
    private final QuestionResultReward reward;

    public QuestionResult2(QuestionType2 questionType, boolean answeredCorrectly, QuestionResultReward reward) {
        Intrinsics.checkParameterIsNotNull(questionType, "questionType");
        Intrinsics.checkParameterIsNotNull(reward, "reward");
        this.answeredCorrectly = answeredCorrectly;
        this.reward = reward;
    }

    public boolean isAnsweredCorrectly() {
        return this.answeredCorrectly;
    }

    public QuestionResultReward getReward() {
        return this.reward;
    }
}
