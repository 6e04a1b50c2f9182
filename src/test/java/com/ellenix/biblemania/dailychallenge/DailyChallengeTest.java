package com.ellenix.biblemania.dailychallenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.dailygift.data.DailyGiftDialog;
import com.ellenix.biblemania.dialog.sharenow.ShareNowDialog;
import com.ellenix.biblemania.platform.view.widget.WordGameView;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.all.dailychallenge.DailyChallengeReviewAnswersActivity;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.one.dailychallenge.DailyChallengeLatestAnswerActivity;
import com.ellenix.biblemania.presentation.view.main.MainActivity;
import com.ellenix.biblemania.quiz.answers.ChoiceAdapter;
import com.ellenix.biblemania.start.GameServerRule;
import com.ellenix.biblemania.start.Screens;
import com.ellenix.biblemania.ui.dailychallenge.DailyChallengeResultDialog;
import com.ellenix.biblemania.ui.dialog.dailychallenge.completed.DailyChallengeCompletedDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** A guest plays the day's challenge from the main screen's "Daily Challenge", against the game server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DailyChallengeTest {
    private static final String FISH = "Who was swallowed by a great fish?";
    private static final String LIONS = "Daniel was kept safe in a den of lions.";
    private static final String GIANT = "Unscramble the name of the giant.";
    private static final String WEDDING = "Jesus turned water into ... at a wedding.";

    @Rule
    public final GameServerRule server = new GameServerRule();
    private ActivityController<MainActivity> main;
    private Activity home;
    private Activity game;

    @Before
    public void logIn() throws Exception {
        Screens.logInAsGuest();
        main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        home = main.get();
        Screens.await("the daily gift", () -> dialog(home) instanceof DailyGiftDialog);
        ((DialogFragment) dialog(home)).dismissAllowingStateLoss();
        ShadowLooper.idleMainLooper();
    }

    /** The dialog shown on the screen, or null. */
    private static Fragment dialog(Activity screen) {
        Fragment shown = null;
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.getView() != null && !fragment.isRemoving()) {
                shown = fragment;
            }
        }
        return shown;
    }

    private boolean shows(String text) {
        return Screens.visibleTexts(game).contains(text);
    }

    /** The innermost view that answers a click and shows the label in the dialog on the screen, once it shows. */
    private static View inDialog(Activity screen, String label) throws Exception {
        Screens.await(label, () -> dialog(screen) != null && Screens.visibleTexts(dialog(screen).requireView()).contains(label));
        View labelled = null;
        for (View view : Screens.collect(dialog(screen).requireView(), View.class, new ArrayList<>())) {
            if (view.hasOnClickListeners() && Screens.visibleTexts(view).contains(label)) {
                labelled = view;
            }
        }
        return labelled;
    }

    /** Main screen, "Daily Challenge": the main screen goes to the background (and lets go of the navigator) as the challenge comes up. */
    private void openChallenge() throws Exception {
        Intent challenge = Screens.tap(home, Screens.labelled(home, "Daily Challenge"));
        main.pause();
        game = Screens.launch(challenge);
        main.stop();
    }

    /** Back on the main screen once its resources are shown again. */
    private void backHome() throws Exception {
        main.restart().resume();
        Screens.await("the main screen's resources", () -> Screens.visibleTexts(home).contains("Points"));
    }

    private String coins() {
        List<String> texts = Screens.visibleTexts(home);
        return texts.get(texts.indexOf("Points") - 1);
    }

    /** The word game's letters (they take a touch), or only those not yet placed (black). */
    private List<TextView> letters(boolean free) {
        List<TextView> letters = new ArrayList<>();
        for (WordGameView view : Screens.collect(game.getWindow().getDecorView(), WordGameView.class, new ArrayList<>())) {
            for (TextView cell : Screens.collect(view, TextView.class, new ArrayList<>())) {
                if (!cell.hasOnClickListeners() && (!free || cell.getCurrentTextColor() == Color.BLACK)) {
                    letters.add(cell);
                }
            }
        }
        return letters;
    }

    /** Taps the answer, or touches the word's letters, then submits and waits for the answer judged. */
    private void answer(String question, String answer, boolean word) throws Exception {
        Screens.await(question, () -> shows(question) && (!word || !letters(true).isEmpty()));
        if (word) {
            for (char letter : answer.toCharArray()) {
                Screens.touch(letters(true).stream().filter(cell -> cell.getText().toString().equals(String.valueOf(letter))).findFirst().get());
            }
        } else {
            Screens.press(Screens.labelled(game, answer));
        }
        Screens.press(Screens.labelled(game, "Submit"));
        Screens.await("the answer judged", () -> letters(false).isEmpty() && Screens.collect(game.getWindow().getDecorView(),
                RecyclerView.class, new ArrayList<>()).stream().noneMatch(list -> list.getAdapter() instanceof ChoiceAdapter));
    }

    /** Every answer right, the last one judged. */
    private void answerAllRight() throws Exception {
        openChallenge();
        answer(FISH, "Jonah", false);
        Screens.press(Screens.labelled(game, "Submit"));
        answer(LIONS, "True", false);
        Screens.press(Screens.labelled(game, "Submit"));
        answer(GIANT, "GOLIATH", true);
        Screens.press(Screens.labelled(game, "Submit"));
        answer(WEDDING, "IN", true);
    }

    /** Submit goes on from the last answer to the challenge's result. */
    private void result() throws Exception {
        Screens.press(Screens.labelled(game, "Submit"));
        Screens.await("the result", () -> ((FragmentActivity) game).getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof DailyChallengeResultDialog));
    }

    /** Closes the result, which leaves the challenge, and comes back to the main screen. */
    private void leaveResult() throws Exception {
        Screens.press(dialog(game).requireView().findViewById(R.id.vIvDialogClose));
        Screens.await("the challenge left", game::isFinishing);
        backHome();
    }

    private boolean alerted(int message) {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        return alert != null && alert.isShowing() && game.getString(message).equals(shadowOf(alert).getMessage().toString());
    }

    /**
     * Right and wrong answers to the end: a wrong one goes on with "Next question", the last one
     * wrong with "Grab prizes"; the result shows 2 of 4 with their coins and points.
     */
    @Test
    public void theChallengePlayedToItsEndShowsItsResult() throws Exception {
        openChallenge();
        answer(FISH, "Peter", false);
        Screens.press(inDialog(game, "Next question"));
        answer(LIONS, "True", false);
        Screens.press(Screens.labelled(game, "Submit"));
        answer(GIANT, "GOLIATH", true);
        Screens.press(Screens.labelled(game, "Submit"));
        Screens.await(WEDDING, () -> shows(WEDDING) && !letters(true).isEmpty());
        StringBuilder wrong = new StringBuilder();
        letters(true).stream().filter(cell -> "IN".indexOf(cell.getText().charAt(0)) < 0).limit(2).forEach(cell -> wrong.append(cell.getText()));
        answer(WEDDING, wrong.toString(), true);
        Screens.press(inDialog(game, "Grab prizes"));

        Screens.await("the result", () -> dialog(game) instanceof DailyChallengeResultDialog);
        List<String> result = Screens.visibleTexts(dialog(game).requireView());
        assertTrue(result.toString(), result.containsAll(List.of("Nice job!", "2 of 4 correct", "20", "40")));
    }

    /**
     * The last answer's "Review answer" opens the latest answer, the result's "Review answers" the
     * review of the answers.
     */
    @Test
    public void theLatestAnswerAndTheResultsReviewOpen() throws Exception {
        answerAllRight();
        Intent latest = Screens.tap(game, Screens.labelled(game, "Review answer"));
        result();
        Intent review = Screens.tap(game, inDialog(game, "Review answers"));

        Activity latestAnswer = Screens.launch(latest);
        assertTrue(latestAnswer instanceof DailyChallengeLatestAnswerActivity);
        Screens.await("the latest answer", () -> Screens.visibleTexts(latestAnswer).containsAll(List.of(WEDDING, "WINE")));
        Activity answers = Screens.launch(review);
        assertTrue(answers instanceof DailyChallengeReviewAnswersActivity);
        Screens.await("the first answer", () -> Screens.visibleTexts(answers).containsAll(List.of("Question 1", FISH)));
    }

    /**
     * A later day's challenge (a challenge was finished before) offers a share for 25 coins:
     * "Share now" opens the share sheet, and the server's reward shows on the main screen.
     */
    @Test
    public void aLaterChallengeIsSharedForCoins() throws Exception {
        answerAllRight();
        result();
        leaveResult();
        server.daysLater = 1;
        answerAllRight();
        result();
        Screens.await("the share offer", () -> dialog(game) instanceof ShareNowDialog
                && Screens.visibleTexts(dialog(game).requireView()).contains("25"));

        // The device's share sheet.
        ResolveInfo sheet = new ResolveInfo();
        sheet.activityInfo = new ActivityInfo();
        sheet.activityInfo.packageName = "android";
        sheet.activityInfo.name = "com.android.internal.app.ChooserActivity";
        shadowOf(game.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), sheet);
        Intent share = Screens.tap(game, inDialog(game, "Share now"));
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(game.getString(R.string.dialog_text_share_dc),
                share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        game.onBackPressed();
        Screens.await("the challenge left", game::isFinishing);
        backHome();
        // 100, 40 a challenge, 25 the share
        Screens.await("the coins", () -> coins().equals("205"));
    }

    /**
     * Back on the main screen after a finished challenge, "Daily Challenge" shows it completed
     * (coins, rank, points); its history is the review of its answers.
     */
    @Test
    public void aFinishedChallengeShowsCompletedOnTheMainScreen() throws Exception {
        answerAllRight();
        result();
        leaveResult();

        Screens.press(Screens.labelled(home, "Daily Challenge"));
        Screens.await("the completed dialog", () -> dialog(home) instanceof DailyChallengeCompletedDialogFragment);
        assertEquals(List.of("View history", "40", "1", "80"), Screens.visibleTexts(dialog(home).requireView()));
        Screens.press(inDialog(home, "View history"));
        Intent[] history = new Intent[1];
        Screens.await("the history", () -> (history[0] = Screens.nextStarted(home)) != null);
        assertEquals(DailyChallengeReviewAnswersActivity.class.getName(), history[0].getComponent().getClassName());
    }

    /** Left unfinished, the challenge started again the same day is refused with the code's message. */
    @Test
    public void theChallengeStartedAgainTheSameDayIsRefused() throws Exception {
        openChallenge();
        Screens.await(FISH, () -> shows(FISH));
        game.onBackPressed();
        Screens.press(inDialog(game, "Exit"));
        Screens.await("the challenge left", game::isFinishing);
        backHome();

        openChallenge();
        Screens.await("the refusal", () -> alerted(R.string.app_error_daily_challenge_already_played));
    }

    /** No challenge scheduled today: the code's message. */
    @Test
    public void noChallengeToday() throws Exception {
        server.get().clearDailyChallenge();
        openChallenge();
        Screens.await("the message", () -> alerted(R.string.app_error_no_daily_challenge));
    }

    /** Back mid-game asks first: Cancel stays on the question, Exit leaves. */
    @Test
    public void theExitDialogLeavesMidGame() throws Exception {
        openChallenge();
        Screens.await(FISH, () -> shows(FISH));
        game.onBackPressed();
        Screens.press(inDialog(game, "Cancel"));
        Screens.await("the question again", () -> dialog(game) == null && shows(FISH));
        game.onBackPressed();
        Screens.press(inDialog(game, "Exit"));
        Screens.await("the challenge left", game::isFinishing);
    }
}
