/*
 * Builds quiz-quest, bonus-level and daily-challenge interactors over proxy fakes, then checks
 * what they show and which store calls they make. Every server-side fake logs into serverCalls,
 * while local writes reach localCalls only when their Completable runs. started() builds an
 * interactor, loads its game info and question, then clears both logs, so each test sees only its
 * own calls. The fakes read resources, question and answerResult when they are called, so a test
 * sets those fields before it starts an interactor.
 */
package com.ellenix.biblemania.domain.game.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.ellenix.biblemania.domain.Fakes;
import com.ellenix.biblemania.domain.account.LocalUserStore;
import com.ellenix.biblemania.domain.errors.game.lifeline.NotEnoughLifelinesError;
import com.ellenix.biblemania.domain.errors.purchase.NotEnoughCoinsError;
import com.ellenix.biblemania.domain.game.bonus.BonusGameInfo;
import com.ellenix.biblemania.domain.game.dailychallenge.DailyChallengeGameInfo;
import com.ellenix.biblemania.domain.game.info.Challenge;
import com.ellenix.biblemania.domain.game.info.GameResult;
import com.ellenix.biblemania.domain.game.lifeline.Lifeline;
import com.ellenix.biblemania.domain.game.lifeline.LifelineType;
import com.ellenix.biblemania.domain.game.lifeline.QuestionLifelineInfo;
import com.ellenix.biblemania.domain.game.lifeline.UserLifelineInfo;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.EliminateAnswerLifelineResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.HintLifelineResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.NumberToSelectLifelineResult;
import com.ellenix.biblemania.domain.game.question.classic.ClassicQuestion;
import com.ellenix.biblemania.domain.game.question.classic.ClassicQuestionResult;
import com.ellenix.biblemania.domain.game.question.classic.ClassicQuestionUserAnswer;
import com.ellenix.biblemania.domain.game.question.classic.ClassicSubType;
import com.ellenix.biblemania.domain.game.question2.QuestionResultReward;
import com.ellenix.biblemania.domain.game.quiz.Difficulty;
import com.ellenix.biblemania.domain.game.quiz.QuizQuestGameInfo;
import com.ellenix.biblemania.domain.game.repository.DailyChallengeGameRepositoryImpl;
import com.ellenix.biblemania.domain.gameresources.GameResourcesRepositoryImpl;
import com.ellenix.biblemania.domain.interactor.game.level.quizquest.play.QuizQuestLevelInteractorImpl;
import com.ellenix.biblemania.domain.interactor.game.level.standard.StandardLevelInteractorImpl;
import com.ellenix.biblemania.domain.paging.PagedResultRepository;
import com.ellenix.biblemania.domain.settings.LifelineRepository;
import com.ellenix.biblemania.domain.settings.SettingsStore;
import com.ellenix.biblemania.domain.store.LocalDataStore;
import com.ellenix.biblemania.domain.store.RemoteDataStore;
import com.ellenix.biblemania.domain.usecase.game.base.errors.GameResultNotLoadedError;
import com.ellenix.biblemania.domain.user.UserPerformance2;
import com.ellenix.biblemania.domain.user.interactor.performance.PerformanceInteractorImpl;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesFull;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game interactors over fake server and local stores: lifelines, answers and results. */
@RunWith(RobolectricTestRunner.class)
public class GameInteractorTest {

    /**
     * Question 500 offers these four lifelines. The third argument is the price in coins, which
     * the coin checks below depend on (a hint at 50 against 10 coins).
     */
    private static final Lifeline HINT_1 = new Lifeline(1, LifelineType.HINT, 50);
    private static final Lifeline HINT_2 = new Lifeline(2, LifelineType.HINT, 50);
    private static final Lifeline ELIMINATE = new Lifeline(3, LifelineType.ELIMINATE_WRONG_ANSWER, 30);
    private static final Lifeline NUMBER = new Lifeline(4, LifelineType.NUMBER_TO_SELECT, 20);

