/*
 * Robolectric tests of the answer-review screens. Before each test, setUp signs in a guest through
 * the registration screen. It then builds, by hand, the same network and storage objects the app
 * builds, all reading the session the app stored: a game repository for playing through the
 * server's API, a resources repository for refreshing user data, and the auth store. Tests play a
 * game through these repositories, launch a review screen through its navigation intent, wait for
 * the list or offer to settle, and check texts, result codes or finishing. The free-Bible and
 * native-ad checks go through openLatestAnswer, which waits for the offer button to slide.
 */
package com.ellenix.biblemania.reviewanswers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.backend.ApiClient;
import com.ellenix.biblemania.backend.adapter.ErrorCallAdapterFactory;
import com.ellenix.biblemania.backend.adapter.ErrorSessionCallAdapterFactory;
import com.ellenix.biblemania.backend.auth.AuthErrorMapper;
import com.ellenix.biblemania.backend.auth.AuthInfoMapper;
import com.ellenix.biblemania.backend.di.network.NetworkModule;
import com.ellenix.biblemania.backend.error.ErrorConverterCallWrapper;
import com.ellenix.biblemania.backend.error.RetryOnUnauthorized;
import com.ellenix.biblemania.backend.interceptor.AuthInterceptor;
import com.ellenix.biblemania.backend.lifeline.GameErrorMapper;
import com.ellenix.biblemania.backend.lifeline.GameMapper;
import com.ellenix.biblemania.backend.lifeline.LifelineMapper;
import com.ellenix.biblemania.backend.lifeline.QuestionMapper;
import com.ellenix.biblemania.backend.lifeline.RemoteGameRepository;
import com.ellenix.biblemania.backend.uuid.UuidMapper;
import com.ellenix.biblemania.domain.auth.AuthRefresherImpl;
import com.ellenix.biblemania.domain.game.info.ChallengeType;
import com.ellenix.biblemania.domain.game.question.classic.ClassicQuestion;
import com.ellenix.biblemania.domain.game.question.classic.ClassicQuestionAnswer;
import com.ellenix.biblemania.domain.game.question.classic.ClassicQuestionUserAnswer;
import com.ellenix.biblemania.domain.game.question2.Question2;
import com.ellenix.biblemania.domain.game.question2.QuestionUserAnswer;
import com.ellenix.biblemania.domain.quiz.word.WordQuestionUserAnswer;
import com.ellenix.biblemania.domain.util.time.TimeHelper;
import com.ellenix.biblemania.backend.mapper.BackendMapper;
import com.ellenix.biblemania.backend.mapper.ErrorMapper;
import com.ellenix.biblemania.domain.gameresources.GameResourcesRepositoryImpl;
import com.ellenix.biblemania.start.GameServerRule;
import com.ellenix.biblemania.storage.database.module.DatabaseModule;
import com.ellenix.biblemania.storage.session.SessionStoreImpl;
import com.ellenix.biblemania.storage.user.GameDbMapper;
import com.ellenix.biblemania.storage.user.RoomUserRepository;
import io.reactivex.schedulers.Schedulers;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ellenix.biblemania.navigation.DailyChallengeReviewAnswersIntent;
import com.ellenix.biblemania.navigation.LatestAnswerScreen;
import com.ellenix.biblemania.navigation.QuizQuestReviewAnswersScreen;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.all.base.data.DailyChallengeReviewAnswersActivityData;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.all.base.data.QuizQuestReviewAnswersActivityData;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.one.base.LatestAnswerActivityData;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.all.quizquest.QuizQuestReviewAnswersActivity;
import com.ellenix.biblemania.presentation.view.main.MainActivity;
import com.ellenix.biblemania.start.Screens;
import com.ellenix.biblemania.storage.preferences.PreferencesHelper;
import com.ellenix.biblemania.storage.repository.auth.AuthRepositoryImpl;
import com.ellenix.biblemania.storage.repository.auth.store.AuthStorageImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The review screens as the app joins them: a guest who signed in through registration has played
 * through the game server stand-in, then the review screen opens through navigation's screen, App
 * and AppComponentImpl.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewAnswersTest {
    /**
     * The rule starts a new server per test before setUp runs, so playAsGuest registers against
     * it.
     */
    @Rule
    public final GameServerRule server = new GameServerRule();
    /**
     * Reads the session from the app's preferences. The premium test takes the guest's user id
     * from it.
     */
    private AuthRepositoryImpl store;
    /**
     * Plays games through the server's game API, used by answer and playLevelOne.
     */
    private RemoteGameRepository games;
    /**
     * Refreshes the user's resources from the server into the local database.
     */
    private GameResourcesRepositoryImpl resources;

    @Before
    public void setUp() throws Exception {
        // Registration must run first, so the preferences read below already hold the guest's
        // session.
        playAsGuest();
        NetworkModule module = new NetworkModule();
        // Built on the application's PreferencesHelper, so it sees the session the registration
        // screen stored.
        store = new AuthRepositoryImpl(new AuthStorageImpl(new PreferencesHelper(RuntimeEnvironment.getApplication())), new TimeHelper());
        ErrorConverterCallWrapper errors = new ErrorConverterCallWrapper();
        // This client's adapter has no RetryOnUnauthorized. The authentication API built on it is
        // used for refreshing, so a refresh request is not itself retried on an unauthorized
        // reply.
        ApiClient sessionless = module.createApiClientWithSecondaryRx(new ErrorCallAdapterFactory(errors), new AuthInterceptor(store), module.provideLoggingInterceptor());
        // Combines the session store with a refresher that calls the authentication API over the
        // client without retry.
        RetryOnUnauthorized retry = new RetryOnUnauthorized(store, new AuthRefresherImpl(store,
                new com.ellenix.biblemania.backend.auth.AuthRepositoryImpl(module.createAuthenticationApi(sessionless), new AuthInfoMapper(), new AuthErrorMapper())));
        // The main client retries calls that fail as unauthorized through the refresher, and every
        // API below is built from it.
        ApiClient client = module.createApiClient(new ErrorSessionCallAdapterFactory(errors, retry), new AuthInterceptor(store), module.provideLoggingInterceptor());
        LifelineMapper lifelineMapper = new LifelineMapper();
        // A single LifelineMapper instance is passed both to QuestionMapper and to the repository.
        games = new RemoteGameRepository(module.createGameApi(client), module.createLevelsApi(client), module.createBonusGamesApi(client),
                new GameMapper(new UuidMapper()), new GameErrorMapper(module.createGson()), new QuestionMapper(lifelineMapper), lifelineMapper);
        DatabaseModule database = new DatabaseModule();
        // Uses the app's Room database and session preferences, so resources fetched here are what
        // the screens read later.
        resources = new GameResourcesRepositoryImpl(store, new RoomUserRepository(
                database.provideUserDao(database.provideDatabase(RuntimeEnvironment.getApplication())), new GameDbMapper(),
                new SessionStoreImpl(new PreferencesHelper(RuntimeEnvironment.getApplication()))),
                new com.ellenix.biblemania.backend.mapper.RemoteGameRepository(module.createUserApi(client), module.createDashboardApi(client),
                        module.createLivesApi(client), module.createDeeplinksApi(client), module.createSharesApi(client),
                        new BackendMapper(new UuidMapper(), lifelineMapper), new ErrorMapper()));
    }

    /**
     * Screens.logInAsGuest, but its registration then goes to the background, as the next screen
     * comes up, and lets go of the navigator, which the review screens need.
     */
    private void playAsGuest() throws Exception {
        // Launching the launcher screen starts the registration screen. nextStarted returns that
        // intent.
        Intent next = Screens.nextStarted(Screens.launch(Screens.launcherIntent()));
        // Built through a controller rather than Screens.launch, so the test can pause and stop
        // this activity later.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        Activity registration = controller.get();
        // Signing in as a guest must lead on to MainActivity.
        Intent started = Screens.tap(registration, Screens.labelled(registration, "Play as guest"));
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Pausing then stopping moves registration to the background, as happens when the next
        // screen comes up.
        controller.pause().stop();
    }

    /** Clicks without waiting for a screen to start (tap would wait five seconds): these screens only finish. */
    private static void click(View view) {
        // Runs main-looper work due within the next second, such as posted setup, before the
        // click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        // Runs whatever the click posted, such as finishing, before the caller checks.
        ShadowLooper.idleMainLooper();
    }

    /** Answers the game's next question with these titles (classic) or this word. */
    private void answer(String gameId, String... titles) {
        // Fetches the game's next question from the server. blockingGet waits for the reply.
        Question2 question = games.getLifelineConfig(gameId).blockingGet();
        QuestionUserAnswer answer;
        // For a classic question, the ids are those of options whose titles appear in titles.
        // ("Peter", "Andrew") gives two ids. A title matching no option adds nothing.
        if (question instanceof ClassicQuestion) {
            List<Long> ids = new ArrayList<>();
            for (ClassicQuestionAnswer option : ((ClassicQuestion) question).getAnswers()) {
                if (Arrays.asList(titles).contains(option.getTitle())) {
                    ids.add(option.getId());
                }
            }
            answer = new ClassicQuestionUserAnswer(ids);
        } else {
            // Any other question type gets a word answer from the first title. An empty titles
            // array would throw here.
            answer = new WordQuestionUserAnswer(titles[0]);
        }
        // Sends the answer under the question's global id and waits for the server.
        games.refreshLifelineState(question.getGlobalId(), answer).blockingGet();
    }

    /** Level 1 of content.json, its last answer wrong. */
    private String playLevelOne() {
        // Starts a Quiz Quest game on level 1 and keeps its id.
        String game = games.purchaseProduct(ChallengeType.QUIZ_QUEST, 1L).blockingGet().getId();
        answer(game, "Noah");
        answer(game, "True");
        answer(game, "Peter", "Andrew");
        answer(game, "ADAM");
        // The fifth answer is deliberately wrong. The latest-answer test expects "WRONG" beside
        // the right "EARTH".
        answer(game, "WRONG");
        return game;
    }

    /**
     * Formats an app string with arguments. For example, title_quiz_quest_level with 1 gives level
     * 1's title.
     */
    private static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    /**
     * Depth-first search that returns the view itself if it matches, otherwise the first match
     * among its descendants in child order, or null.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * After a Quiz Quest level, its review lists every answer from the server's result details
     * under the level's title; "play next level" returns the result that plays the next level.
     */
    @Test
    public void quizQuestReviewListsTheLevelsAnswersThenPlaysTheNextLevel() throws Exception {
        playLevelOne();
        // Opens the review for level 1, the level playLevelOne just played.
        Activity review = Screens.launch(new QuizQuestReviewAnswersScreen(new QuizQuestReviewAnswersActivityData(1L, 1))
                .getActivityIntent(RuntimeEnvironment.getApplication()));
        RecyclerView list = first(review.getWindow().getDecorView(), RecyclerView.class);
        // Five items, one for each of the five answers playLevelOne sent.
        Screens.await("the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        List<String> shown = Screens.visibleTexts(review);
        assertTrue(shown.toString(), shown.contains("Who built the ark?"));
        assertTrue(shown.toString(), shown.contains(string(R.string.title_quiz_quest_level, 1)));

        // Uses click rather than Screens.tap, since this button only finishes the screen.
        click(Screens.labelled(review, string(R.string.action_play_next_level)));
        // 110 is the result that SelectLevelTest hands back to start the next level.
        assertEquals(110, shadowOf(review).getResultCode());
        assertTrue(review.isFinishing());
    }

    /**
     * After the daily challenge, its review lists the answers of that game by its id; "play Quiz
     * Quest" returns the result that opens Quiz Quest.
     */
    @Test
    public void dailyChallengeReviewListsTheGamesAnswersThenOpensQuizQuest() throws Exception {
        // A daily challenge takes no level, hence null.
        String game = games.purchaseProduct(ChallengeType.DAILY_CHALLENGE, null).blockingGet().getId();
        answer(game, "Jonah");
        answer(game, "True");
        answer(game, "GOLIATH");
        answer(game, "WINE");
        Activity review = Screens.launch(new DailyChallengeReviewAnswersIntent(new DailyChallengeReviewAnswersActivityData(game))
                .getActivityIntent(RuntimeEnvironment.getApplication()));
        RecyclerView list = first(review.getWindow().getDecorView(), RecyclerView.class);
        // Four items, one per answer sent above.
        Screens.await("the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        List<String> shown = Screens.visibleTexts(review);
        assertTrue(shown.toString(), shown.contains("Who was swallowed by a great fish?"));
        assertTrue(shown.toString(), shown.contains(string(R.string.title_daily_challenge)));

        click(Screens.labelled(review, string(R.string.action_play_quiz_quest)));
        // The screen must finish with result 100.
        assertEquals(100, shadowOf(review).getResultCode());
    }

    private Activity openLatestAnswer(String game) throws Exception {
        // Launched through LatestAnswerScreen's intent with the played game's id.
        Activity latest = Screens.launch(new LatestAnswerScreen(new LatestAnswerActivityData("Level 1", game, true))
                .getActivityIntent(RuntimeEnvironment.getApplication()));
        // The offer button slides one way or the other once the offer is decided.
        Screens.await("the offer decided", () -> {
            // Each poll advances the main looper by 100 ms. The button's translationX leaves 0
            // only once the offer has been decided.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return latest.findViewById(R.id.vFlGetFreeBible).getTranslationX() != 0;
        });
        // Two more seconds of looper time let the slide run on before callers read its
        // translation.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return latest;
    }

    private static boolean freeBibleOffered(Activity latest) {
        // A negative translation counts as offered. A positive one is the slide in the other
        // direction.
        return latest.findViewById(R.id.vFlGetFreeBible).getTranslationX() < 0;
    }

    private static boolean nativeAdShown(Activity latest) {
        // isShown is true only if the ad view and every ancestor are visible. A layout without the
        // ad view would throw here.
        return first(latest.getWindow().getDecorView(), UnifiedNativeAdView.class).isShown();
    }

    /**
     * The latest answer of a level shows the question, the player's and the right answer and, for
     * a player who is not premium, the native ad; the free-Bible offer waits for its turn.
     */
    @Test
    public void latestAnswerShowsTheLastAnswerWithTheNativeAd() throws Exception {
        // Opens the latest answer of a freshly played level 1, whose last answer was "WRONG".
        Activity latest = openLatestAnswer(playLevelOne());
        List<String> shown = Screens.visibleTexts(latest);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(
                "In the beginning God created the heavens and the ...", "WRONG", "EARTH", "Genesis 1:1")));
        assertTrue(nativeAdShown(latest));
        assertFalse(freeBibleOffered(latest));
    }

    /** The free-Bible offer slides in on the 3rd, 5th and 7th open of the latest answer. */
    @Test
    public void freeBibleOfferComesOnTheThirdFifthAndSeventhOpen() throws Exception {
        String game = playLevelOne();
        List<Integer> offered = new ArrayList<>();
        // Opens the same game's latest answer nine times and records which opens slid the offer
        // in. Only opens 3, 5 and 7 may do so, not 9.
        for (int open = 1; open <= 9; open++) {
            if (freeBibleOffered(openLatestAnswer(game))) {
                offered.add(open);
            }
        }
        assertEquals(Arrays.asList(3, 5, 7), offered);
    }

    /** A player who became premium (the app stored the server's resources again) sees no native ad. */
    @Test
    public void premiumPlayerSeesNoNativeAd() throws Exception {
        String game = playLevelOne();
        // Marks the guest's user id as paid on the server.
        server.get().setPaid(store.getUserId(), true);
        // Runs the fetch on the io scheduler, off the main thread, where Room refuses queries by
        // default. blockingGet ensures the stored resources are updated before the screen opens.
        resources.fetchUserResources().subscribeOn(Schedulers.io()).blockingGet();
        assertFalse(nativeAdShown(openLatestAnswer(game)));
    }

    /**
     * A review screen without its game leaves: the Quiz Quest review opened without its level, the
     * latest answer of a game that has no answer yet.
     */
    @Test
    public void reviewScreensWithoutTheirGameLeave() throws Exception {
        // An intent with no review data at all.
        Intent noLevel = new Intent(RuntimeEnvironment.getApplication(), QuizQuestReviewAnswersActivity.class);
        Activity review = Screens.launch(noLevel);
        // The screen finishes during launch itself, so no waiting is needed.
        assertTrue(review.isFinishing());

        // A game started on level 1 with no answer sent.
        String unplayed = games.purchaseProduct(ChallengeType.QUIZ_QUEST, 1L).blockingGet().getId();
        Activity latest = Screens.launch(new LatestAnswerScreen(new LatestAnswerActivityData("Level 1", unplayed, false))
                .getActivityIntent(RuntimeEnvironment.getApplication()));
        // This screen leaves only after the server replies, hence the polling.
        Screens.await("the latest answer to leave", latest::isFinishing);
    }
}
