/*
 * Inflates the app's data-bound layouts with the app's `BindingComponent` installed as the default
 * component. Each test follows the same pattern: it checks the concrete binding type, sets one or
 * two observables on the view data and calls `executePendingBindings` to flush them. It then reads
 * the resulting view state, either through a binding field or through a walk of the view tree. The
 * two helpers at the end walk the tree depth-first, visiting a parent before its children in child
 * order.
 */
package com.ellenix.biblemania.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.dashboard.presenter.ObservableState;
import com.ellenix.biblemania.di.appcomponent.BindingComponent;
import com.ellenix.biblemania.domain.game.quiz.Difficulty;
import com.ellenix.biblemania.domain.quiz.level.QuizQuestLevelInfo;
import com.ellenix.biblemania.game.rx.ResultViewModel;
import com.ellenix.biblemania.leaderboard.LeaderboardViewModel;
import com.ellenix.biblemania.model.question.item.QuestionAnswerItem;
import com.ellenix.biblemania.platform.view.widget.WordLettersView;
import com.ellenix.biblemania.presentation.view.game.quiz.QuizQuestViewData;
import com.ellenix.biblemania.presentation.view.quizquest.levelselect.LevelSelectViewData;
import com.ellenix.biblemania.question.presenter.QuestionViewData;
import com.ellenix.biblemania.reviewanswers.latest.LatestAnswerViewData;
import com.ellenix.biblemania.reviewanswers.viewdata.ReviewAnswersViewData;
import com.ellenix.biblemania.ui.question.QuestionDetailsItem;
import com.ellenix.biblemania.ui.screens.auth.welcome.WelcomeViewData;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each data-bound layout family inflated through DataBindingUtil: the binding class is the one
 * LayoutBindingMapper names, and a value set on the view data reaches the view.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingFamiliesTest {

    /**
     * Inflates with `AppTheme`, so themed attributes in the layouts resolve as they would in the
     * app.
     */
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // Must be installed before any layout is inflated, because generated bindings take their
        // component from this default.
        DataBindingUtil.setDefaultComponent(new BindingComponent.Builder().getBinding());
        // The plain application context carries no theme of its own; the wrapper supplies one.
        inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    /**
     * A `null` parent with no attach returns the binding of a detached root; `T` is inferred from
     * the assignment, so naming the wrong binding type fails with a cast error.
     */
    private <T extends ViewDataBinding> T inflate(int layoutId) {
        return DataBindingUtil.inflate(inflater, layoutId, null, false);
    }

    @Test
    public void startScreensBindThroughContentViewAndTheirIncludes() {
        // The splash layout is bound through `setContentView`, which needs a real activity; the
        // theme is set before the layout is inflated.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        ViewDataBinding splash = DataBindingUtil.setContentView(activity, R.layout.activity_splash);
        assertTrue(splash instanceof SingleViewBinding);

        FragmentMainBinding registration = inflate(R.layout.activity_registration);
        assertTrue(registration instanceof StartScreenBinding);
        WelcomeViewData viewData = new WelcomeViewData();
        registration.setViewModel(viewData);
        // Loading and the progress flag are both on: the next button stays visible and the auth
        // progress view (child 2 of the root) shows.
        viewData.getLoading().set(true);
        viewData.getProgressVisible().set(true);
        registration.executePendingBindings();
        View authProgress = ((ViewGroup) registration.getRoot()).getChildAt(2);
        assertEquals(View.VISIBLE, registration.nextButton.getVisibility());
        assertEquals(View.VISIBLE, authProgress.getVisibility());

        // Clearing only the progress flag hides the progress view with `GONE`, not `INVISIBLE`.
        viewData.getProgressVisible().set(false);
        registration.executePendingBindings();
        assertEquals(View.GONE, authProgress.getVisibility());
    }

    @Test
    public void questionsBindWordLettersChoicesAndNestedLifelineIncludes() {
        WordGameBinding word = inflate(R.layout.fragment_question_word);
        assertTrue(word instanceof QuestionBindingImpl);
        QuizQuestViewData wordData = new QuizQuestViewData();
        word.setViewModel(wordData);
        // A three-letter hint title makes the `WordLettersView` (fourth child of the root's first
        // child) create one child per letter.
        wordData.getHintTitle().set("ARK");
        word.executePendingBindings();
        WordLettersView answerWord = (WordLettersView) ((ViewGroup) ((ViewGroup) word.getRoot()).getChildAt(0)).getChildAt(3);
        assertEquals(3, answerWord.getChildCount());

        QuestionBaseBinding classic = inflate(R.layout.fragment_question_classic);
        assertTrue(classic instanceof QuestionLifelinesBinding);
        QuestionViewData classicData = new QuestionViewData();
        classic.setViewModel(classicData);
        // Two choices become two items in the lifelines recycler's adapter once bindings are
        // flushed.
        classicData.getChoices().set(Arrays.asList(
                new QuestionAnswerItem(1, "Noah", true, false), new QuestionAnswerItem(2, "Moses", true, false)));
        classic.executePendingBindings();
        assertEquals(2, classic.lifelinesRecycler.getAdapter().getItemCount());
    }

    @Test
    public void gameScreenBindsItsTutorialMergeIncludes() {
        ResultBinding game = inflate(R.layout.activity_game);
        assertTrue(game instanceof TutorialGameBinding);
        ResultViewModel model = new ResultViewModel();
        game.setViewModel(model);
        // The score text goes to `levelText`, and the skip-button flag drives the tutorial coins
        // mask between `VISIBLE` and `GONE`.
        model.getScoreText().set("120");
        model.getShowSkipButton().set(true);
        game.executePendingBindings();
        View coinsHole = game.getRoot().findViewById(R.id.vTutorialCoinsMask);
        assertEquals("120", game.levelText.getText().toString());
        assertEquals(View.VISIBLE, coinsHole.getVisibility());

        model.getShowSkipButton().set(false);
        game.executePendingBindings();
        assertEquals(View.GONE, coinsHole.getVisibility());
    }

    @Test
    public void reviewScreensBindTheAnswerListAndTheLatestAnswer() {
        AnswerOptionsBinding review = inflate(R.layout.activity_review_answers);
        assertTrue(review instanceof QuestionAnswersBinding);
        ReviewAnswersViewData reviewData = new ReviewAnswersViewData();
        review.setAnswerItemViewModel(reviewData);
        // One answer item gives the first `RecyclerView` under the root an adapter holding one
        // item.
        reviewData.getAnswerList().set(Collections.singletonList(
                new QuestionDetailsItem(1, true, "Who built the ark?", "Noah", "Noah", "Gen 6:14", "Make thee an ark", false, false)));
        review.executePendingBindings();
        RecyclerView answers = findFirst(review.getRoot(), RecyclerView.class);
        assertEquals(1, answers.getAdapter().getItemCount());

        QuestionDetailsBinding latest = inflate(R.layout.activity_review_latest_answer);
        assertTrue(latest instanceof ReviewAnswersBindingImpl);
        LatestAnswerViewData latestData = new LatestAnswerViewData();
        latest.setViewData(latestData);
        // The user's answer is shown in `questionText`.
        latestData.getUserAnswer().set("Noah");
        latest.executePendingBindings();
        assertEquals("Noah", latest.questionText.getText().toString());
    }

    @Test
    public void levelListBindsItsItemsThroughTheLevelAdapter() {
        ChapterListBinding levels = inflate(R.layout.activity_select_level);
        assertTrue(levels instanceof ReaderBinding);
        LevelSelectViewData levelsData = new LevelSelectViewData();
        levels.setListViewModel(levelsData);
        // Two levels, one unlocked and one locked, become two items in the chapter list's adapter.
        levelsData.getLevels().set(Arrays.asList(
                new QuizQuestLevelInfo(1, 1, 3, 2, 5, true, Difficulty.EASY),
                new QuizQuestLevelInfo(2, 2, 0, 2, 5, false, Difficulty.HARD)));
        levels.executePendingBindings();
        assertEquals(2, levels.chapterList.getAdapter().getItemCount());
    }

    @Test
    public void homeAndLeaderboardBindTheirHeaders() {
        HomeScreenBinding home = inflate(R.layout.activity_main);
        assertTrue(home instanceof FragmentMainBindingImpl);
        ObservableState state = new ObservableState();
        home.setViewModel(state);
        // The title may sit in any `TextView` under the root, so the test searches the whole tree.
        state.getTitle().set("1500");
        home.executePendingBindings();
        assertTrue(showsText(home.getRoot(), "1500"));

        WelcomeBinding leaderboard = inflate(R.layout.activity_leaderboard);
        assertTrue(leaderboard instanceof LeaderboardBinding);
        LeaderboardViewModel board = new LeaderboardViewModel();
        leaderboard.setViewModel(board);
        // The rank text is likewise found anywhere under the leaderboard's root.
        board.getRank().set("#3");
        leaderboard.executePendingBindings();
        assertTrue(showsText(leaderboard.getRoot(), "#3"));
    }

    /**
     * Depth-first search; `contentEquals` compares character content, so styled `CharSequence`
     * text still matches a plain string.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first match in depth-first, parent-first order (the root itself if it matches),
     * or `null` when the tree holds none.
     */
    private static <T extends View> T findFirst(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findFirst(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
