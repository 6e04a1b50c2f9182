/*
 * Keeps the state of one running game and serves it to the app as Rx streams. getGameInfo2 starts
 * the game, caches its info in gameCache, links the question and resource relays into a lifeline
 * list, and then loads the user's resources and performance. getQuestionOnce, answerQuestion and
 * useLifeline need that cached state, and fail with a not-started or not-loaded error when a piece
 * is missing. Each remote result that changes the question, resources or performance is written to
 * the cache and pushed to its relay, so observers and the lifeline list follow it. Subclasses
 * supply startGameObs2 and may replace the remote calls for questions, answers and lifelines.
 */
package com.ellenix.biblemania.domain.game.cache

import android.util.Log
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.ellenix.biblemania.domain.errors.game.lifeline.LifelineAlreadyAppliedError
import com.ellenix.biblemania.domain.errors.game.lifeline.NotEnoughLifelinesError
import com.ellenix.biblemania.domain.errors.game.lives.NotEnoughLivesError
import com.ellenix.biblemania.domain.errors.purchase.NotEnoughCoinsError
import com.ellenix.biblemania.domain.game.info.ChallengeType
import com.ellenix.biblemania.domain.game.info.Challenge
import com.ellenix.biblemania.domain.game.info.GameResult
import com.ellenix.biblemania.domain.game.lifeline.Lifeline
import com.ellenix.biblemania.domain.game.lifeline.LifelineType
import com.ellenix.biblemania.domain.game.lifeline.QuestionLifelineInfo
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult
import com.ellenix.biblemania.domain.game.lives.LivesBuyInfo
import com.ellenix.biblemania.domain.game.question2.Question2
import com.ellenix.biblemania.domain.game.question2.QuestionResult2
import com.ellenix.biblemania.domain.game.question2.QuestionUserAnswer
import com.ellenix.biblemania.domain.user.UserPerformance2
import com.ellenix.biblemania.domain.user.resources.UserGameResources
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesFull
import com.ellenix.biblemania.domain.settings.LifelineRepository
import com.ellenix.biblemania.domain.settings.SettingsStore
import com.ellenix.biblemania.domain.usecase.game.base.errors.GameNotStartedError
import com.ellenix.biblemania.domain.usecase.game.base.errors.GameResultNotLoadedError
import com.ellenix.biblemania.domain.usecase.game.base.errors.QuestionNotLoadedError
import com.ellenix.biblemania.domain.usecase.game.base.errors.UserGameResourcesNotLoadedError
import com.ellenix.biblemania.domain.usecase.game.base.errors.UserPerformanceNotLoadedError
import com.ellenix.biblemania.domain.interactor.game.level.quizquest.play.QuizQuestLevelInteractor
import com.ellenix.biblemania.domain.user.interactor.performance.PerformanceInteractor
import com.ellenix.biblemania.domain.gameresources.GameResourcesRepository
import com.ellenix.biblemania.domain.util.rx.Maybes
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers

/**
 * remoteStore serves question data, answer checks and lifeline use. localStore holds the sound
 * setting. userResourcesInteractor loads and changes lives, coins and lifeline stock.
 * userPerformanceInteractor loads and updates the score.
 */
