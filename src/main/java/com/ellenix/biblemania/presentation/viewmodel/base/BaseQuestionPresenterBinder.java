/*
 * Static helper that assigns a presenter's protected questionMapper field from outside its class
 * hierarchy.
 */
package com.ellenix.biblemania.presentation.viewmodel.base;

import com.ellenix.biblemania.domain.game.question2.Question2;
import com.ellenix.biblemania.domain.game.question2.QuestionResult2;
import com.ellenix.biblemania.ui.question2.LifelineFormatter;

public final class BaseQuestionPresenterBinder<TViewData extends FormViewState, TQuestion extends Question2, TQuestionResult extends QuestionResult2> {
    public static <TViewData extends FormViewState, TQuestion extends Question2, TQuestionResult extends QuestionResult2> void setQuestionMapper(BaseQuestionPresenter<TViewData, TQuestion, TQuestionResult> instance, LifelineFormatter questionMapper) {
        // updateLifelines dereferences questionMapper on every lifeline emission, so this must run
        // before the presenter's first creation subscribes.
        instance.questionMapper = questionMapper;
    }
}
