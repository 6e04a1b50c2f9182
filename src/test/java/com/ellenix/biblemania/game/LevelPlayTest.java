package com.ellenix.biblemania.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.navigation.LevelQuizQuestScreen;
import com.ellenix.biblemania.platform.view.widget.WordGameView;
import com.ellenix.biblemania.presentation.view.game.level.base.LevelActivityData;
import com.ellenix.biblemania.presentation.view.game.level.quizquest.QuizQuestActivity;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.all.quizquest.QuizQuestReviewAnswersActivity;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.one.quizquest.QuizQuestLatestAnswerActivity;
import com.ellenix.biblemania.quiz.answers.ChoiceAdapter;
import com.ellenix.biblemania.start.GameServerRule;
import com.ellenix.biblemania.start.Screens;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A guest plays level 1 to its ends: skipped questions, each result with its choices, the rate
 * prompt after a game, and the latest answer.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelPlayTest {
    private static final String ARK = "Who built the ark?";
    private static final String GENESIS = "The Bible begins with the book of Genesis.";
    private static final String DISCIPLES = "Which of these were disciples of Jesus?";
    /** Level 1's answers, right then wrong: the choices' labels, or the letters a word question takes. */
    private static final String[][] RIGHT = {{"Noah"}, {"True"}, {"Peter", "Andrew"}, {"ADAM"}, {"ARH"}};
    private static final String[][] WRONG = {{"Abraham"}, {"False"}, {"Goliath", "Pharaoh"}, {"MADA"}, {"HRA"}};

    @Rule
    public final GameServerRule server = new GameServerRule();
    private String guest;
    private Activity game;

    @Before
    public void logIn() throws Exception {
        guest = Screens.logInAsGuest();
    }

    private void play() throws Exception {
        game = Screens.launch(new LevelQuizQuestScreen(new LevelActivityData(1, 1)).getActivityIntent(RuntimeEnvironment.getApplication()));
        shows(ARK);
    }

    private boolean showing(String text) {
        return Screens.visibleTexts(game).contains(text);
    }

    private void shows(String text) throws Exception {
        Screens.await(text, () -> showing(text));
    }

    /** The word game's letters (placed ones grey): the views in it that take a touch, not a click. */
    private List<TextView> letters() {
        List<TextView> letters = new ArrayList<>();
        for (WordGameView view : Screens.collect(game.getWindow().getDecorView(), WordGameView.class, new ArrayList<>())) {
            for (TextView cell : Screens.collect(view, TextView.class, new ArrayList<>())) {
                if (!cell.hasOnClickListeners()) {
                    letters.add(cell);
                }
            }
        }
        return letters;
    }

    /** Answers question number (1 to 5) with these choices or letters, submits and waits for its judgement. */
    private void answer(int number, String... answer) throws Exception {
        if (number > 3) {
            Screens.await("the letters", () -> !letters().isEmpty());
            for (char letter : answer[0].toCharArray()) {
                Screens.press(letters().stream().filter(cell -> cell.getCurrentTextColor() == Color.BLACK
                        && cell.getText().toString().equals(String.valueOf(letter))).findFirst().get());
            }
        } else {
            Screens.await("the answers", () -> showing(answer[0]));
            for (String choice : answer) {
                Screens.press(Screens.labelled(game, choice));
            }
        }
        Screens.press(Screens.labelled(game, "Submit"));
        Screens.await("the answer judged", () -> letters().isEmpty() && Screens.collect(game.getWindow().getDecorView(),
                RecyclerView.class, new ArrayList<>()).stream().noneMatch(list -> list.getAdapter() instanceof ChoiceAdapter));
    }

    /** Plays level 1, each answer right (+) or wrong (-): submit goes on after a right one, the wrong answer's dialog after a wrong one. */
    private void playLevelOne(String answers) throws Exception {
        play();
        for (int i = 0; i < answers.length(); i++) {
            boolean right = answers.charAt(i) == '+';
            answer(i + 1, right ? RIGHT[i] : WRONG[i]);
            if (right) {
                Screens.press(Screens.labelled(game, "Submit"));
            } else if (i < answers.length() - 1) {
                Screens.press(inDialog("Next question"));
            }
        }
    }

    /** The dialog on top of the game, once it shows. */
    private View dialog() throws Exception {
        View[] top = new View[1];
        Screens.await("a dialog", () -> {
            top[0] = null;
            for (Fragment fragment : ((FragmentActivity) game).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && fragment.getView() != null && !fragment.isRemoving()) {
                    top[0] = fragment.getView();
                }
            }
            return top[0] != null;
        });
        return top[0];
    }

    /** The innermost view that answers a click and shows the label. */
    private static View innermost(View root, String label) {
        View found = null;
        for (View view : Screens.collect(root, View.class, new ArrayList<>())) {
            found = view.hasOnClickListeners() && Screens.visibleTexts(view).contains(label) ? view : found;
        }
        return found;
    }

    /** The choice of the dialog on top labelled so, once it shows. */
    private View inDialog(String label) throws Exception {
        Screens.await(label, () -> Screens.visibleTexts(dialog()).contains(label));
        return innermost(dialog(), label);
    }

    /** The activity that the dialog's choice starts. */
    private String opens(String label) throws Exception {
        return Screens.tap(game, inDialog(label)).getComponent().getClassName();
    }

    /** The device has an app for such intents (a share sheet, a browser). */
    private static void deviceHandles(Intent intent) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.example.app";
        app.activityInfo.name = "com.example.app.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, app);
    }

    private void skip(String question) throws Exception {
        shows(question);
        Screens.press(Screens.lifeline(game, "Skip question"));
        Screens.press(inDialog("Skip now"));
    }

    /**
     * The skip lifeline opens its dialog; skip now plays the video and the server skips the
     * question. Three skips a day: the fourth, in the next game, brings the code's message.
     */
    @Test
    public void questionsAreSkippedByVideoUntilTheDaysSkipsAreUsed() throws Exception {
        play();
        skip(ARK);
        skip(GENESIS);
        shows(DISCIPLES);
        play();
        skip(ARK);
        skip(GENESIS);
        Screens.await("the day's skips used", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_error_daily_skips_ended),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertTrue(showing(GENESIS));
    }

    /**
     * A wrong last answer offers only the prizes, which lead to the result, past the bonus round's offer: passed, four of five.
     * Its share opens the share sheet with the result.
     */
    @Test
    public void grabPrizesAfterAWrongLastAnswerShowsThePassedResultWhichShares() throws Exception {
        playLevelOne("++++-");
        assertEquals(Arrays.asList("Grab prizes"), Screens.visibleTexts(dialog()));
        Screens.press(inDialog("Grab prizes"));
        Screens.press(inDialog("No thanks"));
        assertTrue(Screens.visibleTexts(dialog()).toString(), Screens.visibleTexts(dialog()).containsAll(Arrays.asList(
                "Great job!", "You passed level 1. Well done!", "Next level", "Replay", "Share", "Review answers")));
        deviceHandles(new Intent(Intent.ACTION_CHOOSER));
        Intent share = Screens.tap(game, inDialog("Share"));
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        String text = share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("I got 4 answers right out of 5 in Quiz Quest."));
    }

    /** All right: the amazing result, whose review answers opens the level's review. */
    @Test
    public void allRightShowsTheAmazingResultWhoseReviewOpens() throws Exception {
        playLevelOne("+++++");
        Screens.press(inDialog("No thanks"));
        assertTrue(Screens.visibleTexts(dialog()).toString(), Screens.visibleTexts(dialog()).contains("Amazing!"));
        assertEquals(QuizQuestReviewAnswersActivity.class.getName(), opens("Review answers"));
    }

    /** Two right: the failed result; replay starts the level again. */
    @Test
    public void twoRightFailsAndReplayStartsAgain() throws Exception {
        playLevelOne("+--+-");
        Screens.press(inDialog("Grab prizes"));
        assertTrue(Screens.visibleTexts(dialog()).toString(), Screens.visibleTexts(dialog()).contains("Try again"));
        Screens.press(inDialog("Replay"));
        shows(ARK);
    }

    /** Opens the app on three days in a row and grabs each day's gift: from the third the rate prompt may come. */
    private void grabGiftsOnThreeDays() throws Exception {
        for (int day = 0; day < 3; day++) {
            server.daysLater = day;
            Activity home = Screens.launch(Screens.nextStarted(Screens.launch(Screens.launcherIntent())));
            View[] grab = new View[1];
            Screens.await("the day's gift", () -> ((FragmentActivity) home).getSupportFragmentManager().getFragments().stream().anyMatch(
                    gift -> gift.getView() != null && (grab[0] = gift.getView().findViewById(R.id.vBtnDialogGrabGift)) != null));
            Screens.press(grab[0]);
            Screens.await("the gift grabbed", () -> !grab[0].isShown());
        }
    }

    /** After a game the rate prompt comes before the next level; rate opens the store, then thanks, then the next level. */
    @Test
    public void theRatePromptBeforeTheNextLevelRatesThenThanks() throws Exception {
        grabGiftsOnThreeDays();
        playLevelOne("+++++");
        Screens.press(inDialog("No thanks"));
        Screens.press(inDialog("Play next level"));
        deviceHandles(new Intent(Intent.ACTION_VIEW, Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.share_results_app_link))));
        Intent store = Screens.tap(game, inDialog("Rate now"));
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.share_results_app_link), store.getDataString());
        assertEquals(QuizQuestActivity.class.getName(), opens("Play"));
    }

    /** No to the rate prompt asks for feedback: an empty one is refused, a written one reaches the server, then thanks. */
    @Test
    public void noToTheRatePromptSendsFeedbackThenThanks() throws Exception {
        grabGiftsOnThreeDays();
        playLevelOne("+++++");
        Screens.press(inDialog("No thanks"));
        Screens.press(inDialog("Play next level"));
        Screens.press(inDialog("No"));
        Screens.press(inDialog("Send"));
        assertEquals(List.of(), server.get().feedbacks(guest));
        ((EditText) dialog().findViewById(R.id.vEtDialogUserFeedback)).setText("More questions, please");
        Screens.press(inDialog("Send"));
        Screens.press(inDialog("Play"));
        assertEquals(List.of("More questions, please"), server.get().feedbacks(guest));
    }

    /** Review answer opens the latest answer; on its third open the free-Bible offer slides in. */
    @Test
    public void reviewAnswerOpensTheLatestAnswerWithTheFreeBibleOffer() throws Exception {
        play();
        answer(1, "Noah");
        Intent latest = Screens.tap(game, innermost(game.getWindow().getDecorView(), "Review answer"));
        assertEquals(QuizQuestLatestAnswerActivity.class.getName(), latest.getComponent().getClassName());
        Activity screen = null;
        for (int open = 1; open <= 3; open++) {
            Activity opened = screen = Screens.launch(latest);
            Screens.await("the offer decided", () -> {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return opened.findViewById(R.id.vFlGetFreeBible).getTranslationX() != 0;
            });
        }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(Screens.visibleTexts(screen).containsAll(Arrays.asList(ARK, "Noah", "Genesis 6")));
        assertTrue("the offer shown", screen.findViewById(R.id.vFlGetFreeBible).getTranslationX() < 0);
    }
}
