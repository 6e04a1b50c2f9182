/*
 * Converts domain QuestionDetails into QuestionDetailsItem display rows, one row per input in the
 * same order, with each answer list flattened into a single string.
 */
package com.ellenix.biblemania.reviewanswers.presenter;

import com.ellenix.biblemania.domain.game.question.QuestionDetails;
import com.ellenix.biblemania.ui.question.QuestionDetailsItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewAnswersMapper {
    /**
     * Fields are copied across one to one. User and correct answers are joined with ", " and have
     * no prefix or suffix. The limit of -1 disables truncation, so "..." is never appended. For
     * example, [A, B] becomes "A, B", and an empty list becomes "".
     */
    private final QuestionDetailsItem mapItem(QuestionDetails questionDetails) {
        return new QuestionDetailsItem(questionDetails.getQuestionNumber(), questionDetails.isCorrect(), questionDetails.getQuestion(), CollectionsKt.joinToString(questionDetails.getUserAnswers(), ", ", "", "", -1, "...", null), CollectionsKt.joinToString(questionDetails.getCorrectAnswers(), ", ", "", "", -1, "...", null), questionDetails.getScripture(), questionDetails.getPassage(), questionDetails.isBonusQuestion(), questionDetails.isSkipped());
    }

    /**
     * Always returns a new list: an empty input gives an empty result, and a null input throws
     * before any mapping.
     */
    public final List<QuestionDetailsItem> mapAll(List<QuestionDetails> list) {
        Intrinsics.checkParameterIsNotNull(list, "items");
        List<QuestionDetailsItem> arrayList = new ArrayList<>();
        for (QuestionDetails questionDetails : list) {
            arrayList.add(mapItem(questionDetails));
        }
        return arrayList;
    }
}
