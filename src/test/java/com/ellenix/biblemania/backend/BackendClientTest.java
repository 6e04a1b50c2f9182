/*
 * Runs the app's backend repositories against a `GameServer` started fresh for each test.
 * `connect` passes the server's URL to `NetworkModule` through a system property and then builds
 * two clients. The sessionless client is used only by the authentication repository. The session
 * client gets `RetryOnUnauthorized`, which refreshes tokens through that same authentication
 * repository, so the build order matters: `store`, `auth`, retry, client. `setUp` signs one user
 * up and saves the tokens in the preference-backed store that every `AuthInterceptor` reads. Calls
 * are run with `blockingGet`, and `errorOf` hands back a failure as a value so the tests can
 * assert on the mapped error type.
 */
package com.ellenix.biblemania.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ellenix.biblemania.backend.adapter.ErrorCallAdapterFactory;
import com.ellenix.biblemania.backend.adapter.ErrorSessionCallAdapterFactory;
import com.ellenix.biblemania.backend.auth.AuthErrorMapper;
import com.ellenix.biblemania.backend.auth.AuthInfoMapper;
import com.ellenix.biblemania.backend.auth.LogoutRepositoryImpl;
import com.ellenix.biblemania.backend.client.errors.auth.BackendUnauthorizedError;
import com.ellenix.biblemania.backend.client.errors.general.BackendApiError;
import com.ellenix.biblemania.backend.client.errors.general.BackendConnectionError;
import com.ellenix.biblemania.backend.data.purchase.PurchasesErrorMapper;
import com.ellenix.biblemania.backend.data.purchase.PurchasesMapper;
import com.ellenix.biblemania.backend.data.purchase.PurchasesRepository;
import com.ellenix.biblemania.backend.di.network.NetworkModule;
import com.ellenix.biblemania.backend.error.ErrorConverterCallWrapper;
import com.ellenix.biblemania.backend.error.RetryOnUnauthorized;
import com.ellenix.biblemania.backend.feedback.FeedbackRepositoryImpl;
import com.ellenix.biblemania.backend.interceptor.AuthInterceptor;
import com.ellenix.biblemania.backend.level.LevelMapper;
import com.ellenix.biblemania.backend.level.LevelRepositoryImpl;
import com.ellenix.biblemania.backend.lifeline.GameErrorMapper;
import com.ellenix.biblemania.backend.lifeline.GameMapper;
import com.ellenix.biblemania.backend.lifeline.LifelineMapper;
import com.ellenix.biblemania.backend.lifeline.QuestionMapper;
import com.ellenix.biblemania.backend.lifeline.RemoteGameRepository;
import com.ellenix.biblemania.backend.mapper.BackendMapper;
import com.ellenix.biblemania.backend.mapper.ErrorMapper;
import com.ellenix.biblemania.backend.model.Dashboard;
import com.ellenix.biblemania.backend.push.PushErrorMapper;
import com.ellenix.biblemania.backend.push.PushRepositoryImpl;
import com.ellenix.biblemania.backend.repository.devotion.DevotionErrorMapper;
import com.ellenix.biblemania.backend.repository.devotion.DevotionMapper;
import com.ellenix.biblemania.backend.repository.devotion.DevotionRepository;
import com.ellenix.biblemania.backend.uuid.UuidMapper;
import com.ellenix.biblemania.domain.auth.AuthRefresherImpl;
import com.ellenix.biblemania.domain.dailygift.DailyGift;
import com.ellenix.biblemania.domain.dashboard.DashboardInfo;
import com.ellenix.biblemania.domain.errors.auth.NoSuchUserError;
import com.ellenix.biblemania.domain.errors.auth.UserAlreadySignedUpError;
import com.ellenix.biblemania.domain.errors.auth.UserWithSuchEmailAlreadyExistError;
import com.ellenix.biblemania.domain.errors.devotion.DevotionNotSetError;
import com.ellenix.biblemania.domain.errors.game.AnswerAlreadySubmittedError;
import com.ellenix.biblemania.domain.errors.game.DailyChallengeAlreadyPlayed;
import com.ellenix.biblemania.domain.errors.game.DailySkipsEndedError;
import com.ellenix.biblemania.domain.errors.game.LevelNotUnlockedError;
import com.ellenix.biblemania.domain.errors.game.NoDailyChallenge;
import com.ellenix.biblemania.domain.errors.game.NoMoreQuestionsError;
import com.ellenix.biblemania.domain.errors.game.lifeline.LifelineAlreadyAppliedError;
import com.ellenix.biblemania.domain.errors.game.lives.NotEnoughLivesError;
import com.ellenix.biblemania.domain.errors.purchase.FreeCoinsNotAvailableError;
import com.ellenix.biblemania.domain.errors.purchase.ThisSubscriptionAlreadyAppliedError;
import com.ellenix.biblemania.domain.errors.push.UserAlreadySubscribedError;
import com.ellenix.biblemania.domain.errors.user.CantGrabDailyGift;
import com.ellenix.biblemania.domain.errors.user.DailyGiftAlreadyGrabbed;
import com.ellenix.biblemania.domain.errors.user.DeeplinkRewardClaimedError;
import com.ellenix.biblemania.domain.errors.user.InvalidNicknameError;
import com.ellenix.biblemania.domain.errors.user.RefillLivesWatchedError;
import com.ellenix.biblemania.domain.game.bonus.BonusGameInfo;
import com.ellenix.biblemania.domain.game.info.ChallengeType;
import com.ellenix.biblemania.domain.game.info.GameResult;
import com.ellenix.biblemania.domain.game.lifeline.Lifeline;
import com.ellenix.biblemania.domain.game.lifeline.LifelineType;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.EliminateAnswerLifelineResult;
import com.ellenix.biblemania.domain.game.purchase.DailyPurchaseReward;
import com.ellenix.biblemania.domain.game.purchase.PurchaseInfo;
import com.ellenix.biblemania.domain.game.purchase.RewardType;
import com.ellenix.biblemania.domain.game.purchase.SubscriptionInfo;
import com.ellenix.biblemania.domain.game.question.classic.ClassicQuestion;
import com.ellenix.biblemania.domain.game.question.classic.ClassicQuestionAnswer;
import com.ellenix.biblemania.domain.game.question.classic.ClassicQuestionUserAnswer;
import com.ellenix.biblemania.domain.game.question2.Question2;
import com.ellenix.biblemania.domain.game.question2.QuestionResult2;
import com.ellenix.biblemania.domain.game.question2.QuestionUserAnswer;
import com.ellenix.biblemania.domain.model.auth.AuthInfo;
import com.ellenix.biblemania.domain.quiz.level.QuizQuestLevelInfo;
import com.ellenix.biblemania.domain.quiz.word.WordQuestionUserAnswer;
import com.ellenix.biblemania.domain.util.time.TimeHelper;
import com.ellenix.biblemania.storage.preferences.PreferencesHelper;
import com.ellenix.biblemania.storage.repository.auth.AuthRepositoryImpl;
import com.ellenix.biblemania.storage.repository.auth.store.AuthStorageImpl;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import gameserver.GameServer;
import io.reactivex.Completable;
import io.reactivex.Single;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's backend repositories on the client that NetworkModule builds, against the game server
 * stand-in on a free local port: a request and its mapping per API group, the retry after the token
 * refresh, and the error codes that the repositories map to domain errors.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendClientTest {
    /**
     * Token that `signUp` registers; `GameServer.userIdFor` derives the server's user id from it
     * for the calls that address the user by id (`fetchReadingPlan`, `setPaid`).
     */
    private static final String SIGN_IN_TOKEN = "sign-in-token";

    /**
     * Every repository field below is reassigned by each `connect` call, so after a reconnect the
     * tests talk to the new base URL.
     */
    private GameServer server;
    /**
     * Local token store: both `AuthInterceptor` instances and the retry read it, while `signUp`
     * and some tests write to it directly.
     */
    private AuthRepositoryImpl store;
    /**
     * Fully qualified because its simple name clashes with the storage `AuthRepositoryImpl`
     * imported above.
     */
    private com.ellenix.biblemania.backend.auth.AuthRepositoryImpl auth;
    private LogoutRepositoryImpl logout;
    private PushRepositoryImpl push;
    /**
     * Fully qualified because the lifeline package's `RemoteGameRepository` is imported under the
     * same simple name.
     */
    private com.ellenix.biblemania.backend.mapper.RemoteGameRepository user;
    private LevelRepositoryImpl levels;
    private RemoteGameRepository games;
    private PurchasesRepository purchases;
    private DevotionRepository devotion;
    private FeedbackRepositoryImpl feedback;

    @Before
    public void setUp() throws Exception {
        // The system clock gives the server today's date; the daily challenge test restarts it on
        // a fixed clock instead.
        start(Clock.systemUTC());
        signUp();
    }

    @After
    public void tearDown() {
        // Clearing the property set in `connect` keeps this server's URL from reaching any later
        // test.
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY);
        server.stop();
    }

    /** Starts the server and joins the repositories as the app's modules and factories do. */
    private void start(Clock clock) throws Exception {
        // Port 0 lets the server take any free port, and `baseUrl` reports the URL actually bound.
        server = new GameServer(0, clock).start();
        connect(server.baseUrl());
    }

    private void connect(String baseUrl) {
        // Set before the `NetworkModule` below is created and asked for clients, so that every API
        // built here targets `baseUrl`.
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, baseUrl);
        NetworkModule module = new NetworkModule();
        HttpLoggingInterceptor logging = module.provideLoggingInterceptor();
        // Backed by the Robolectric application's shared preferences; a new instance is made on
        // each connect.
        store = new AuthRepositoryImpl(new AuthStorageImpl(new PreferencesHelper(RuntimeEnvironment.getApplication())), new TimeHelper());
        ErrorConverterCallWrapper errors = new ErrorConverterCallWrapper();
        // Built without the unauthorized retry, because that retry needs `auth` to refresh tokens;
        // `auth` therefore has to exist before `retry` and the session client.
        ApiClient sessionless = module.createApiClientWithSecondaryRx(new ErrorCallAdapterFactory(errors), new AuthInterceptor(store), logging);
        auth = new com.ellenix.biblemania.backend.auth.AuthRepositoryImpl(module.createAuthenticationApi(sessionless), new AuthInfoMapper(), new AuthErrorMapper());
        // On an unauthorized reply, the refresher uses the stored refresh token through `auth` and
        // writes the new tokens back to `store`.
        RetryOnUnauthorized retry = new RetryOnUnauthorized(store, new AuthRefresherImpl(store, auth));
        ApiClient client = module.createApiClient(new ErrorSessionCallAdapterFactory(errors, retry), new AuthInterceptor(store), logging);

        // Logout and push share the authentication API with `auth`, but they are built on the
        // session client so their calls get the retry.
        logout = new LogoutRepositoryImpl(module.createAuthenticationApi(client));
        push = new PushRepositoryImpl(module.createAuthenticationApi(client), new PushErrorMapper());
        // A single `LifelineMapper` is shared by `BackendMapper`, `QuestionMapper` and the game
        // repository.
        LifelineMapper lifelineMapper = new LifelineMapper();
        user = new com.ellenix.biblemania.backend.mapper.RemoteGameRepository(module.createUserApi(client), module.createDashboardApi(client),
                module.createLivesApi(client), module.createDeeplinksApi(client), module.createSharesApi(client),
                new BackendMapper(new UuidMapper(), lifelineMapper), new ErrorMapper());
        levels = new LevelRepositoryImpl(module.createUserApi(client), new LevelMapper());
        games = new RemoteGameRepository(module.createGameApi(client), module.createLevelsApi(client), module.createBonusGamesApi(client),
                new GameMapper(new UuidMapper()), new GameErrorMapper(module.createGson()), new QuestionMapper(lifelineMapper), lifelineMapper);
        purchases = new PurchasesRepository(module.createPurchasesApi(client), module.createSubscriptionsApi(client), new PurchasesMapper(), new PurchasesErrorMapper());
        devotion = new DevotionRepository(module.createDevotionApi(client), new DevotionMapper(), new DevotionErrorMapper());
        feedback = new FeedbackRepositoryImpl(module.createFeedbacksApi(client));
    }

    private void signUp() {
        // Signing up with a token and an email returns `AuthInfo`; saving it authenticates every
        // later session call, so each test begins signed in.
        store.saveUser(auth.loginUser(SIGN_IN_TOKEN, "player@example.com").blockingGet());
    }

    /**
     * `ignoreElement` drops the value so that the `Completable`'s `blockingGet` returns the error,
     * or `null` on success; the tests assert `null` for success.
     */
    private static Throwable errorOf(Single<?> single) {
        return single.ignoreElement().blockingGet();
    }

    /**
     * `Completable.blockingGet` returns the error instead of throwing it, and returns `null` once
     * the source completes.
     */
    private static Throwable errorOf(Completable completable) {
        return completable.blockingGet();
    }

    /**
     * Starts a quiz quest game on the given level and returns the server's game id.
     */
    private String newGame(long levelId) {
        return games.purchaseProduct(ChallengeType.QUIZ_QUEST, levelId).blockingGet().getId();
    }

    /** The answer with these titles (classic) or this word (word questions). */
    private static QuestionUserAnswer answer(Question2 question, String... titles) {
        // Word questions take only the first title as the typed word; any other titles are
        // ignored, and an empty `titles` array would throw.
        if (!(question instanceof ClassicQuestion)) {
            return new WordQuestionUserAnswer(titles[0]);
        }
        // Collects the id of each answer whose title is listed: for example, "Peter" and "Andrew"
        // select two ids, while a title that matches no answer (such as "wrong") selects none.
        List<Long> ids = new ArrayList<>();
        for (ClassicQuestionAnswer answer : ((ClassicQuestion) question).getAnswers()) {
            if (Arrays.asList(titles).contains(answer.getTitle())) {
                ids.add(answer.getId());
            }
        }
        return new ClassicQuestionUserAnswer(ids);
    }

    /**
     * Fetches the game's current question and submits one answer to it, so consecutive calls walk
     * the level's questions in order.
     */
    private QuestionResult2 play(String gameId, String... answer) {
        Question2 question = games.getLifelineConfig(gameId).blockingGet();
        return games.refreshLifelineState(question.getGlobalId(), answer(question, answer)).blockingGet();
    }

    /** Level 1 of content.json (Noah, True, Peter+Andrew, ADAM, EARTH; 3 to pass): 3 correct or 2. */
    private String playLevelOne(boolean pass) {
        // Only the third answer differs between the two runs: "MADA" and "WRONG" fail, so the game
        // ends with 3 correct answers when `pass` is true and 2 otherwise.
        String game = newGame(1L);
        play(game, "Noah");
        play(game, "True");
        play(game, pass ? new String[] {"Peter", "Andrew"} : new String[] {"Peter"});
        play(game, "MADA");
        play(game, "WRONG");
        return game;
    }

    @Test
    public void authSignsUpLogsInSubscribesPushAndMapsItsErrors() {
        // Logging in again with the sign-up token returns fresh tokens whose refresh expiry lies
        // beyond the access expiry.
        AuthInfo info = auth.fetchUser(SIGN_IN_TOKEN).blockingGet();
        assertTrue(info.getAccessToken().startsWith("access-"));
        assertTrue(info.getRefreshExpiresAt() > info.getAccessExpiresAt());

        // The same sign-in token with another email, a new token with a taken email, and an
        // unknown token each map to their own domain error.
        assertTrue(errorOf(auth.loginUser(SIGN_IN_TOKEN, "other@example.com")) instanceof UserAlreadySignedUpError);
        assertTrue(errorOf(auth.loginUser("second-token", "player@example.com")) instanceof UserWithSuchEmailAlreadyExistError);
        assertTrue(errorOf(auth.fetchUser("unknown-token")) instanceof NoSuchUserError);

        // The first registration of a push token succeeds; registering the same token again is
        // refused.
        assertNull(errorOf(push.sendToken("push-1")));
        assertTrue(errorOf(push.sendToken("push-1")) instanceof UserAlreadySubscribedError);
    }

    @Test
    public void unauthorizedIsRetriedAfterTheTokenRefreshAndLogoutEndsTheSession() {
        AuthInfo saved = auth.fetchUser(SIGN_IN_TOKEN).blockingGet();
        // Keeps the valid refresh token but replaces the access token with one the server does not
        // know, so the next session call is answered unauthorized.
        store.saveUser(new AuthInfo("", "stale-token", saved.getRefreshToken(), saved.getAccessExpiresAt(), saved.getRefreshExpiresAt()));

        // This succeeds only because the retry refreshed the tokens and replayed the request; a
        // new user has 5 lives.
        assertEquals(5, user.fetchDictionaries().blockingGet().getGameResources().getLives());
        // The refresh replaced the stale access token in the store.
        assertNotEquals("stale-token", store.getToken());
        assertNotEquals(saved.getRefreshToken(), store.getEmail());

        // After logout ends the session, the next session call is not recovered by the retry and
        // ends in `BackendUnauthorizedError`.
        assertNull(errorOf(logout.sendPushToken("push-1")));
        assertTrue(errorOf(user.fetchHighlights()) instanceof BackendUnauthorizedError);
    }

    @Test
    public void dashboardUserAndDailyGiftMapTheServersState() {
        // A new user starts with 100 coins.
        assertEquals(100, user.fetchDictionaries().blockingGet().getGameResources().getCoins());
        // `fetchVersion` sets the nickname and returns it, and `fetchHighlights` then reads it
        // back; a blank nickname is refused.
        assertEquals("Anna", user.fetchVersion("Anna").blockingGet());
        assertEquals("Anna", user.fetchHighlights().blockingGet().getNickName());
        assertTrue(errorOf(user.fetchVersion(" ")) instanceof InvalidNicknameError);

        // A new user is on day 1 of the daily gift cycle.
        assertEquals(1, user.fetchCommentaries().blockingGet().getDayOfWeek());
        // "TWICE" is refused, "VIDEO" grants a gift whose first reward is 40, and a further claim
        // is refused as already taken.
        assertTrue(errorOf(user.fetchCommentaryFor("TWICE")) instanceof CantGrabDailyGift);
        DailyGift gift = user.fetchCommentaryFor("VIDEO").blockingGet();
        assertEquals(40, gift.getRewards().get(0).getAmount());
        assertTrue(errorOf(user.fetchCommentaryFor("NONE")) instanceof DailyGiftAlreadyGrabbed);
        String userId = GameServer.userIdFor(SIGN_IN_TOKEN);
        // The 40 from the gift raises the starting 100 coins to 140.
        assertEquals(140, user.fetchReadingPlan(userId).blockingGet().getCoins());
        assertEquals(1, user.fetchReferences(userId).blockingGet().getLifelines().get(LifelineType.HINT).getCount());
    }

    /** A dashboard without its gifts and resources blocks maps to their defaults: the first gift day, no lives. */
    @Test
    public void aDashboardWithoutGiftsOrResourcesMapsToTheDefaults() {
        // The JSON carries only an empty `dailyChallengeInfo`, so the gifts and resources blocks
        // are absent before mapping.
        Dashboard remote = new NetworkModule().createGson().fromJson("{\"dailyChallengeInfo\":{}}", Dashboard.class);
        DashboardInfo info = new BackendMapper(new UuidMapper(), new LifelineMapper()).mapDashboard(remote).blockingGet();
        assertEquals(1, info.getGameInfo().getDayOfWeek());
        assertEquals(0, info.getGameResources().getLives());
    }

    @Test
    public void levelsListTheLockStateAndALockedLevelCannotStart() {
        // Level 1 is unlocked and level 2 is locked, so starting level 2 is refused.
        List<QuizQuestLevelInfo> list = levels.loadBooks().blockingGet();
        assertEquals(3, list.size());
        assertTrue(list.get(0).isUnlocked());
        assertFalse(list.get(1).isUnlocked());
        assertTrue(errorOf(games.purchaseProduct(ChallengeType.QUIZ_QUEST, 2L)) instanceof LevelNotUnlockedError);
    }

    @Test
    public void quizQuestJudgesAnswersAndMapsLifelineSkipAndEndErrors() {
        String game = newGame(1L);
        Question2 question = games.getLifelineConfig(game).blockingGet();
        // The first lifeline offered on level 1's first question is eliminate-wrong-answer.
        Lifeline eliminate = question.getAvailableLifelines().get(0);
        assertEquals(LifelineType.ELIMINATE_WRONG_ANSWER, eliminate.getType());
        // The eliminated answer id is checked against the id selected for "Noah", the correct
        // answer; applying the lifeline a second time is refused.
        long wrong = ((EliminateAnswerLifelineResult) games.applyLifeline(question.getGlobalId(), eliminate, true).blockingGet()).getWrongAnswerId();
        assertFalse(((ClassicQuestionUserAnswer) answer(question, "Noah")).getSelectedAnswersIds().contains(wrong));
        assertTrue(errorOf(games.applyLifeline(question.getGlobalId(), eliminate, true)) instanceof LifelineAlreadyAppliedError);

        // A correct answer earns 10 points, and resubmitting the same question is refused.
        QuestionResult2 result = games.refreshLifelineState(question.getGlobalId(), answer(question, "Noah")).blockingGet();
        assertTrue(result.isAnsweredCorrectly());
        assertEquals(10, result.getReward().getPoints());
        assertTrue(errorOf(games.refreshLifelineState(question.getGlobalId(), answer(question, "Noah"))) instanceof AnswerAlreadySubmittedError);

        // Each skip moves past the current question, so three skips pass over questions 2 to 4; a
        // fourth skip, on question 5, is refused because the day's skips are used up.
        for (int skip = 0; skip < 3; skip++) {
            games.getLifelineState(games.getLifelineConfig(game).blockingGet().getGlobalId()).blockingGet();
        }
        long last = games.getLifelineConfig(game).blockingGet().getGlobalId();
        assertTrue(errorOf(games.getLifelineState(last)) instanceof DailySkipsEndedError);
        // Answering "EARTH" finishes question 5, after which the game has no question left.
        assertTrue(play(game, "EARTH").isAnsweredCorrectly());
        assertTrue(errorOf(games.getLifelineConfig(game)) instanceof NoMoreQuestionsError);

        GameResult summary = games.getResourcesById(game).blockingGet();
        // Only questions 1 and 5 were answered correctly; the three skipped questions do not
        // count.
        assertEquals(2, summary.getCorrectQuestions());
        assertEquals(5, games.getLifelineList(game).blockingGet().size());
    }

    @Test
    public void levelResultPassesAtTheThresholdAndUnlocksTheBonusGame() {
        // The first run gets 2 of the 3 answers needed, so the level is not passed.
        playLevelOne(false);
        GameResult failed = games.getUserResources(1L).blockingGet();
        assertEquals(2, failed.getCorrectQuestions());
        assertEquals(3, failed.getQuestionsToPass());
        assertFalse(failed.isPassed());

        playLevelOne(true);
        // The second run hits exactly the threshold and passes; `triesAmount` counts both runs,
        // and `nextLevelId` points to level 2.
        GameResult passed = games.getUserResources(1L).blockingGet();
        assertEquals(passed.getQuestionsToPass(), passed.getCorrectQuestions());
        assertTrue(passed.isPassed());
        assertEquals(2L, passed.getNextLevelId());
        assertEquals(2, passed.getTriesAmount());
        assertEquals(5, games.listLifelines(1L).blockingGet().size());

        // Passing level 1 opens its bonus game, whose question is answered "Six".
        BonusGameInfo bonus = (BonusGameInfo) games.getPurchaseHistory(1L).blockingGet();
        Question2 question = games.getLifelineDetails(bonus.getId()).blockingGet();
        assertTrue(games.updateResources(question.getGlobalId(), answer(question, "Six")).blockingGet().isAnsweredCorrectly());
    }

    @Test
    public void outOfLivesMapsTheRefillOffersAndAVideoRefillWorksOncePerDay() {
        String game = newGame(1L);
        // Five wrong answers spend all five starting lives.
        for (int i = 0; i < 5; i++) {
            play(game, "wrong");
        }
        // Starting a game still succeeds, but fetching its question fails with a lives error that
        // carries the buy price of 100 and a permitted refill.
        Throwable error = errorOf(games.getLifelineConfig(newGame(1L)));
        assertEquals(100, ((NotEnoughLivesError) error).getBuyInfo().getPrice());
        assertTrue(((NotEnoughLivesError) error).getRefillInfo().isRefillPermitted());

        // A video refill restores all 5 lives; a second video refill on the same day is refused.
        assertNull(errorOf(user.deleteHighlight("VIDEO")));
        assertEquals(5, user.fetchDictionaries().blockingGet().getGameResources().getLives());
        assertTrue(errorOf(user.deleteHighlight("VIDEO")) instanceof RefillLivesWatchedError);
    }

    @Test
    public void dailyChallengeIsPlayedOnceAndAbsentBeforeItsDate() throws Exception {
        // The first daily challenge start succeeds, and a second start the same day is refused.
        assertEquals(ChallengeType.DAILY_CHALLENGE, games.purchaseProduct(ChallengeType.DAILY_CHALLENGE, null).blockingGet().getType());
        assertTrue(errorOf(games.purchaseProduct(ChallengeType.DAILY_CHALLENGE, null)) instanceof DailyChallengeAlreadyPlayed);

        // Restarting on a clock fixed at an earlier date, for which the server has no challenge,
        // rebuilds every repository; the new server has no users, so the test signs up again.
        server.stop();
        start(Clock.fixed(Instant.parse("2023-06-01T12:00:00Z"), ZoneOffset.UTC));
        signUp();
        assertTrue(errorOf(games.purchaseProduct(ChallengeType.DAILY_CHALLENGE, null)) instanceof NoDailyChallenge);
    }

    @Test
    public void devotionFeedbackShareAndDeeplinkReachTheServer() {
        // The devotion quote is one of the two that the server can serve.
        assertTrue(Arrays.asList("Psalm 23:1", "Proverbs 3:5").contains(devotion.observeProfile().blockingGet().getDevotionQuote()));
        // Feedback, a share and a deeplink claim each reach the server; a second deeplink claim is
        // refused.
        assertNull(errorOf(feedback.setDisplayName("Nice game")));
        assertNull(errorOf(user.deleteBookmark("RESULT")));
        assertNull(errorOf(user.sync()));
        assertTrue(errorOf(user.sync()) instanceof DeeplinkRewardClaimedError);
        // The 75 coins above the starting 100 come from the calls above.
        assertEquals(175, user.fetchReadingPlan(GameServer.userIdFor(SIGN_IN_TOKEN)).blockingGet().getCoins());
        // After the share, the dashboard reports the user as having shared today.
        assertTrue(user.fetchDictionaries().blockingGet().isSharedToday());
    }

    @Test
    public void purchasesAnswerUnpaidUnlessTheTestSetsTheUserPaid() {
        PurchaseInfo coins = new PurchaseInfo("app", "coins_500", "purchase-token", "inapp", "order-1");
        // While the user is unpaid, the server answers a coin purchase with HTTP 402, and the
        // repository passes that code on as `BackendApiError`.
        assertEquals(402, ((BackendApiError) errorOf(purchases.submitAnswer(coins))).getCode());
        // The day's free coins, once: taken, the server refuses them.
        assertEquals(new DailyPurchaseReward(RewardType.COINS, 20), purchases.observeGame().blockingGet());
        // Taking the free coins once makes the next offer fail.
        assertNull(errorOf(purchases.resetGame()));
        assertTrue(errorOf(purchases.observeGame()) instanceof FreeCoinsNotAvailableError);

        // Marks the user as paid on the server, so the same purchase now succeeds.
        server.setPaid(GameServer.userIdFor(SIGN_IN_TOKEN), true);
        assertNull(errorOf(purchases.submitAnswer(coins)));
        SubscriptionInfo subscription = new SubscriptionInfo("app", "premium", "subscription-token");
        // A subscription is applied once; applying it again is refused.
        assertNull(errorOf(purchases.startGame(subscription)));
        assertTrue(errorOf(purchases.startGame(subscription)) instanceof ThisSubscriptionAlreadyAppliedError);
    }

    @Test
    public void serverFailuresAndDroppedConnectionsBecomeBackendErrors() throws Exception {
        MockWebServer failing = new MockWebServer();
        // `MockWebServer` serves its queue in order: two 500 replies, then a connection dropped at
        // start.
        failing.enqueue(new MockResponse().setResponseCode(500));
        failing.enqueue(new MockResponse().setResponseCode(500));
        failing.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        failing.start();
        try {
            // The tokens are fetched from the game server before reconnecting, because after
            // `connect` the repository `auth` points at the failing server too.
            AuthInfo info = auth.fetchUser(SIGN_IN_TOKEN).blockingGet();
            // Rebuilds every repository, and a new store, against the mock server, then saves the
            // tokens into that store.
            connect(failing.url("/api/").toString());
            store.saveUser(info);
            // The first 500 maps to a plain API error that keeps the code.
            assertEquals(500, ((BackendApiError) errorOf(user.fetchHighlights())).getCode());
            // The second 500 goes through the devotion error mapper and comes out as
            // `DevotionNotSetError`.
            assertTrue(errorOf(devotion.observeProfile()) instanceof DevotionNotSetError);
            // The dropped connection becomes a connection error instead of an API error.
            assertTrue(errorOf(user.fetchHighlights()) instanceof BackendConnectionError);
        } finally {
            // Only the mock server is shut down here; `tearDown` still stops the game server and
            // clears the URL property.
            failing.shutdown();
        }
    }
}
