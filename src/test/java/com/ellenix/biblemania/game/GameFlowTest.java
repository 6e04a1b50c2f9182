package com.ellenix.biblemania.game;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ellenix.biblemania.navigation.LevelQuizQuestScreen;
import com.ellenix.biblemania.presentation.view.game.level.base.LevelActivityData;
import com.ellenix.biblemania.start.GameServerRule;
import com.ellenix.biblemania.start.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A guest plays level 1 and meets the game's dialogs: wrong answer, out of lives and its refills. */
@RunWith(RobolectricTestRunner.class)
public class GameFlowTest {
    private static final String SECOND_QUESTION = "The Bible begins with the book of Genesis.";

    @Rule
    public final GameServerRule server = new GameServerRule();
    private String guest;
    private Activity game;

    @Before
    public void openLevelOne() throws Exception {
        guest = Screens.logInAsGuest();
    }

    private void play() throws Exception {
        game = Screens.launch(new LevelQuizQuestScreen(new LevelActivityData(1, 1))
                .getActivityIntent(RuntimeEnvironment.getApplication()));
        shows("Who built the ark?");
    }

    private void shows(String text) throws Exception {
        Screens.await(text, () -> Screens.visibleTexts(game).contains(text));
    }

    private void answer(String answer) throws Exception {
        Screens.tap(game, Screens.labelled(game, answer));
        Screens.tap(game, Screens.labelled(game, "Submit"));
    }

    /** The dialog on top of the game. */
    private View dialog() throws Exception {
        View[] top = new View[1];
        Screens.await("a dialog", () -> {
            for (Fragment fragment : ((FragmentActivity) game).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && fragment.getView() != null) {
                    top[0] = fragment.getView();
                }
            }
            return top[0] != null;
        });
        return top[0];
    }

    private Intent tapInDialog(String label) throws Exception {
        for (View view : Screens.collect(dialog(), View.class, new java.util.ArrayList<>())) {
            if (view.hasOnClickListeners() && Screens.visibleTexts(view).contains(label)) {
                return Screens.tap(game, view);
            }
        }
        throw new AssertionError("no " + label + " in " + Screens.visibleTexts(dialog()));
    }

    /** A wrong answer shows its dialog; its next question goes on. */
    @Test
    public void aWrongAnswersDialogGoesOnToTheNextQuestion() throws Exception {
        play();
        answer("Abraham");
        tapInDialog("Next question");
        shows(SECOND_QUESTION);
    }

    /**
     * Out of lives after the last life's wrong answer: a refill for the guest's 100 coins goes
     * through and the game goes on; out of lives again, the coins are too few.
     */
    @Test
    public void outOfLivesRefillsForCoinsUntilTheyAreTooFew() throws Exception {
        server.get().setLives(guest, 1);
        play();
        answer("Abraham");
        tapInDialog("Next question");
        tapInDialog("Refill for 100 coins");
        assertTrue(Screens.visibleTexts(dialog()).contains("Lives refilled"));
        tapInDialog("OK");
        shows(SECOND_QUESTION);

        server.get().setLives(guest, 0);
        answer("True");
        Screens.tap(game, Screens.labelled(game, "Submit"));
        tapInDialog("Refill for 100 coins");
        assertTrue(Screens.visibleTexts(dialog()).contains("Not enough coins"));
    }

    /** A premium player out of lives refills them from the premium hours. */
    @Test
    public void aPremiumPlayerRefillsFromPremiumHours() throws Exception {
        server.get().setPaid(guest, true);
        server.get().setLives(guest, 1);
        play();
        answer("Abraham");
        tapInDialog("Next question");
        tapInDialog("Refill with premium hours");
        shows(SECOND_QUESTION);
    }
}
