package com.ellenix.biblemania.levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.navigation.LevelQuizQuestScreen;
import com.ellenix.biblemania.platform.view.widget.WordGameView;
import com.ellenix.biblemania.presentation.view.game.level.base.LevelActivityData;
import com.ellenix.biblemania.quiz.answers.ChoiceAdapter;
import com.ellenix.biblemania.start.GameServerRule;
import com.ellenix.biblemania.start.Screens;
import com.ellenix.biblemania.ui.dialog.numberselect.NumberToSelectDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** A guest plays level 1 in the question views: classic and word questions, and their lifelines. */
@RunWith(RobolectricTestRunner.class)
public class QuestionViewsTest {
    private static final String ARK = "Who built the ark?";
    private static final String GENESIS = "The Bible begins with the book of Genesis.";
    private static final String DISCIPLES = "Which of these were disciples of Jesus?";
    private static final String FIRST_MAN = "Unscramble the name of the first man.";

    @Rule
    public final GameServerRule server = new GameServerRule();
    private Activity game;

    @Before
    public void openLevelOne() throws Exception {
        Screens.logInAsGuest();
        game = Screens.launch(new LevelQuizQuestScreen(new LevelActivityData(1, 1))
                .getActivityIntent(RuntimeEnvironment.getApplication()));
    }

    private boolean shows(String... texts) {
        return Screens.visibleTexts(game).containsAll(Arrays.asList(texts));
    }

    /** Taps each answer, submits (the result shows), then goes on with submit again. */
    private void answer(String question, String... answers) throws Exception {
        Screens.await(question, () -> shows(question));
        for (String answer : answers) {
            Screens.press(Screens.labelled(game, answer));
        }
        submit();
        Screens.press(Screens.labelled(game, "Submit"));
    }

    /** Submits and waits for the result: the answers' list or the word game gives way to it. */
    private void submit() throws Exception {
        Screens.press(Screens.labelled(game, "Submit"));
        Screens.await("the answer judged", () -> cells(false).isEmpty() && Screens.collect(game.getWindow().getDecorView(),
                RecyclerView.class, new ArrayList<>()).stream().noneMatch(list -> list.getAdapter() instanceof ChoiceAdapter));
    }

    /** The word game's cells: its slots (they take a tap) or its letters (they take a touch). */
    private List<TextView> cells(boolean slots) {
        List<TextView> cells = new ArrayList<>();
        for (WordGameView view : Screens.collect(game.getWindow().getDecorView(), WordGameView.class, new ArrayList<>())) {
            for (TextView cell : Screens.collect(view, TextView.class, new ArrayList<>())) {
                if (cell.hasOnClickListeners() == slots) {
                    cells.add(cell);
                }
            }
        }
        return cells;
    }

    private String slots() {
        StringBuilder word = new StringBuilder();
        for (TextView slot : cells(true)) {
            word.append(slot.length() == 0 ? "*" : slot.getText());
        }
        return word.toString();
    }

    /** The letters not yet placed nor eliminated, as the game shows them (black). */
    private String letters() {
        StringBuilder letters = new StringBuilder();
        for (TextView cell : cells(false)) {
            letters.append(cell.getCurrentTextColor() == Color.BLACK ? cell.getText() : "");
        }
        return letters.toString();
    }

    /** Touches the word's letters, each once, as a finger puts them into the next empty slots. */
    private void place(String word) {
        for (char letter : word.toCharArray()) {
            Screens.touch(cells(false).stream().filter(cell -> cell.getCurrentTextColor() == Color.BLACK
                    && cell.getText().toString().equals(String.valueOf(letter))).findFirst().get());
        }
    }

    private boolean tip(int mask) {
        return game.findViewById(mask).isShown();
    }

