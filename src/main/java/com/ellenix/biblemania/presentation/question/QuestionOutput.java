package com.ellenix.biblemania.presentation.question;

import com.ellenix.biblemania.domain.game.lifeline.QuestionLifelineInfo;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult;
import com.ellenix.biblemania.domain.game.question.Question;
import com.ellenix.biblemania.domain.game.question.QuestionResult;
import com.ellenix.biblemania.domain.game.question2.QuestionUserAnswer;
import com.ellenix.biblemania.presentation.callback.Callback;

import e.c.i_2;
import e.c.m;

import java.util.List;

/**
 * View-facing side of the question relay. It observes questions, results and lifeline data, and
 * posts letter clicks, lifeline clicks and answer readiness back.
 */
public interface QuestionOutput extends Callback<QuestionOutput.AnswerProvider> {

    void onLetterClicked();

    m<Question> observeQuestion();

    m<QuestionResult> observeQuestionResult();

    i_2<List<QuestionLifelineInfo>> observeLifelineInfo();

    i_2<LifelineResult> observeLifelineApply();

    void postAnswerReady(boolean answerReady);

    void postLifelineClick(QuestionLifelineInfo questionLifelineInfo);

    /**
     * Set through setCallback and asked on demand whenever the input side requests the user's
     * answer.
     */
    interface AnswerProvider {

        QuestionUserAnswer getUserAnswer();
    }
}