abstract class AbstractGameInteractor<TGameInfo : Challenge>(protected val remoteStore: LifelineRepository,
                                                            protected val localStore: SettingsStore,
                                                            protected val userResourcesInteractor: GameResourcesRepository,
                                                            protected val userPerformanceInteractor: PerformanceInteractor) : GameRepository<TGameInfo> {

    /**
     * This is the single source for the cached game info, question, resources, performance, result
     * and lives offer. Subclasses share it, and reset clears it.
     */
    protected val gameCache = GameInfoCache<TGameInfo>()
    /**
     * A PublishRelay keeps no value, so a question pushed before subscribeLifelines runs never
     * reaches the lifeline list. Only questions pushed after that point rebuild it.
     */
    private val questionRelay = PublishRelay.create<Question2>()
    /**
     * The BehaviorRelays replay their latest value to each new subscriber. reset does not clear
     * them, so late observers still get the last list, resources or performance.
     */
    private val questionLifelinesRelay = BehaviorRelay.create<List<QuestionLifelineInfo>>()
    private val userResourcesRelay = BehaviorRelay.create<UserGameResourcesFull>()
    private val userPerformanceRelay = BehaviorRelay.create<UserPerformance2>()
    /**
     * This holds only the combineLatest subscription made by subscribeLifelines. It is replaced on
     * each new game.
     */
    private var disposable: Disposable? = null

    /**
     * Subclasses start their kind of game here. getGameInfo2 is the only caller shown.
     */
    protected abstract fun startGameObs2(): Single<TGameInfo>
    /**
     * By default the question comes from the remote lifeline config for the game id. Subclasses
     * may override this.
     */
    protected open fun fetchQuestion(gameId: String): Single<Question2> = remoteStore.getLifelineConfig(gameId)

    private fun subscribeLifelines() {
        // Disposing first keeps a second call from leaving two subscriptions feeding
        // questionLifelinesRelay.
        disposeSubscription()
        // Each new question or resource update rebuilds the lifeline list. Nothing is emitted
        // until both sources have emitted once. After an error the subscription ends, and the list
        // stops updating until getGameInfo2 runs again.
        disposable = Observable.combineLatest(questionRelay, userResourcesRelay, BiFunction<Question2, UserGameResourcesFull, List<*>> { question, userResources ->
            listOf(question, userResources)
        }).observeOn(Schedulers.io())
                .subscribe({
                    // combineLatest packs its values into a List<*>, so the casts rely on the
                    // fixed order: question first, resources second.
                    val question = it[0] as Question2
                    val userResources = it[1] as UserGameResourcesFull

                    val qList = buildLifelines(question, userResources)
                    questionLifelinesRelay.accept(qList)
                }, { err ->
                    err.printStackTrace()
                })
    }

    /**
     * The count shown comes from the user's stock, not the question. A type missing from the stock
     * shows 0. Types the question does not offer are never listed, even if the user owns them.
     * Entries follow the question's order (the view offers the first three), and the skip entry,
     * when added, is always last.
     */
    private fun buildLifelines(question: Question2, userResources: UserGameResourcesFull): List<QuestionLifelineInfo> {
        // Example: the question offers FIFTY_FIFTY twice and one has been applied, so it is listed
        // with the user's stock and enabled (2 > 1). A second use makes it 2 = 2, and it turns
        // disabled.
        val qList = mutableListOf<QuestionLifelineInfo>()

        // linkedMapOf keeps the order in which types first appear on the question. That order
        // decides the list order.
        val available = linkedMapOf<LifelineType, ArrayList<Lifeline>>()
        val applied = hashMapOf<LifelineType, ArrayList<LifelineResult>>()
        val skipsLifeline = QuestionLifelineInfo(LifelineType.SKIP_QUESTION,
                userResources.skips,
                userResources.skips > 0)

        question.availableLifelines.forEach {
            if (available[it.type] == null) available[it.type] = arrayListOf()
            available[it.type]?.add(it)
        }
        question.appliedLifelines.forEach {
            if (applied[it.type] == null) applied[it.type] = arrayListOf()
            applied[it.type]?.add(it)
        }
        available.forEach {
            val availableCount = it.value.size
            val appliedCount = applied[it.key]?.size ?: 0
            // NUMBER_TO_SELECT stays enabled even when every offered copy is applied, because
            // useLifeline answers a repeat with the earlier result.
            val enable = availableCount > appliedCount || it.key == LifelineType.NUMBER_TO_SELECT
            if (availableCount > 0) {
                val userLifeline = userResources.lifelines[it.key]
                val qLifeline = QuestionLifelineInfo(it.key,
                        userLifeline?.count ?: 0,
                        enable)
                qList.add(qLifeline)
            }
        }
        // the skip lifeline is offered only in quiz quest levels
        if (this is QuizQuestLevelInteractor) qList.add(skipsLifeline)
        return qList
    }

    /**
     * Disposing an already disposed subscription does nothing, so reset and subscribeLifelines can
     * both call this.
     */
    protected fun disposeSubscription() {
        disposable?.dispose()
    }

    override fun getGameInfo2(): Single<TGameInfo> {
        // The game info is cached and the lifeline subscription is made before resources load.
        // Then fetchUserResources, by publishing, completes the combineLatest pair. The Single
        // emits the game info only after both fetches succeed. If either fails, the whole Single
        // fails, but the game info stays cached.
        return startGameObs2()
                .doOnSuccess {
                    gameCache.gameInfo = it
                    subscribeLifelines()
                }.flatMap { gameInfo ->
                    fetchUserResources().map {
                        gameInfo
                    }
                }.flatMap { gameInfo ->
                    fetchUserPerformance().map {
                        gameInfo
                    }
                }
    }

    /**
     * After refill completes, the cached lives offer is dropped. The resources are then loaded
     * again, which caches and publishes them, and their value is ignored.
     */
    override fun setPlayerName(refillType: String): Completable = userResourcesInteractor.refill(refillType)
            .doOnComplete { gameCache.livesBuyInfo = null }
            .andThen(getUserResources().ignoreElement())

    /**
     * The game must have started, or GameNotStartedError is raised. Each fetched question becomes
     * the current question, adds one to the game's progress and is pushed to rebuild the lifeline
     * list.
     */
    override fun getQuestionOnce(): Single<Question2> =
        getGameInfoOnce().flatMap { gameInfo ->
            fetchQuestion(gameInfo.id).map { question ->

                gameCache.currentQuestion = question
                // Example: progress 3 becomes 4. When gameInfo is null, the safe-call assignment
                // is skipped.
                gameCache.gameInfo?.progress = gameCache.gameInfo?.progress?.plus(1) ?: 0
                pushQuestion(question)
                question
            }.onErrorResumeNext {
                // Both branches pass the error on. A NotEnoughLivesError also stores its buy
                // offer, which observeLivesBuyInfo then returns.
                if (it is NotEnoughLivesError) {
                    gameCache.livesBuyInfo = it.buyInfo
                    Single.error(it)
                } else {
                    Single.error(it)
                }
            }
        }

    override fun isLivesPurchased(): Single<Boolean> {
        // This is true once progress has reached total, for example 10 of 10. It is false at 9 of
        // 10.
        return getGameInfoOnce().map { gameInfo -> gameInfo.progress == gameInfo.total }
    }

    override fun getGameResult2(): Single<GameResult> {
        // This fails with GameResultNotLoadedError when the cache holds no result.
        return observeGameResult().switchIfEmpty(Single.error(GameResultNotLoadedError()))
    }

    override fun getQuestionAnswer(): Single<QuestionResult2> =
        getCurrentQuestion2().flatMap { question ->
            remoteStore.getLifelineState(question.globalId)
        }

    /**
     * The result is fetched fresh, stored in the cache and published, which also rebuilds the
     * lifeline list. The map only widens the type for callers.
     */
    override fun getUserResources(): Single<UserGameResources> =
        userResourcesInteractor.getUserResources()
                .map<UserGameResources> { userResources ->
                    gameCache.userResources = userResources
                    publishUserResources(userResources)
                    userResources
                }

    override fun observeUserResources(): Observable<out UserGameResources> = userResourcesRelay

    override fun observeUserPerformance(): Observable<UserPerformance2> = userPerformanceRelay

    override fun observeLifelines(): Observable<List<QuestionLifelineInfo>> = questionLifelinesRelay
    /**
     * This and the other wrap-based getters read the cache once, when they are called, and not
     * when the Maybe is subscribed.
     */
    override fun observeGameResult(): Maybe<GameResult> = Maybes.factory.wrap(gameCache.gameResult)

    override fun observeLivesBuyInfo(): Maybe<LivesBuyInfo> = Maybes.factory.wrap(gameCache.livesBuyInfo)

    override fun observeUserResourcesOnce(): Maybe<UserGameResourcesFull> {
        return Maybes.factory.wrap(gameCache.userResources)
    }

    override fun isSoundEnabled(): Single<Boolean> = localStore.observeSoundEnabled()

    override fun setSoundEnabled(soundEnabled: Boolean): Completable = localStore.setSoundEnabled(soundEnabled)


    /**
     * The user's resources go to both the cache and the relay, so getUserGameResourcesSafe and the
     * lifeline list see the same value.
     */
    private fun fetchUserResources(): Single<UserGameResources> {
        return userResourcesInteractor.fetchUserResources()
                .doOnSuccess {
                    gameCache.userResources = it
                    publishUserResources(it)
                }
                .map {
                    it as UserGameResources
                }
    }

    /**
     * The performance is cached for getUserPerformanceSafe, which answerQuestion needs, and
     * published for observers.
     */
    private fun fetchUserPerformance(): Single<UserPerformance2> {
        return userPerformanceInteractor.getUserPerformance()
                .doOnSuccess {
                    gameCache.userPerformance = it
                    publishUserPerformance(it)
                }

    }

    private fun getUserPerformance(): Maybe<UserPerformance2> = Maybes.factory.wrap(gameCache.userPerformance)
    private fun getUserPerformanceSafe(): Single<UserPerformance2> = getUserPerformance()
            .switchIfEmpty(Single.error(UserPerformanceNotLoadedError()))

    /**
     * This turns a missing cached resource value into UserGameResourcesNotLoadedError.
     */
    open fun getUserGameResourcesSafe(): Single<UserGameResourcesFull> = observeUserResourcesOnce()
            .switchIfEmpty(Single.error(UserGameResourcesNotLoadedError()))


    /**
     * Only the cache and the lifeline subscription are cleared. The relays keep their last values.
     */
    override fun reset() {
        gameCache.clear()
        disposeSubscription()
    }

    private fun publishUserResources(userResources: UserGameResourcesFull) {
        userResourcesRelay.accept(userResources)
    }

    private fun publishUserPerformance(userPerformance: UserPerformance2) {
        userPerformanceRelay.accept(userPerformance)
    }


    override fun answerQuestion(answer: QuestionUserAnswer): Single<QuestionResult2> {

        // All four inputs are read when answerQuestion is called. Any missing one fails the call
        // before the answer is sent.
        return Single.zip(getGameInfoOnce(),
                getUserGameResourcesSafe(),
                getUserPerformanceSafe(),
                getCurrentQuestion2(),
                Function4<TGameInfo, UserGameResourcesFull, UserPerformance2, Question2, List<*>> { info, resources, performance, question ->
                    listOf(info, resources, performance, question)
                }).flatMap {
            val info = it[0] as TGameInfo
            val userResources = it[1] as UserGameResourcesFull
            val userPerformance = it[2] as UserPerformance2
            val question = it[3] as Question2

            // The steps run in order: submit the answer, charge a life, add the coin reward, then
            // add points. Each step that changes state publishes the new value, and each step
            // passes the same question result on.
            submitAnswerRemote(question.globalId, answer)
                    .flatMap { questionResult ->
                        when (info.type) {
                            // In quiz quest a wrong answer costs one life. The other challenge
                            // types never charge lives here.
                            ChallengeType.QUIZ_QUEST -> {
                                if (!questionResult.isAnsweredCorrectly) {
                                    userResourcesInteractor.consumeLives(userResources, 1).doOnSuccess {
                                        publishUserResources(it)
                                    }.map {
                                        questionResult
                                    }
                                } else Single.just(questionResult)
                            }
                            else -> Single.just(questionResult)
                        }
                    }
                    .flatMap { questionResult ->
                        if (questionResult.reward.coins > 0) {
                            // Example: reward coins 5 and points 0 give addLives(userResources, 5)
                            // and a publish, and the score is not touched.
                            Log.d("Submit Answer", "coins received")
                            userResourcesInteractor.addLives(userResources, questionResult.reward.coins).doOnSuccess {
                                publishUserResources(it)
                            }.map {
                                questionResult
                            }
                        } else Single.just(questionResult)
                    }.flatMap { questionResult ->
                        if (questionResult.reward.points > 0) {
                            Log.d("Submit Answer", "points received")
                            userPerformanceInteractor.updateUserScore2(userPerformance, questionResult.reward.points).doOnSuccess {
                                publishUserPerformance(it)
                            }.map {
                                questionResult
                            }
                        } else Single.just(questionResult)
                    }

        }
    }

    /**
     * Ensures that method return single with non null GameInfo
     */
    override fun getGameInfoOnce(): Single<TGameInfo> = getGameInfo().switchIfEmpty(Single.error(GameNotStartedError()))

    /**
     * open lets subclasses supply the current question from elsewhere. getCurrentQuestion2 and
     * everything built on it follow that choice.
     */
    open fun getCurrentQuestion(): Maybe<Question2> = Maybes.factory.wrap(gameCache.currentQuestion)
    private fun pushQuestion(question: Question2) = questionRelay.accept(question)

    override fun getCurrentQuestion2(): Single<Question2> {
        // This turns a missing current question into QuestionNotLoadedError. answerQuestion and
        // useLifeline both depend on it.
        return getCurrentQuestion().switchIfEmpty(Single.error(QuestionNotLoadedError()))
    }

    override fun useLifeline(lifelineInfo: QuestionLifelineInfo, allowCoins: Boolean): Single<LifelineResult> {
        return Single.zip(
                getUserGameResourcesSafe(),
                getCurrentQuestion2(),
                BiFunction<UserGameResourcesFull, Question2, List<*>> { userResources, question -> listOf(userResources, question) }
        ).flatMap {

            val userResources = it[0] as UserGameResourcesFull
            val question = it[1] as Question2

            // These collect the question's offered copies of the requested type and its applied
            // results of that type, keyed by lifeline id. The first offered copy whose id is not
            // yet applied is the one used.
            val notAppliedLifelines = mutableListOf<Lifeline>()
            val appliedLifelines = hashMapOf<Long, LifelineResult>()
            val repeatableLifeLines = setOf<LifelineType>(LifelineType.NUMBER_TO_SELECT)

            notAppliedLifelines.apply {
                addAll(
                        question.availableLifelines.filter {
                            it.type == lifelineInfo.type
                        }
                )
            }
            question.appliedLifelines.filter { it.type == lifelineInfo.type }
                    .forEach {
                        appliedLifelines[it.lifelineId] = it
                    }

            // A repeatable type that was already applied returns its earlier result. No remote
            // call is made and no stock or coins are charged.
            val repeats = question.appliedLifelines.filter { repeatableLifeLines.contains(it.type) && it.type == lifelineInfo.type }.firstOrNull()

            val applyLifeline = notAppliedLifelines.filterNot {
                appliedLifelines.containsKey(it.lifelineId)
            }.firstOrNull()

            return@flatMap if (repeats != null)
                Single.just(repeats)
            else if (applyLifeline != null) {
                val userResourceLifeline = userResources.lifelines[applyLifeline.type]
                // Coins are checked only when the user holds none of this type. With allowCoins
                // false this fails with NotEnoughLifelinesError. With a price above the user's
                // coins it fails with NotEnoughCoinsError. A throw inside flatMap becomes the
                // Single's error.
                if (userResourceLifeline == null || userResourceLifeline.count <= 0) {
                    if (!allowCoins)
                        throw NotEnoughLifelinesError(applyLifeline)
                    if (applyLifeline.price > userResources.coins)
                        throw NotEnoughCoinsError()
                }
                // The remote apply runs first. Only after it succeeds is the lifeline consumed
                // locally with the same allowCoins flag, and the new resources published.
                useLifelineRemote(question.globalId, applyLifeline, allowCoins).flatMap { lifelineResult ->
                    userResourcesInteractor.consumeLifeline(applyLifeline, userResources, allowCoins).doOnSuccess {
                        publishUserResources(it)
                    }.flatMap {
                        Single.just(lifelineResult)
                    }
                }.map {
                    // The result is added to the question's applied list and the question is
                    // pushed again. The rebuilt list then counts it, and the next call picks
                    // another copy.
                    question.appliedLifelines.add(it)
                    pushQuestion(question)
                    it
                }
            } else
                if (notAppliedLifelines.isEmpty() || appliedLifelines.isEmpty())
                    throw IllegalArgumentException("Can't find lifelineInfo with type " + lifelineInfo.type + " among question available lifelines")
                else
                    throw LifelineAlreadyAppliedError()
        }
    }

    /**
     * By default the answer is checked through the remote store's refreshLifelineState. Subclasses
     * may override this.
     */
    protected open fun submitAnswerRemote(questionId: Long, answer: QuestionUserAnswer): Single<QuestionResult2> = remoteStore.refreshLifelineState(questionId, answer)

    /**
     * Applies the lifeline to the question on the remote store
     */
    protected open fun useLifelineRemote(questionId: Long, lifeline: Lifeline, allowCoins: Boolean): Single<LifelineResult>
            = remoteStore.applyLifeline(questionId, lifeline, allowCoins)

    /**
     * getGameInfoOnce builds on this, so an override changes where every game-dependent call finds
     * the game.
     */
    open fun getGameInfo(): Maybe<TGameInfo> = Maybes.factory.wrap(gameCache.gameInfo)


}
