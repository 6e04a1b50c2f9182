/*
 * Describes the side of the question channel that supplies the current question, its result, the
 * lifeline info and each applied lifeline, and that listens for lifeline clicks, letter clicks and
 * answer readiness.
 */
package com.ellenix.biblemania.presentation.question;

import com.ellenix.biblemania.domain.util.optional.OptionalValue;
import com.ellenix.biblemania.domain.game.lifeline.QuestionLifelineInfo;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult;
import com.ellenix.biblemania.domain.game.question2.Question2;
import com.ellenix.biblemania.domain.game.question2.QuestionResult2;
import com.ellenix.biblemania.domain.game.question2.QuestionUserAnswer;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface QuestionInput {

    void postQuestion(Question2 question);

    void postQuestionResult(QuestionResult2 result);

    void postLifelineInfo(List<QuestionLifelineInfo> lifelinesInfo);

    void postLifelineApply(LifelineResult lifelineResult);

    Observable<QuestionLifelineInfo> observeLifelineClicks();

    Observable<OptionalValue<Object>> observeLetterClicks();

    /**
     * Resolves the user's answer on demand, from whatever provider the other side has registered.
     */
    Single<QuestionUserAnswer> getUserAnswer();

    Observable<Boolean> observeAnswerReady();
}
