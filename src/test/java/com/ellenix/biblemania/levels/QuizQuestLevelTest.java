package com.ellenix.biblemania.levels;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ellenix.biblemania.start.GameServerRule;
import com.ellenix.biblemania.start.Screens;
import com.ellenix.biblemania.navigation.LevelQuizQuestScreen;
import com.ellenix.biblemania.presentation.view.game.level.base.LevelActivityData;
import com.ellenix.biblemania.quiz.classic.QuestionClassicFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A guest plays a Quiz Quest level: the server's questions one at a time. */
@RunWith(RobolectricTestRunner.class)
public class QuizQuestLevelTest {
    @Rule
    public final GameServerRule server = new GameServerRule();

    @Before
    public void logIn() throws Exception {
        Screens.logInAsGuest();
    }

    /** The level opens on its first question from the server, in the classic question view. */
    @Test
    public void theLevelShowsItsFirstQuestion() throws Exception {
        Activity game = Screens.launch(new LevelQuizQuestScreen(new LevelActivityData(1, 1))
                .getActivityIntent(RuntimeEnvironment.getApplication()));
        View root = game.getWindow().getDecorView();
        Screens.await("the first question", () -> Screens.visibleTexts(root).contains("Who built the ark?"));
        assertTrue(((FragmentActivity) game).getSupportFragmentManager().getFragments().get(0) instanceof QuestionClassicFragment);
    }

    private static Activity openLevelOne() throws Exception {
        return Screens.launch(new LevelQuizQuestScreen(new LevelActivityData(1, 1))
                .getActivityIntent(RuntimeEnvironment.getApplication()));
    }

    /** Taps the answer, then submit (the result), then submit again (on to what follows). */
    private static void answer(Activity game, String answer) throws Exception {
        View root = game.getWindow().getDecorView();
        Screens.await("the first question's answers", () -> Screens.visibleTexts(root).contains(answer));
        Screens.tap(game, Screens.labelled(game, answer));
        Screens.tap(game, Screens.labelled(game, "Submit"));
        Screens.tap(game, Screens.labelled(game, "Submit"));
    }

    /** The right answer of the first question, submitted: the level goes on to its next question. */
    @Test
    public void aRightAnswerIsSubmittedAndTheNextQuestionFollows() throws Exception {
        Activity game = openLevelOne();
        View root = game.getWindow().getDecorView();
        Screens.await("the first question", () -> Screens.visibleTexts(root).contains("5"));
        answer(game, "Noah");
        Screens.await("the next question", () -> Screens.visibleTexts(root).contains("The Bible begins with the book of Genesis."));
        assertTrue(Screens.visibleTexts(root).contains("5"));
    }

    /** A wrong answer costs one of the guest's five lives: the level opened again shows four. */
    @Test
    public void aWrongAnswerCostsALife() throws Exception {
        Activity game = openLevelOne();
        answer(game, "Abraham");
        View root = game.getWindow().getDecorView();
        Screens.await("the next question", () -> Screens.visibleTexts(root).contains("The Bible begins with the book of Genesis."));
        View again = openLevelOne().getWindow().getDecorView();
        Screens.await("four lives", () -> Screens.visibleTexts(again).contains("4"));
    }
}
