package com.ellenix.biblemania.presentation.question;

import c.b.a.b_2;
import c.b.a.c_2;
import c.b.a.e_2;

import com.ellenix.biblemania.domain.util.optional.OptionalValue;
import com.ellenix.biblemania.domain.util.rx.Maybes;
import com.ellenix.biblemania.domain.game.lifeline.QuestionLifelineInfo;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult;
import com.ellenix.biblemania.domain.game.question.Question;
import com.ellenix.biblemania.domain.game.question.QuestionResult;
import com.ellenix.biblemania.domain.game.question2.QuestionUserAnswer;
import com.ellenix.biblemania.presentation.bus.base.error.ChildCallbackNotSetError;

import e.c.i_2;
import e.c.m;

import java.util.List;

/**
 * Connects the producer side (QuestionInput) to the view side (QuestionOutput). Values posted on
 * one side come out as streams on the other.
 */
public final class QuestionRelayImpl implements QuestionInput, QuestionOutput {
    private final b_2<Question> questionRelay = b_2.i();
    private final b_2<QuestionResult> questionResultRelay = b_2.i();
    private final b_2<List<QuestionLifelineInfo>> lifelineInfoRelay = b_2.i();
    private final e_2<LifelineResult> lifelineApplyRelay = e_2.i();
    private final c_2<Boolean> answerReadyRelay = c_2.i();
    private final c_2<QuestionLifelineInfo> lifelineClickRelay = c_2.i();
    private final c_2<OptionalValue<Object>> letterClickRelay = c_2.i();
    /**
     * Assigned later through setCallback and read only by getUserAnswer.
     */
    private AnswerProvider listener;

    @Override public i_2<Boolean> observeAnswerReady() {
        return answerReadyRelay;
    }

    @Override public void onLetterClicked() {
        // A letter click carries no data, so an empty OptionalValue serves as the event.
        letterClickRelay.a(new OptionalValue<>());
    }

    @Override public i_2<OptionalValue<Object>> observeLetterClicks() {
        return letterClickRelay;
    }

    @Override public m<Question> observeQuestion() {
        return questionRelay.a();
    }

    @Override public void postQuestion(Question question) {
        questionRelay.a(question);
    }

    @Override public m<QuestionResult> observeQuestionResult() {
        return questionResultRelay.a();
    }

    @Override public void postQuestionResult(QuestionResult result) {
        questionResultRelay.a(result);
    }

    @Override public i_2<List<QuestionLifelineInfo>> observeLifelineInfo() {
        return lifelineInfoRelay;
    }

    @Override public void postLifelineInfo(List<QuestionLifelineInfo> lifelinesInfo) {
        lifelineInfoRelay.a(lifelinesInfo);
    }

    @Override public i_2<QuestionLifelineInfo> observeLifelineClicks() {
        return lifelineClickRelay;
    }

    @Override public i_2<LifelineResult> observeLifelineApply() {
        return lifelineApplyRelay;
    }

    @Override public void postLifelineApply(LifelineResult lifelineResult) {
        lifelineApplyRelay.a(lifelineResult);
    }

    /**
     * Replaces the previous provider. Passing null removes it.
     */
    @Override public void setCallback(AnswerProvider callback) {
        listener = callback;
    }

    @Override public m<QuestionUserAnswer> getUserAnswer() {
        // The listener is read when this method runs, so a provider set later does not change a
        // stream already returned. ChildCallbackNotSetError is the alternative source supplied for
        // a missing provider, and the provider's answer is mapped through UserAnswerMapper.
        return Maybes.INSTANCE.fromNullable(listener)
                .a(m.a(new ChildCallbackNotSetError("Child callback is not provided")))
                .d(UserAnswerMapper.INSTANCE);
    }

    @Override public void postAnswerReady(boolean answerReady) {
        answerReadyRelay.a(answerReady);
    }

    @Override public void postLifelineClick(QuestionLifelineInfo lifeline) {
        lifelineClickRelay.a(lifeline);
    }
}
