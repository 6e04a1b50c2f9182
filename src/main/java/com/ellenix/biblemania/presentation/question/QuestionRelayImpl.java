/*
 * Joins both question interfaces in one object, so data posted on one side reaches subscribers on
 * the other. The question, result and lifeline info sit in BehaviorRelays that hand the latest
 * value to late subscribers. Applied lifelines are replayed in full, while clicks and answer
 * readiness reach only current subscribers. The answer itself is not pushed; it is pulled from a
 * registered AnswerProvider.
 */
package com.ellenix.biblemania.presentation.question;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.ReplayRelay;

import com.ellenix.biblemania.domain.util.optional.OptionalValue;
import com.ellenix.biblemania.domain.util.rx.Maybes;
import com.ellenix.biblemania.domain.game.lifeline.QuestionLifelineInfo;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult;
import com.ellenix.biblemania.domain.game.question2.Question2;
import com.ellenix.biblemania.domain.game.question2.QuestionResult2;
import com.ellenix.biblemania.domain.game.question2.QuestionUserAnswer;
import com.ellenix.biblemania.presentation.bus.base.error.ChildCallbackNotSetError;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public final class QuestionRelayImpl implements QuestionInput, QuestionOutput {
    private final BehaviorRelay<Question2> questionRelay = BehaviorRelay.create();
    private final BehaviorRelay<QuestionResult2> questionResultRelay = BehaviorRelay.create();
    private final BehaviorRelay<List<QuestionLifelineInfo>> lifelineInfoRelay = BehaviorRelay.create();
    /**
     * Keeps every applied lifeline, so a subscriber that arrives later still receives each earlier
     * application, in order.
     */
    private final ReplayRelay<LifelineResult> lifelineApplyRelay = ReplayRelay.create();
    /**
     * Publish relays drop events when nobody is subscribed, so observers must subscribe before the
     * other side posts.
     */
    private final PublishRelay<Boolean> answerReadyRelay = PublishRelay.create();
    private final PublishRelay<QuestionLifelineInfo> lifelineClickRelay = PublishRelay.create();
    private final PublishRelay<OptionalValue<Object>> letterClickRelay = PublishRelay.create();
    /**
     * Registered by the output side through setCallback and read each time getUserAnswer is
     * called.
     */
    private AnswerProvider listener;

    @Override public Observable<Boolean> observeAnswerReady() {
        return answerReadyRelay;
    }

    /**
     * Each click emits a new OptionalValue built with no arguments, so subscribers react to the
     * event itself.
     */
    @Override public void onLetterClicked() {
        letterClickRelay.accept(new OptionalValue<>());
    }

    @Override public Observable<OptionalValue<Object>> observeLetterClicks() {
        return letterClickRelay;
    }

    /**
     * Emits the held question, or waits for the first one to be posted; relays never complete, so
     * this does not fail on an empty relay.
     */
    @Override public Single<Question2> observeQuestion() {
        return questionRelay.firstOrError();
    }

    @Override public void postQuestion(Question2 question) {
        questionRelay.accept(question);
    }

    @Override public Single<QuestionResult2> observeQuestionResult() {
        return questionResultRelay.firstOrError();
    }

    @Override public void postQuestionResult(QuestionResult2 result) {
        questionResultRelay.accept(result);
    }

    @Override public Observable<List<QuestionLifelineInfo>> observeLifelineInfo() {
        return lifelineInfoRelay;
    }

    @Override public void postLifelineInfo(List<QuestionLifelineInfo> lifelinesInfo) {
        lifelineInfoRelay.accept(lifelinesInfo);
    }

    @Override public Observable<QuestionLifelineInfo> observeLifelineClicks() {
        return lifelineClickRelay;
    }

    @Override public Observable<LifelineResult> observeLifelineApply() {
        return lifelineApplyRelay;
    }

    @Override public void postLifelineApply(LifelineResult lifelineResult) {
        lifelineApplyRelay.accept(lifelineResult);
    }

    @Override public void setCallback(AnswerProvider callback) {
        listener = callback;
    }

    /**
     * The listener is read when this method is called, not on subscription, so a callback set
     * afterwards is not seen by the returned Single. If the wrap is empty, the Single fails with
     * ChildCallbackNotSetError; otherwise the provider's answer is mapped out.
     */
    @Override public Single<QuestionUserAnswer> getUserAnswer() {
        return Maybes.factory.wrap(listener)
                .switchIfEmpty(Single.<AnswerProvider>error(new ChildCallbackNotSetError("Child callback is not provided")))
                .map(UserAnswerMapper.INSTANCE);
    }

    @Override public void postAnswerReady(boolean answerReady) {
        answerReadyRelay.accept(answerReady);
    }

    @Override public void postLifelineClick(QuestionLifelineInfo lifeline) {
        lifelineClickRelay.accept(lifeline);
    }
}
