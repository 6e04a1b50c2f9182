/*
 * The ids a player selected for a classic question, tagged CLASSIC through QuestionUserAnswer. The
 * list must be non-null, and it alone decides equality, the hash and the text form.
 */
package com.ellenix.biblemania.domain.game.question.classic;

import java.util.List;

import com.ellenix.biblemania.domain.game.question2.QuestionType2;
import com.ellenix.biblemania.domain.game.question2.QuestionUserAnswer;

import kotlin.jvm.internal.Intrinsics;

public final class ClassicQuestionUserAnswer extends QuestionUserAnswer {
    private final List<Long> selectedAnswersIds;

    public ClassicQuestionUserAnswer(List<Long> selectedAnswersIds) {
        super(QuestionType2.CLASSIC);
        Intrinsics.checkParameterIsNotNull(selectedAnswersIds, "selectedAnswersIds");
        this.selectedAnswersIds = selectedAnswersIds;
    }

    public final List<Long> getSelectedAnswersIds() {
        return this.selectedAnswersIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ClassicQuestionUserAnswer) {
                ClassicQuestionUserAnswer that = (ClassicQuestionUserAnswer)other;
                // List equality is order-sensitive and counts duplicates, so [1, 2] and [2, 1] are
                // different answers.
                if (Intrinsics.areEqual(this.selectedAnswersIds, that.selectedAnswersIds)) {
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
        List<Long> ids = this.selectedAnswersIds;
        int hash;
        if (ids != null) {
            hash = ids.hashCode();
        } else {
            hash = 0;
        }

        // The hash is just the list's hash, which under the List contract is 1 for an empty list.
        return hash;
    }

    @Override
    public String toString() {
        return "ClassicQuestionUserAnswer(selectedAnswersIds=" + this.selectedAnswersIds + ")";
    }
}
