/*
 * Abstract base for a player's answer, carrying a non-null question type. Subclasses set it
 * through this constructor and cannot override it, since the getter is final.
 */
package com.ellenix.biblemania.domain.game.question2;

import kotlin.jvm.internal.Intrinsics;

public abstract class QuestionUserAnswer {
    private final QuestionType2 questionType;

    public QuestionUserAnswer(QuestionType2 questionType) {
        Intrinsics.checkParameterIsNotNull(questionType, "questionType");
        this.questionType = questionType;
    }

    public final QuestionType2 getQuestionType() {
        return this.questionType;
    }
}
