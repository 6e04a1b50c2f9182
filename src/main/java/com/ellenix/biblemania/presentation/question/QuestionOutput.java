/*
 * Describes the other side of the question channel: it reads the question, result and lifeline
 * data, reports letter clicks, lifeline clicks and answer readiness, and registers an
 * AnswerProvider through setCallback so the input side can pull the answer.
 */
package com.ellenix.biblemania.presentation.question;

import com.ellenix.biblemania.domain.game.lifeline.QuestionLifelineInfo;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult;
import com.ellenix.biblemania.domain.game.question2.Question2;
import com.ellenix.biblemania.domain.game.question2.QuestionResult2;
import com.ellenix.biblemania.domain.game.question2.QuestionUserAnswer;
import com.ellenix.biblemania.presentation.callback.Callback;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface QuestionOutput extends Callback<QuestionOutput.AnswerProvider> {

    void onLetterClicked();

    Single<Question2> observeQuestion();

    Single<QuestionResult2> observeQuestionResult();

    Observable<List<QuestionLifelineInfo>> observeLifelineInfo();

    Observable<LifelineResult> observeLifelineApply();

    void postAnswerReady(boolean answerReady);

    void postLifelineClick(QuestionLifelineInfo questionLifelineInfo);

    /**
     * Called synchronously when the input side asks for the user's answer.
     */
    interface AnswerProvider {

        QuestionUserAnswer getUserAnswer();
    }
}
