/*
 * Robolectric tests of the Quiz Quest level list. Before each test a guest is logged in, the level
 * screen is launched through SelectLevelScreen's intent, and the test waits until its RecyclerView
 * holds the three rows served by the server that GameServerRule runs. Taps go through Screens.tap,
 * which returns the intent of the screen a tap started, or null. levelStarted checks that this
 * intent targets QuizQuestActivity and reads its level data. The review test drives
 * LevelSelectPresenter directly and feeds results back through ShadowActivity, idling the main
 * looper after each step so that posted work runs before the checks.
 */
package com.ellenix.biblemania.levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenix.biblemania.domain.game.quiz.Difficulty;
import com.ellenix.biblemania.domain.quiz.level.QuizQuestLevelInfo;
import com.ellenix.biblemania.navigation.SelectLevelScreen;
import com.ellenix.biblemania.presentation.view.game.level.base.LevelActivityData;
import com.ellenix.biblemania.presentation.view.game.level.quizquest.QuizQuestActivity;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.all.base.data.QuizQuestReviewAnswersActivityData;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.all.quizquest.QuizQuestReviewAnswersActivity;
import com.ellenix.biblemania.presentation.view.quizquest.levelselect.LevelSelectPresenter;
import com.ellenix.biblemania.start.GameServerRule;
import com.ellenix.biblemania.start.Screens;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Quiz Quest level selection for a guest, against the game server stand-in (three levels, the first open). */
@RunWith(RobolectricTestRunner.class)
public class SelectLevelTest {
    @Rule
    public final GameServerRule server = new GameServerRule();
    private Activity screen;
    private RecyclerView levels;

    @Before
    public void openLevelSelection() throws Exception {
        Screens.logInAsGuest();
        screen = Screens.launch(new SelectLevelScreen().getActivityIntent(RuntimeEnvironment.getApplication()));
        // Takes the first RecyclerView found under the decor view. get(0) throws if the layout
        // holds none.
        levels = Screens.collect(screen.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>()).get(0);
        // Rows come from the server after launch, so the test polls until exactly three are laid
        // out. Reading getChildAt before that could return null.
        Screens.await("the server's levels", () -> levels.getChildCount() == 3);
    }

    /**
     * A null intent, as from a tap that started nothing, fails here with a NullPointerException
     * rather than an assertion message.
     */
    private static LevelActivityData levelStarted(Intent intent) {
        assertEquals(QuizQuestActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getParcelableExtra("LevelActivity.EXTRA_DATA");
    }

    /** Tapping the open first level starts the Quiz Quest game on it. */
    @Test
    public void tappingAnUnlockedLevelStartsItsGame() throws Exception {
        Intent started = Screens.tap(screen, levels.getChildAt(0));
        assertEquals(new LevelActivityData(1, 1), levelStarted(started));
    }

    /** A locked level doesn't answer a tap. */
    @Test
    public void aLockedLevelDoesNotStart() throws Exception {
        // Screens.tap returns null when the tap starts no screen, which is how a locked row is
        // told apart.
        assertNull(Screens.tap(screen, levels.getChildAt(1)));
    }

    /**
     * A level scored in full opens its review for a result; closing the review with "play next"
     * (110) starts the next level that the server names, any other result nothing.
     */
    @Test
    public void aPerfectLevelOpensItsReviewThenTheNextLevel() throws Exception {
        // ViewModelProviders scoped to the same activity returns the instance the screen itself
        // uses, so these calls reach the live screen. The cast requires the level screen to be a
        // FragmentActivity.
        LevelSelectPresenter presenter = ViewModelProviders.of((androidx.fragment.app.FragmentActivity) screen).get(LevelSelectPresenter.class);
        QuizQuestLevelInfo perfect = new QuizQuestLevelInfo(1, 1, 5, 3, 5, true, Difficulty.EASY);
        ShadowActivity shadow = shadowOf(screen);

        // For this level info the click opens the review for a result instead of the game. The
        // idle lets the posted navigation run.
        presenter.onLevelClicked(0, perfect);
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult review = shadow.getNextStartedActivityForResult();
        assertEquals(QuizQuestReviewAnswersActivity.class.getName(), review.intent.getComponent().getClassName());
        assertEquals(50, review.requestCode);
        QuizQuestReviewAnswersActivityData data = review.intent.getParcelableExtra("QuizQuestReviewAnswersActivity.EXTRA_DATA");
        assertEquals(1, data.getLevelId());
        // Robolectric records a start-for-result in the plain started queue as well. Popping it
        // here keeps the later assertNull from seeing the review instead of a new start.
        shadow.getNextStartedActivity();
        // Hands RESULT_CANCELED back for the review's intent. The null check after it confirms
        // that this result starts nothing.
        shadow.receiveResult(review.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertNull(shadow.getNextStartedActivity());

        // A second click opens a fresh review, so the 110 result goes to a request that has not
        // been answered yet.
        presenter.onLevelClicked(0, perfect);
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult reviewAgain = shadow.getNextStartedActivityForResult();
        shadow.getNextStartedActivity();
        // A one-slot array lets the lambda store the started intent, since lambdas capture only
        // effectively final locals.
        Intent[] next = new Intent[1];
        // The next level's id arrives from the server while the review is open.
        Screens.await("the next level", () -> {
            // The result is delivered again on every poll. Until the server's next level id has
            // arrived a delivery starts nothing, so retrying is what waits for it.
            shadow.receiveResult(reviewAgain.intent, 110, null);
            ShadowLooper.idleMainLooper();
            next[0] = shadow.getNextStartedActivity();
            return next[0] != null;
        });
        assertEquals(new LevelActivityData(2, 2), levelStarted(next[0]));
    }
}
