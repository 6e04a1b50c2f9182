/*
 * Checks QuestionRelayImpl in both directions. Values posted before anything subscribes are
 * replayed to a later observer. getUserAnswer takes the answer from whatever callback is set when
 * it is called, and errors with ChildCallbackNotSetError when none is set.
 */
package com.ellenix.biblemania.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.HintLifelineResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult;
import com.ellenix.biblemania.domain.game.question.classic.ClassicQuestion;
import com.ellenix.biblemania.domain.game.question.classic.ClassicQuestionAnswer;
import com.ellenix.biblemania.domain.game.question.classic.ClassicQuestionUserAnswer;
import com.ellenix.biblemania.domain.game.question.classic.ClassicSubType;
import com.ellenix.biblemania.domain.game.question2.QuestionUserAnswer;
import com.ellenix.biblemania.presentation.bus.base.error.ChildCallbackNotSetError;
import com.ellenix.biblemania.presentation.question.QuestionRelayImpl;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

/**
 * The relay between a game screen and the question view it shows: the game posts the question and
 * lifeline results before the view exists, and asks the view for the user's answer on submit.
 */
public class QuestionRelayTest {

    @Test
    public void aViewJoiningLateGetsTheQuestionAndEveryAppliedLifeline() {
        // The question and lifeline are posted before anything observes, so the assertions below
        // pass only if the relay keeps them for late subscribers.
        QuestionRelayImpl relay = new QuestionRelayImpl();
        ClassicQuestion question = new ClassicQuestion(1, 1, "Who?", 10, new ArrayList<>(), new ArrayList<>(),
                ClassicSubType.MULTIPLE_CHOICE, new ArrayList<ClassicQuestionAnswer>());
        LifelineResult hint = new HintLifelineResult(3, "Genesis");
        relay.postQuestion(question);
        relay.postLifelineApply(hint);

        // assertSame, not assertEquals: the exact instance that was posted must come back.
        assertSame(question, relay.observeQuestion().blockingGet());
        relay.observeLifelineApply().test().assertValue(hint);
    }

    @Test
    public void theAnswerComesFromTheViewShownWhenTheGameAsks() {
        QuestionRelayImpl relay = new QuestionRelayImpl();
        // With no callback set yet, the Single fails rather than emitting a value.
        relay.getUserAnswer().test().assertError(ChildCallbackNotSetError.class);

        QuestionUserAnswer chosen = new ClassicQuestionUserAnswer(Collections.singletonList(2L));
        relay.setCallback(() -> chosen);
        assertEquals(chosen, relay.getUserAnswer().blockingGet());

        // Setting the callback to null returns the relay to the unset state, so the same error
        // comes back.
        relay.setCallback(null);
        relay.getUserAnswer().test().assertError(ChildCallbackNotSetError.class);
    }
}
