/*
 * Runs level 1 of the quiz as a logged-in guest against a per-test game server, then checks what
 * follows a pass: the bonus offer, the VIP offer, the bonus game itself, and two ways to opt out.
 * passLevelOne launches the level and calls answer for each question. answer waits for a question,
 * taps choices or letters, then presses Submit twice: once to have the answer judged and once to
 * move on. dialog polls the fragment manager for the dialog on top, and choice finds a clickable
 * view inside it. All helpers read the shared field game, so a test must launch a screen before
 * calling them.
 */
package com.ellenix.biblemania.bonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.bonus.optout.BonusOptOutDialog;
import com.ellenix.biblemania.bonus.question.BonusQuestionDialog;
import com.ellenix.biblemania.bonus.vip.VipBonusQuestionDialog;
import com.ellenix.biblemania.dailygift.data.DailyGiftDialog;
import com.ellenix.biblemania.dialog.settings.SettingsDialog;
import com.ellenix.biblemania.navigation.LevelQuizQuestScreen;
import com.ellenix.biblemania.navigation.MainActivityIntent;
import com.ellenix.biblemania.platform.view.widget.WordGameView;
import com.ellenix.biblemania.presentation.view.game.level.base.LevelActivityData;
import com.ellenix.biblemania.profile.EditProfileDialog;
import com.ellenix.biblemania.presentation.view.game.level.bonus.BonusGameActivity;
import com.ellenix.biblemania.quiz.answers.ChoiceAdapter;
import com.ellenix.biblemania.quizquest.amazingresult.AmazingResultDialog;
import com.ellenix.biblemania.start.GameServerRule;
import com.ellenix.biblemania.start.Screens;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A guest passes level 1 and is offered its bonus round: played, declined or turned off. */
@RunWith(RobolectricTestRunner.class)
public class BonusRoundTest {
    /**
     * Each test gets its own server, and server.get() exposes its state so a test can change the
     * account before playing.
     */
    @Rule
    public final GameServerRule server = new GameServerRule();
    /**
     * The id returned by the login, used to mark this account paid on the server.
     */
    private String guest;
    /**
     * The screen the helpers act on. It is null until a test launches one and is reassigned when
     * the bonus game starts.
     */
    private Activity game;

    /**
     * Runs before each test, so every level is played as a logged-in guest.
     */
    @Before
    public void logIn() throws Exception {
        guest = Screens.logInAsGuest();
    }

    /** The word game's letters not yet placed (black). */
    private List<TextView> letters() {
        List<TextView> letters = new ArrayList<>();
        // Looks at every text cell inside every word game in the window.
        for (WordGameView view : Screens.collect(game.getWindow().getDecorView(), WordGameView.class, new ArrayList<>())) {
            for (TextView cell : Screens.collect(view, TextView.class, new ArrayList<>())) {
                // Cells with their own click listener are skipped. Only black text counts as not
                // yet placed, so a letter already placed drops out of the next call's list.
                if (!cell.hasOnClickListeners() && cell.getCurrentTextColor() == Color.BLACK) {
                    letters.add(cell);
                }
            }
        }
        return letters;
    }

    /** Answers the question: taps its answers or places its word's letters, submits, goes on. */
    private void answer(String question, String answers, String word) throws Exception {
        // For a word question, this also waits until its letters are laid out, since otherwise
        // letters() could be empty and the lookup below would fail.
        Screens.await(question, () -> Screens.visibleTexts(game).contains(question) && (word == null || !letters().isEmpty()));
        // Answers are comma-separated labels, so "Peter,Andrew" taps two choices. An empty string
        // is turned into no taps, because "".split(",") would yield one empty label.
        for (String answer : answers.isEmpty() ? new String[0] : answers.split(",")) {
            Screens.press(Screens.labelled(game, answer));
        }
        for (char letter : word == null ? new char[0] : word.toCharArray()) {
            // letters() is read again for each letter, so a repeated letter such as the second A
            // of "ADAM" finds a cell not yet placed. findFirst().get() throws if no free cell
            // shows that letter.
            Screens.press(letters().stream().filter(cell -> cell.getText().toString().equals(String.valueOf(letter))).findFirst().get());
        }
        // The first Submit sends the answer to be judged.
        Screens.press(Screens.labelled(game, "Submit"));
        // The answer counts as judged once no word game and no choice list backed by a
        // ChoiceAdapter remains in the window.
        Screens.await("the answer judged", () -> Screens.collect(game.getWindow().getDecorView(), WordGameView.class, new ArrayList<>()).isEmpty()
                && Screens.collect(game.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>()).stream()
                .noneMatch(list -> list.getAdapter() instanceof ChoiceAdapter));
        // The second Submit moves on to the next question, or to whatever follows the level after
        // its last answer.
        Screens.press(Screens.labelled(game, "Submit"));
    }

    /** Level 1 as the app opens it, all five questions answered right. */
    private void passLevelOne() throws Exception {
        // Opens level 1 through the same intent the app builds for it, and keeps the screen in
        // game.
        game = Screens.launch(new LevelQuizQuestScreen(new LevelActivityData(1, 1)).getActivityIntent(RuntimeEnvironment.getApplication()));
        // Questions must come in this order, because each call waits for its own question's text
        // before answering.
        answer("Who built the ark?", "Noah", null);
        answer("The Bible begins with the book of Genesis.", "True", null);
        answer("Which of these were disciples of Jesus?", "Peter,Andrew", null);
        answer("Unscramble the name of the first man.", "", "ADAM");
        answer("In the beginning God created the heavens and the ...", "", "ARH");
    }

