package com.ellenix.biblemania.presentation.question;

import com.ellenix.biblemania.domain.util.optional.OptionalValue;
import com.ellenix.biblemania.domain.game.lifeline.QuestionLifelineInfo;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult;
import com.ellenix.biblemania.domain.game.question.Question;
import com.ellenix.biblemania.domain.game.question.QuestionResult;
import com.ellenix.biblemania.domain.game.question2.QuestionUserAnswer;

import e.c.i_2;
import e.c.m;

import java.util.List;

/**
 * Producer-facing side of the question relay. It posts questions, results and lifeline data, and
 * observes clicks and answer readiness from the view.
 */
public interface QuestionInput {

    void postQuestion(Question question);

    void postQuestionResult(QuestionResult result);

    void postLifelineInfo(List<QuestionLifelineInfo> lifelinesInfo);

    void postLifelineApply(LifelineResult lifelineResult);

    i_2<QuestionLifelineInfo> observeLifelineClicks();

    i_2<OptionalValue<Object>> observeLetterClicks();

    /**
     * In QuestionRelayImpl, the answer comes from whichever AnswerProvider is set on the output
     * side when this is called.
     */
    m<QuestionUserAnswer> getUserAnswer();

    i_2<Boolean> observeAnswerReady();
}