    /**
     * Collects the calls to the lifeline repository, the remote data store and the paged
     * repository, in order.
     */
    private final List<String> serverCalls = new ArrayList<>();
    /** Local writes that ran. */
    private final List<String> localCalls = new ArrayList<>();
    /**
     * Both result lookups return this object, so assertSame can show that the interactor keeps the
     * very object it loaded.
     */
    private final GameResult levelResult = new GameResult(true, 10, 8, 7, 80, 20, 12L, 1, 0);
    /**
     * Per-type lifeline stock handed to the resources; it stays empty unless a test puts counts in
     * before starting an interactor.
     */
    private final Map<LifelineType, UserLifelineInfo> stock = new EnumMap<>(LifelineType.class);
    /**
     * fetchReferences returns whatever this field holds when it is called, so a test that replaces
     * it must do so before the interactor is started.
     */
    private UserGameResourcesFull resources;
    private ClassicQuestion question;
    /**
     * The server fake returns this when a question is answered; tests that answer set it first.
     */
    private ClassicQuestionResult answerResult;

    @Before
    public void setUp() {
        // Runs io-scheduler work on the calling thread, so blockingGet returns and the logs are
        // filled before each assertion. tearDown resets the handler so it does not carry into
        // other tests.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The tests read these arguments as 3 lives, 10 coins and, in fifth place, 2 skips: the
        // skip lifeline shows count 2, and passing 0 disables it.
        resources = new UserGameResourcesFull(3, 10, null, false, 2, stock);
        List<LifelineResult> applied = new ArrayList<>();
        // Hint 1 is already applied, so a further hint must use HINT_2. The eliminate entry
        // applies id 3, the only ELIMINATE lifeline, which leaves none of that type to offer.
        applied.add(new HintLifelineResult(1, "first hint"));
        applied.add(new EliminateAnswerLifelineResult(3, 77));
        // Lifeline calls carry the id 500 as their first argument.
        question = new ClassicQuestion(500, 1, "Who?", 10, Arrays.asList(HINT_1, HINT_2, ELIMINATE, NUMBER), applied,
                ClassicSubType.MULTIPLE_CHOICE, Collections.emptyList());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private LifelineRepository server(Challenge game) {
        // Echoes the id of the Lifeline passed second, so a test can read which offered lifeline
        // was used. The result is a hint whatever type was asked for.
        Fakes.Answer lifelineResult = args -> Single.just(new HintLifelineResult(((Lifeline) args[1]).getLifelineId(), "hint"));
        // The answers come in pairs that return the same value: game info, question, answer
        // result, lifeline result and level result. The tests show quiz quest using applyLifeline
        // and getUserResources, the bonus level using consumeLifeline, and the daily challenge
        // using getResourcesById.
        return Fakes.of(LifelineRepository.class, serverCalls)
                .on("purchaseProduct", args -> Single.just(game))
                .on("getPurchaseHistory", args -> Single.just(game))
                .on("getLifelineConfig", args -> Single.just(question))
                .on("getLifelineDetails", args -> Single.just(question))
                .on("refreshLifelineState", args -> Single.just(answerResult))
                .on("updateResources", args -> Single.just(answerResult))
                .on("applyLifeline", lifelineResult)
                .on("consumeLifeline", lifelineResult)
                .on("getUserResources", args -> Single.just(levelResult))
                .on("getResourcesById", args -> Single.just(levelResult)).get();
    }

    private GameResourcesRepositoryImpl resourcesRepository(LocalUserStore user, LocalDataStore local) {
        // Its fetchReferences call is logged in serverCalls as well.
        RemoteDataStore remote = Fakes.of(RemoteDataStore.class, serverCalls)
                .on("fetchReferences", args -> Single.just(resources)).get();
        return new GameResourcesRepositoryImpl(user, local, remote);
    }

    private <T extends AbstractGameInteractor<?>> T started(Challenge game, Builder<T> builder) {
        // The user fake and the local fake log into lists that are thrown away. The id u1 appears
        // as the first argument of each saved local write.
        LocalUserStore user = Fakes.of(LocalUserStore.class, new ArrayList<>()).on("getUserIdOrEmpty", args -> "u1").get();
        // saveReferences echoes its second argument. loadAnnotations starts the performance at a
        // score of 100, which the reward test raises to 107.
        LocalDataStore local = Fakes.of(LocalDataStore.class, new ArrayList<>())
                .on("saveReferences", args -> Single.just(args[1]))
                .on("loadAnnotations", args -> Maybe.just(new UserPerformance2(4, 100)))
                .on("updateInt", saved("updateInt")).on("saveInt", saved("saveInt"))
                .on("saveStyled", saved("saveStyled")).on("removeInt", saved("removeInt")).get();
        // The settings fake has no answers, so any settings call would fail with
        // UnsupportedOperationException. The paged repository's fetchItem never emits.
        T interactor = builder.build(server(game), Fakes.of(SettingsStore.class, new ArrayList<>()).get(),
                resourcesRepository(user, local),
                new PerformanceInteractorImpl(user, local, Fakes.of(PagedResultRepository.class, serverCalls).on("fetchItem", args -> Single.never()).get()));
        // The game info and then the question are loaded here; the tests call lifelines and
        // answers only after these two loads, and the builder has already applied setLevelInfo.
        interactor.getGameInfo2().blockingGet();
        interactor.getQuestionOnce().blockingGet();
        // Clearing after priming drops whatever the setup called, so tests can assert exact call
        // lists, including empty ones.
        serverCalls.clear();
        localCalls.clear();
        return interactor;
    }

    /** A local write that is logged when it runs, not when it is built. */
    private Fakes.Answer saved(String method) {
        // The logged arguments are those of the store call, giving entries such as saveInt[u1,
        // 15].
        return args -> Completable.fromAction(() -> localCalls.add(method + Arrays.toString(args)));
    }

    /**
     * Matches the four-argument constructors, so started can build any kind of interactor;
     * DailyChallengeGameRepositoryImpl::new fits it directly.
     */
    private interface Builder<T> {
        T build(LifelineRepository server, SettingsStore settings, GameResourcesRepositoryImpl resources, PerformanceInteractorImpl performance);
    }

    private QuizQuestLevelInteractorImpl quizQuest() {
        return started(new QuizQuestGameInfo("qq-1", 10, 0, 7, 3, Difficulty.EASY, false), (server, settings, res, perf) -> {
            QuizQuestLevelInteractorImpl interactor = new QuizQuestLevelInteractorImpl(server, settings, res, perf);
            // This is set inside the builder so the level info is in place before started primes
            // the interactor. Level 7 is the id that getUserResources receives.
            interactor.setLevelInfo(7, 3);
            return interactor;
        });
    }

    private StandardLevelInteractorImpl bonusLevel() {
        // A bonus game runs on the standard interactor, and its lifelines go to consumeLifeline
        // instead of applyLifeline.
        return started(new BonusGameInfo("bonus-1", 1, 0), (server, settings, res, perf) -> {
            StandardLevelInteractorImpl interactor = new StandardLevelInteractorImpl(server, settings, res, perf);
            interactor.setLevelInfo(7, 3);
            return interactor;
        });
    }

    private DailyChallengeGameRepositoryImpl dailyChallenge() {
        return started(new DailyChallengeGameInfo("dc-1", 10, 0), DailyChallengeGameRepositoryImpl::new);
    }

    /**
     * Returns the first entry of the given type, or null when that type is not shown; the skip
     * test uses the null to assert absence.
     */
    private static QuestionLifelineInfo find(List<QuestionLifelineInfo> shown, LifelineType type) {
        for (QuestionLifelineInfo info : shown) {
            if (info.getType() == type) {
                return info;
            }
        }
        return null;
    }

    @Test
    public void questionShowsItsLifelinesWithTheUsersStockAndSkipLastInQuizQuest() {
        stock.put(LifelineType.HINT, new UserLifelineInfo(LifelineType.HINT, 3));

        List<QuestionLifelineInfo> shown = quizQuest().observeLifelines().blockingFirst();

        // Three lifeline types come from the question, plus the skip.
        assertEquals(4, shown.size());
        // two hints offered, one applied: still enabled, with the user's stock as count
        assertEquals(new QuestionLifelineInfo(LifelineType.HINT, 3, true), find(shown, LifelineType.HINT));
        // the only eliminate is applied; the user holds none
        assertEquals(new QuestionLifelineInfo(LifelineType.ELIMINATE_WRONG_ANSWER, 0, false), find(shown, LifelineType.ELIMINATE_WRONG_ANSWER));
        // Neither applied nor in stock, so the count is 0 but the lifeline is still available.
        assertEquals(new QuestionLifelineInfo(LifelineType.NUMBER_TO_SELECT, 0, true), find(shown, LifelineType.NUMBER_TO_SELECT));
        // The skip comes last, at index 3, and its count of 2 comes from the skips in resources,
        // not from the question.
        assertEquals(new QuestionLifelineInfo(LifelineType.SKIP_QUESTION, 2, true), shown.get(3));
    }

    @Test
    public void skipIsOfferedInQuizQuestOnlyAndDisabledWithoutSkips() {
        // Neither the bonus level nor the daily challenge lists a skip at all.
        assertEquals(null, find(bonusLevel().observeLifelines().blockingFirst(), LifelineType.SKIP_QUESTION));
        assertEquals(null, find(dailyChallenge().observeLifelines().blockingFirst(), LifelineType.SKIP_QUESTION));

        // With no skips left, the skip entry is still listed but unavailable. This works because
        // fetchReferences reads the field only when quizQuest() starts.
        resources = new UserGameResourcesFull(3, 10, null, false, 0, stock);
        assertFalse(find(quizQuest().observeLifelines().blockingFirst(), LifelineType.SKIP_QUESTION).isAvailable());
    }

    @Test
    public void lifelineWithoutStockNeedsCoinsPermittedAndEnough() {
        QuizQuestLevelInteractorImpl game = quizQuest();
        QuestionLifelineInfo hint = new QuestionLifelineInfo(LifelineType.HINT, 0, true);

        // With no stock and coins not permitted, the hint fails at once.
        game.useLifeline(hint, false).test().assertError(NotEnoughLifelinesError.class);
        // price 50 with 10 coins
        game.useLifeline(hint, true).test().assertError(NotEnoughCoinsError.class);
        // Both failures happen before any server call and leave the 10 coins untouched.
        assertEquals(Collections.emptyList(), serverCalls);
        assertEquals(10, resources.getCoins());
    }

    @Test
    public void lifelineFromStockGoesToTheNormalServerCallAndIsTakenFromStock() {
        stock.put(LifelineType.HINT, new UserLifelineInfo(LifelineType.HINT, 1));
        QuizQuestLevelInteractorImpl game = quizQuest();

        LifelineResult result = game.useLifeline(new QuestionLifelineInfo(LifelineType.HINT, 1, true), false).blockingGet();

        // hint 1 is already applied, so hint 2 is used
        assertEquals(2, result.getLifelineId());
        assertEquals(Collections.singletonList("applyLifeline[500, " + HINT_2 + ", false]"), serverCalls);
        // The stock goes from 1 to 0 and is saved under the user and the type.
        assertEquals(Collections.singletonList("saveStyled[u1, HINT, 0]"), localCalls);
        // Unlike NUMBER_TO_SELECT at count 0, the hint is now unavailable: both offered hints are
        // applied and the stock is empty.
        assertEquals(new QuestionLifelineInfo(LifelineType.HINT, 0, false), find(game.observeLifelines().blockingFirst(), LifelineType.HINT));
    }

    @Test
    public void bonusLevelLifelineGoesToTheBonusServerCall() {
        stock.put(LifelineType.HINT, new UserLifelineInfo(LifelineType.HINT, 1));

        bonusLevel().useLifeline(new QuestionLifelineInfo(LifelineType.HINT, 1, true), false).blockingGet();

        // The same question and lifeline as the quiz-quest case, sent through the bonus call.
        assertEquals(Collections.singletonList("consumeLifeline[500, " + HINT_2 + ", false]"), serverCalls);
    }

    @Test
    public void numberToSelectAppliedOnceIsReturnedAgainFree() {
        NumberToSelectLifelineResult earlier = new NumberToSelectLifelineResult(4, 2);
        // The applied list is an ArrayList, so it accepts this addition, which must happen before
        // quizQuest() loads the question.
        question.getAppliedLifelines().add(earlier);

        LifelineResult again = quizQuest().useLifeline(new QuestionLifelineInfo(LifelineType.NUMBER_TO_SELECT, 0, true), true).blockingGet();

        // The earlier result comes back as the same object, not as a new server answer.
        assertSame(earlier, again);
        assertEquals(Collections.emptyList(), serverCalls);
        // Coins stay at 10. The price of 20 is more than 10 coins, so the call succeeding shows
        // that no purchase was attempted.
        assertEquals(10, resources.getCoins());
    }

    @Test
    public void wrongAnswerCostsALifeInQuizQuestOnly() {
        // A wrong result with no reward; the two id sets differ (1 against 2), and the user's
        // answer picks 2.
        answerResult = new ClassicQuestionResult(false, new QuestionResultReward(0, 0), Collections.singleton(1L), Collections.singleton(2L));
        ClassicQuestionUserAnswer answer = new ClassicQuestionUserAnswer(Collections.singletonList(2L));

        dailyChallenge().answerQuestion(answer).blockingGet();
        // Both interactors share the resources object that the fake hands out, so lives are read
        // from it. The daily challenge leaves them at 3 and writes nothing.
        assertEquals(3, resources.getLives());
        assertEquals(Collections.emptyList(), localCalls);

        quizQuest().answerQuestion(answer).blockingGet();
        // Quiz quest takes one life, from 3 to 2, and saves the new count through updateInt.
        assertEquals(2, resources.getLives());
        assertEquals(Collections.singletonList("updateInt[u1, 2]"), localCalls);
    }

    @Test
    public void answerRewardIsAddedAndSaved() {
        // A right answer whose reward is 5 coins (first value) and 7 points (second value).
        answerResult = new ClassicQuestionResult(true, new QuestionResultReward(5, 7), Collections.singleton(1L), Collections.singleton(1L));

        QuizQuestLevelInteractorImpl game = quizQuest();
        game.answerQuestion(new ClassicQuestionUserAnswer(Collections.singletonList(1L))).blockingGet();

        assertEquals(3, resources.getLives());
        // 10 coins plus the 5 rewarded.
        assertEquals(15, resources.getCoins());
        // The loaded score of 100 plus the 7 rewarded.
        assertEquals(107, game.observeUserPerformance().blockingFirst().getScore());
        // Coins are saved before the score, and lives are not written because none were lost.
        assertEquals(Arrays.asList("saveInt[u1, 15]", "removeInt[u1, 107]"), localCalls);
    }

    @Test
    public void levelResultIsLoadedByLevelIdAndDailyChallengeResultByGameId() {
        QuizQuestLevelInteractorImpl level = quizQuest();
        // Until getGameResultOnce runs, no result is cached, so getGameResult2 fails.
        level.getGameResult2().test().assertError(GameResultNotLoadedError.class);

        level.getGameResultOnce().blockingGet();
        // After loading, getGameResult2 returns the loaded object without another server call, as
        // the single-entry log shows.
        assertSame(levelResult, level.getGameResult2().blockingGet());
        // The level result is requested by level id 7.
        assertEquals(Collections.singletonList("getUserResources[7]"), serverCalls);

        serverCalls.clear();
        DailyChallengeGameRepositoryImpl challenge = dailyChallenge();
        challenge.getGameResultOnce().blockingGet();
        assertSame(levelResult, challenge.getGameResult2().blockingGet());
        // The daily challenge requests its result by game id instead.
        assertEquals(Collections.singletonList("getResourcesById[dc-1]"), serverCalls);
    }
}