    /** The dialog on top of the game, once it is of the type. */
    private <T extends DialogFragment> T dialog(Class<T> type) throws Exception {
        // A one-element array lets the lambda keep its pick between polls, since a captured local
        // must be effectively final.
        Object[] top = new Object[1];
        Screens.await(type.getSimpleName(), () -> {
            for (Fragment fragment : ((FragmentActivity) game).getSupportFragmentManager().getFragments()) {
                // The last DialogFragment that has a view is taken as the one on top. A fragment
                // without a view keeps the earlier pick.
                top[0] = fragment instanceof DialogFragment && fragment.getView() != null ? fragment : top[0];
            }
            // The wait ends only when the top dialog is of the requested type, so an earlier
            // dialog of another type is waited out.
            return type.isInstance(top[0]);
        });
        // The cast succeeds because the wait has already confirmed the type.
        return type.cast(top[0]);
    }

    /** The dialog's choice labelled so. */
    private static View choice(DialogFragment dialog, String label) {
        // Returns the first view in the collected order that both takes clicks and shows the
        // label.
        for (View view : Screens.collect(dialog.requireView(), View.class, new ArrayList<>())) {
            if (view.hasOnClickListeners() && Screens.visibleTexts(view).contains(label)) {
                return view;
            }
        }
        // The failure message lists the dialog's visible texts, so a renamed label shows up in the
        // report.
        throw new AssertionError("no " + label + " in " + Screens.visibleTexts(dialog.requireView()));
    }

    /** The offer with its video loaded; no thanks: the level's result. */
    @Test
    public void aPassedLevelOffersAFreePlayerTheBonusRoundForAVideo() throws Exception {
        passLevelOne();
        BonusQuestionDialog offer = dialog(BonusQuestionDialog.class);
        List<String> choices = Screens.visibleTexts(offer.requireView());
        // For a free player, all three choices are present and "Video unavailable" is absent,
        // which is taken to mean the video loaded.
        assertTrue(choices.toString(), choices.containsAll(List.of("Play bonus", "No thanks", "Don't ask again"))
                && !choices.contains("Video unavailable"));
        Screens.press(choice(offer, "No thanks"));
        // Declining leads straight to the level's result dialog.
        dialog(AmazingResultDialog.class);
    }

    /** VIP: the offer without a video; yes opens the bonus round at once. */
    @Test
    public void aVipIsOfferedTheBonusRoundWithoutAVideo() throws Exception {
        // The guest is marked paid before the level is played, so the VIP offer is the dialog that
        // comes up.
        server.get().setPaid(guest, true);
        passLevelOne();
        // tap returns the intent started by the press. Its component shows that the bonus game is
        // opened directly.
        Intent bonus = Screens.tap(game, choice(dialog(VipBonusQuestionDialog.class), "Play bonus"));
        assertEquals(BonusGameActivity.class.getName(), bonus.getComponent().getClassName());
    }

    /** Yes, the video watched: the bonus round's questions, then the level's result with the bonus points. */
    @Test
    public void theBonusRoundIsPlayedToItsPoints() throws Exception {
        passLevelOne();
        Intent bonus = Screens.tap(game, choice(dialog(BonusQuestionDialog.class), "Play bonus"));
        // Robolectric does not start the intent, so the test launches it and repoints game so that
        // answer acts on the bonus screen.
        game = Screens.launch(bonus);
        answer("How many days did creation take before the day of rest?", "Six", null);
        answer("Unscramble the garden where the first people lived.", "", "EDEN");
        List<String> result = Screens.visibleTexts(dialog(AmazingResultDialog.class).requireView());
        // The result must show both the bonus line and "20".
        assertTrue(result.toString(), result.containsAll(List.of("Perfect score, and bonus points too!", "20")));
    }

    /** Don't ask again: turned off, the level's result follows; passed again, no offer comes. */
    @Test
    public void theBonusRoundTurnedOffIsNoLongerOffered() throws Exception {
        passLevelOne();
        Screens.press(choice(dialog(BonusQuestionDialog.class), "Don't ask again"));
        // The opt-out dialog is pressed on its root view rather than on a labelled choice.
        Screens.press(dialog(BonusOptOutDialog.class).requireView());
        dialog(AmazingResultDialog.class);
        passLevelOne();
        // The second pass must put the result dialog on top. If an offer were still on top, this
        // wait would not succeed.
        dialog(AmazingResultDialog.class);
    }

    /** The profile's "Bonus question" switch off: a passed level shows its result, no offer. */
    @Test
    public void theProfilesSwitchTurnsTheBonusRoundOff() throws Exception {
        game = Screens.launch(new MainActivityIntent(null).getActivityIntent(RuntimeEnvironment.getApplication()));
        // The daily gift dialog opens over the main screen, so it is dismissed before reaching
        // Settings.
        dialog(DailyGiftDialog.class).dismissAllowingStateLoss();
        Screens.press(Screens.labelled(game, "Settings"));
        // The profile is opened through the settings dialog's profile button, found by its id.
        Screens.press(dialog(SettingsDialog.class).requireView().findViewById(R.id.vBtnDialogProfile));
        Switch bonusQuestion = dialog(EditProfileDialog.class).requireView().findViewById(R.id.vSwitchDialogProfileBonusQuestion);
        Screens.press(bonusQuestion);
        // Pressing the switch must leave it unchecked, which means it started on.
        assertTrue(!bonusQuestion.isChecked());
        passLevelOne();
        dialog(AmazingResultDialog.class);
    }
}
