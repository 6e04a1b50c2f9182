package com.ellenix.biblemania.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ellenix.biblemania.backend.adapter.ErrorSessionCallAdapterFactory;
import com.ellenix.biblemania.backend.api.AuthenticationApi;
import com.ellenix.biblemania.backend.api.DevotionApi;
import com.ellenix.biblemania.backend.api.GameApi;
import com.ellenix.biblemania.backend.api.PurchasesApi;
import com.ellenix.biblemania.backend.api.UserApi;
import com.ellenix.biblemania.backend.auth.AuthErrorMapper;
import com.ellenix.biblemania.backend.auth.AuthInfoMapper;
import com.ellenix.biblemania.backend.client.errors.auth.BackendUnauthorizedError;
import com.ellenix.biblemania.backend.client.errors.general.BackendApiError;
import com.ellenix.biblemania.backend.client.errors.general.BackendConnectionError;
import com.ellenix.biblemania.backend.data.purchase.PurchasesErrorMapper;
import com.ellenix.biblemania.backend.data.purchase.PurchasesMapper;
import com.ellenix.biblemania.backend.di.network.NetworkModule;
import com.ellenix.biblemania.backend.error.ErrorConverterCallWrapper;
import com.ellenix.biblemania.backend.error.RetryOnUnauthorized;
import com.ellenix.biblemania.backend.interceptor.AuthInterceptor;
import com.ellenix.biblemania.backend.level.LevelMapper;
import com.ellenix.biblemania.backend.lifeline.GameMapper;
import com.ellenix.biblemania.backend.lifeline.LifelineMapper;
import com.ellenix.biblemania.backend.push.PushErrorMapper;
import com.ellenix.biblemania.backend.repository.devotion.DevotionErrorMapper;
import com.ellenix.biblemania.backend.repository.devotion.DevotionMapper;
import com.ellenix.biblemania.backend.uuid.UuidMapper;
import com.ellenix.biblemania.domain.auth.SessionManager;
import com.ellenix.biblemania.domain.errors.auth.NoSuchUserError;
import com.ellenix.biblemania.domain.errors.auth.UserAlreadySignedUpError;
import com.ellenix.biblemania.domain.errors.auth.UserWithSuchEmailAlreadyExistError;
import com.ellenix.biblemania.domain.errors.devotion.DevotionNotSetError;
import com.ellenix.biblemania.domain.errors.purchase.FreeCoinsNotAvailableError;
import com.ellenix.biblemania.domain.errors.push.UserAlreadySubscribedError;
import com.ellenix.biblemania.domain.game.info.ChallengeType;
import com.ellenix.biblemania.domain.game.info.GameResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.HintLifelineResult;
import com.ellenix.biblemania.domain.game.purchase.DailyPurchaseReward;
import com.ellenix.biblemania.domain.game.purchase.RewardType;
import com.ellenix.biblemania.domain.game.quiz.Difficulty;
import com.ellenix.biblemania.domain.game.quiz.QuizQuestGameInfo;
import com.ellenix.biblemania.domain.model.auth.AuthInfo;
import com.ellenix.biblemania.domain.model.devotion.DevotionInfo;
import com.ellenix.biblemania.domain.quiz.level.QuizQuestLevelInfo;
import com.ellenix.biblemania.domain.util.time.TimeHelper;
import com.ellenix.biblemania.storage.preferences.PreferencesHelper;
import com.ellenix.biblemania.storage.repository.auth.AuthRepositoryImpl;
import com.ellenix.biblemania.storage.repository.auth.store.AuthStorageImpl;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Completable;
import io.reactivex.Single;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The backend client as NetworkModule builds it, against a local HTTP server: the request each API
 * group sends, the mapping of its answer, the session retry on 401 and the error mappings.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendClientTest {

    private final MockWebServer server = new MockWebServer();
    private final AtomicInteger sessionRefreshes = new AtomicInteger();
    private AuthRepositoryImpl userStore;
    private ApiClient client;

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url("/api/").toString());
        userStore = new AuthRepositoryImpl(new AuthStorageImpl(new PreferencesHelper(RuntimeEnvironment.getApplication())), new TimeHelper());
        userStore.saveUser(new AuthInfo("", "token-1", "refresh-1", System.currentTimeMillis() + 60_000, System.currentTimeMillis() + 120_000));
        // The session refresh stores a new access token, as the app's refresh does after a 401.
        SessionManager session = () -> Completable.fromAction(() -> {
            sessionRefreshes.incrementAndGet();
            userStore.saveUser(new AuthInfo("", "token-2", "refresh-2", System.currentTimeMillis() + 60_000, System.currentTimeMillis() + 120_000));
        });
        NetworkModule module = new NetworkModule();
        ErrorSessionCallAdapterFactory adapter = new ErrorSessionCallAdapterFactory(new ErrorConverterCallWrapper(), new RetryOnUnauthorized(userStore, session));
        client = module.createApiClient(adapter, new AuthInterceptor(userStore), module.createLoggingInterceptor());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY);
        server.shutdown();
    }

    private void answer(int code, String body) {
        server.enqueue(new MockResponse().setResponseCode(code).setBody(body));
    }

    private static Throwable errorOf(Single<?> single) {
        return single.ignoreElement().blockingGet();
    }

    @Test
    public void loginSendsTheFirebaseTokenAndMapsTheIssuedTokens() throws Exception {
        answer(200, "{\"accessToken\":\"a\",\"refreshToken\":\"r\",\"expiresAt\":1000,\"refreshExpiresAt\":2000}");

        AuthInfo info = client.createService(AuthenticationApi.class).login("firebase-token").firstOrError()
                .flatMap(new AuthInfoMapper()::mapAuthInfo).blockingGet();

        RecordedRequest request = server.takeRequest();
        assertEquals("POST /api/v1/auth/login HTTP/1.1", request.getRequestLine());
        assertEquals("token-1", request.getHeader("Authorization"));
        assertEquals("firebaseToken=firebase-token", request.getBody().readUtf8());
        assertEquals("a", info.getAccessToken());
        assertEquals("r", info.getRefreshToken());
        assertEquals(2000L, info.getRefreshExpiresAt());
    }

    @Test
    public void unauthorizedIsRetriedOnceAfterTheSessionRefresh() throws Exception {
        answer(401, "");
        answer(200, "{\"verse\":\" Verse \",\"prayer\":\"Amen\"}");

        DevotionInfo devotion = client.createService(DevotionApi.class).getCurrentDevotion().firstOrError()
                .map(new DevotionMapper()::mapDevotionInfo).blockingGet();

        assertEquals("Verse", devotion.getDevotionQuote());
        assertEquals("", devotion.getBibleStudy());
        assertEquals(1, sessionRefreshes.get());
        assertEquals("token-1", server.takeRequest().getHeader("Authorization"));
        assertEquals("token-2", server.takeRequest().getHeader("Authorization"));

        // A second 401 in a row is not retried again.
        answer(401, "");
        answer(401, "");
        assertTrue(errorOf(client.createService(DevotionApi.class).getCurrentDevotion().firstOrError()) instanceof BackendUnauthorizedError);
        assertEquals(2, sessionRefreshes.get());
    }

    @Test
    public void httpAndConnectionFailuresBecomeBackendErrors() throws Exception {
        answer(500, "");
        Throwable error = errorOf(client.createService(UserApi.class).getCurrentUser().firstOrError());
        assertEquals(500, ((BackendApiError) error).getCode());
        assertEquals("500 Server Error", ((BackendApiError) error).getBody());

        answer(500, "");
        assertTrue(errorOf(client.createService(DevotionApi.class).getCurrentDevotion().firstOrError()
                .map(new DevotionMapper()::mapDevotionInfo).onErrorResumeNext(new DevotionErrorMapper()::mapDevotionError)) instanceof DevotionNotSetError);

        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        assertTrue(errorOf(client.createService(UserApi.class).getCurrentUser().firstOrError()) instanceof BackendConnectionError);
    }

    @Test
    public void authErrorsMapByStatusAndBody() {
        AuthenticationApi api = client.createService(AuthenticationApi.class);
        AuthErrorMapper mapper = new AuthErrorMapper();
        answer(400, "already signed up");
        assertTrue(errorOf(api.signUp("t", "e").firstOrError().flatMap(new AuthInfoMapper()::mapAuthInfo)
                .onErrorResumeNext(mapper::mapAuthError)) instanceof UserAlreadySignedUpError);
        answer(404, "");
        assertTrue(errorOf(api.login("t").firstOrError().flatMap(new AuthInfoMapper()::mapAuthInfo)
                .onErrorResumeNext(mapper::mapAuthError)) instanceof NoSuchUserError);
        answer(422, "email is taken");
        assertTrue(errorOf(api.signUp("t", "e").firstOrError().flatMap(new AuthInfoMapper()::mapAuthInfo)
                .onErrorResumeNext(mapper::mapAuthError)) instanceof UserWithSuchEmailAlreadyExistError);

        answer(422, "");
        assertTrue(api.subscribePush(new com.ellenix.biblemania.backend.model.SubscribePush()).ignoreElements()
                .onErrorResumeNext(new PushErrorMapper()::mapPushError).blockingGet() instanceof UserAlreadySubscribedError);
    }

    @Test
    public void levelsListMapsLockStateAndDifficulty() throws Exception {
        answer(200, "[{\"id\":7,\"levelNumber\":2,\"difficulty\":\"HARD\",\"correctAnswers\":4,"
                + "\"questionsToAnswer\":6,\"questionsAmount\":10,\"isUnlocked\":true}]");

        List<QuizQuestLevelInfo> levels = client.createService(UserApi.class).getUserLevels(1, Integer.MAX_VALUE).firstOrError()
                .flatMap(new LevelMapper()::mapLevelList).blockingGet();

        assertEquals("/api/v2/users/current/levels?page=1&pageSize=2147483647", server.takeRequest().getPath());
        QuizQuestLevelInfo level = levels.get(0);
        assertEquals(7L, level.getId());
        assertEquals(4, level.getScore());
        assertEquals(10, level.getMaxScore());
        assertTrue(level.isUnlocked());
        assertEquals(Difficulty.HARD, level.getDifficulty());
    }

    @Test
    public void gameCreationResultAndLifelineMapToTheDomain() throws Exception {
        GameApi api = client.createService(GameApi.class);
        GameMapper gameMapper = new GameMapper(new UuidMapper());
        UUID id = UUID.randomUUID();
        answer(200, "{\"id\":\"" + id + "\",\"isBonusGameAvailable\":true,\"level\":{\"id\":3,\"levelNumber\":1,"
                + "\"difficulty\":\"EASY\",\"questions\":[{\"id\":1},{\"id\":2}]}}");

        QuizQuestGameInfo game = (QuizQuestGameInfo) gameMapper.mapGameKind(ChallengeType.QUIZ_QUEST)
                .flatMap(type -> api.createGame(type, 3L).firstOrError())
                .flatMap(remote -> gameMapper.startGame(ChallengeType.QUIZ_QUEST, remote)).blockingGet();

        assertEquals("/api/v1/games?gameType=QUIZ_QUEST&levelId=3", server.takeRequest().getPath());
        assertEquals(id.toString(), game.getId());
        assertEquals(2, game.getTotal());
        assertTrue(game.isBonus());

        answer(200, "{\"questionsAmount\":10,\"correctAnswersAmount\":6,\"questionsToPassAmount\":7,\"reward\":{\"coins\":5,\"points\":60}}");
        GameResult result = api.getGameResult(id).firstOrError().flatMap(gameMapper::mapGameResult).blockingGet();
        assertEquals("/api/v1/games/" + id + "/result", server.takeRequest().getPath());
        assertEquals(false, result.isPassed());
        assertEquals(60, result.getPointsEarned());

        answer(200, "{\"id\":12,\"lifelineType\":\"HINT\",\"hint\":\"Genesis\"}");
        HintLifelineResult hint = (HintLifelineResult) api.useLifeline(4L, 12L, "COINS").firstOrError()
                .flatMap(new LifelineMapper()::mapLifelineResult).blockingGet();
        assertEquals("/api/v1/games/4/lifelines/12?currencyType=COINS", server.takeRequest().getPath());
        assertEquals("Genesis", hint.getHint());
    }

    @Test
    public void dailyRewardMapsItsTypeAndA422MeansNoFreeCoins() throws Exception {
        PurchasesApi api = client.createService(PurchasesApi.class);
        answer(200, "{\"type\":\"COIN\",\"amount\":50}");
        assertEquals(new DailyPurchaseReward(RewardType.COINS, 50),
                api.getDailyReward().firstOrError().flatMap(new PurchasesMapper()::mapDailyPurchaseReward).blockingGet());
        assertEquals("/api/v1/purchases/getDailyReward", server.takeRequest().getPath());

        answer(422, "");
        assertTrue(errorOf(api.grabDailyReward().firstOrError().flatMap(new PurchasesMapper()::mapDailyPurchaseReward)
                .onErrorResumeNext(new PurchasesErrorMapper()::mapDailyPurchaseRewardError)) instanceof FreeCoinsNotAvailableError);
        assertEquals("POST /api/v2/purchases/grabDailyReward HTTP/1.1", server.takeRequest().getRequestLine());
    }
}