    /** The tutorial's own button (or border) on the game screen, where a step is dismissed; or null. */
    private View tutorialButton() {
        ViewGroup screen = (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i).isShown() && screen.getChildAt(i).hasOnClickListeners()) {
                return screen.getChildAt(i);
            }
        }
        return null;
    }

    /** Dismisses the step shown (its mask, when it has one), and waits for the next one or none. */
    private void dismissTip(int mask) throws Exception {
        Screens.await("the tip " + game.getResources().getResourceEntryName(mask), () -> tip(mask) && tutorialButton() != null);
        Screens.press(tutorialButton());
        Screens.await("the tip gone", () -> !tip(mask));
    }

    private int dimmed(String... answers) {
        int dimmed = 0;
        for (String answer : answers) {
            dimmed += Screens.labelled(game, answer).getAlpha() < 1 ? 1 : 0;
        }
        return dimmed;
    }

    /** Single choice with all four answers, true/false, then multiple selection ready with two. */
    @Test
    public void classicQuestionsOfEachKindAreAnswered() throws Exception {
        Screens.await("all four answers", () -> shows(ARK, "Noah", "Abraham", "Moses", "David"));
        answer(ARK, "Noah");
        answer(GENESIS, "True");
        Screens.await(DISCIPLES, () -> shows(DISCIPLES, "Peter", "Andrew", "Goliath", "Pharaoh"));
        Screens.press(Screens.labelled(game, "Peter"));
        assertTrue("one of two selections brings no submit", !shows("Submit"));
        answer(DISCIPLES, "Andrew");
        Screens.await("the word question", () -> shows(FIRST_MAN));
    }

    /** Scramble and fill the blank: letters placed, one taken back and placed again, then submitted. */
    @Test
    public void wordQuestionsAreAnsweredWithLetters() throws Exception {
        answer(ARK, "Noah");
        answer(GENESIS, "True");
        answer(DISCIPLES, "Peter", "Andrew");
        Screens.await("the scramble's letters and tip", () -> cells(false).size() == 4 && tip(R.id.vTutorialScrambleMask));
        place("ADAM");
        assertTrue("the tip ends with a letter placed", !tip(R.id.vTutorialScrambleMask));
        assertTrue(slots() + " is ready to submit", slots().equals("ADAM") && shows("Submit"));
        Screens.press(cells(true).get(3));
        assertTrue("a slot taken back", slots().equals("ADA*") && !shows("Submit"));
        place("M");
        answer(FIRST_MAN);
        Screens.await("the fill the blank's letters and tip", () -> slots().equals("E**T*") && tip(R.id.vTutorialLargeScrambleMask));
        place("ARH");
        assertTrue(!tip(R.id.vTutorialLargeScrambleMask));
        assertTrue(slots(), slots().equals("EARTH"));
        submit();
        assertTrue("the word judged", String.join("", Screens.visibleTexts(game)).contains("EARTH"));
    }

    /**
     * Every lifeline of level 1, from the guest's one of each, then paid with coins (100, and 5 a
     * right answer): a hint for 20 with 10 left brings the not-enough-coins error, and the
     * question's own lifeline still works after it.
     */
    @Test
    public void eachLifelineIsUsedUntilCoinsRunShort() throws Exception {
        Screens.await(ARK, () -> shows(ARK));
        Screens.press(Screens.lifeline(game, "Eliminate"));
        Screens.await("a wrong answer eliminated", () -> dimmed("Abraham", "Moses", "David") == 1);
        Screens.press(Screens.lifeline(game, "Hint"));
        Screens.await("the hint", () -> shows("Hint: He had three sons."));
        answer(ARK, "Noah");

        Screens.await(GENESIS, () -> shows(GENESIS));
        Screens.press(Screens.lifeline(game, "Hint"));
        Screens.await("the hint, for coins", () -> shows("Hint: Think of the beginning."));
        answer(GENESIS, "True");

        Screens.await(DISCIPLES, () -> shows(DISCIPLES));
        Screens.press(Screens.lifeline(game, "Number to select"));
        FragmentActivity activity = (FragmentActivity) game;
        Screens.await("the number to select", () -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof NumberToSelectDialog && Screens.visibleTexts(f.requireView()).contains("Number to select: 2")));
        Screens.press(Screens.collect(activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NumberToSelectDialog).findFirst().get().requireView(), TextView.class, new ArrayList<>()).get(1));
        Screens.await("the dialog closed", () -> activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof NumberToSelectDialog));
        Screens.press(Screens.lifeline(game, "Eliminate"));
        Screens.await("a wrong answer eliminated", () -> dimmed("Goliath", "Pharaoh") == 1);
        Screens.press(Screens.lifeline(game, "Hint"));
        Screens.await("the hint", () -> shows("Hint: Two of them were fishermen."));
        answer(DISCIPLES, "Peter", "Andrew");

        Screens.await(FIRST_MAN, () -> cells(false).size() == 4);
        String scrambled = letters();
        Screens.press(Screens.lifeline(game, "Shuffle"));
        Screens.await("the letters shuffled", () -> letters().length() == 4 && !letters().equals(scrambled));
        Screens.press(Screens.lifeline(game, "Reveal first letter"));
        Screens.await("the first letter", () -> slots().equals("A***"));
        Screens.press(Screens.lifeline(game, "Reveal letters"));
        Screens.await("one more letter", () -> slots().equals("AD**"));
        place("AM");
        answer(FIRST_MAN);

        Screens.await("the fill the blank's letters", () -> cells(false).size() == 6);
        Screens.lifeline(game, "Eliminate wrong letters");
        Screens.press(Screens.lifeline(game, "Reveal letters"));
        Screens.await("a letter for coins", () -> slots().equals("EA*T*"));
        Screens.press(Screens.lifeline(game, "Hint"));
        Screens.await("not enough coins", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Not enough coins for this lifeline.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertTrue(!shows("Hint: Where we live."));
        Screens.press(Screens.lifeline(game, "Eliminate wrong letters"));
        Screens.await("the three wrong letters out", () -> letters().length() == 2);
    }

    /**
     * The tutorial of a first game, one step at a time: submit answer; after a right answer points,
     * coins, lives and review answer; lifelines at the next question, ended with a lifeline used.
     * The steps end: the level opened again shows none.
     */
    @Test
    public void theTutorialStepsEnd() throws Exception {
        dismissTip(R.id.vTutorialSubmitAnswerMask);
        Screens.press(Screens.labelled(game, "Noah"));
        submit();
        dismissTip(R.id.vTutorialPointMask);
        dismissTip(R.id.vTutorialCoinsMask);
        dismissTip(R.id.vTutorialLivesKeepMask);
        Screens.await("the review answer tip", () -> shows("Continue"));
        Screens.press(Screens.labelled(game, "Continue"));
        Screens.await("no more tips", () -> tutorialButton() == null);
        Screens.press(Screens.labelled(game, "Submit"));
        Screens.await("the lifelines tip", () -> shows(GENESIS) && tip(R.id.vTutorialUseLifelinesMask));
        Screens.press(Screens.lifeline(game, "Hint"));
        Screens.await("the tip ended by a lifeline", () -> shows("Hint: Think of the beginning.") && !tip(R.id.vTutorialUseLifelinesMask));

        game = Screens.launch(new LevelQuizQuestScreen(new LevelActivityData(1, 1)).getActivityIntent(RuntimeEnvironment.getApplication()));
        Screens.await("a question", () -> shows(ARK) || shows(GENESIS));
        assertTrue(!tip(R.id.vTutorialSubmitAnswerMask) && !tip(R.id.vTutorialUseLifelinesMask) && tutorialButton() == null);
    }
}
