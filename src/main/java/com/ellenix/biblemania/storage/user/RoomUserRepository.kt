/*
 * Stores and reads one user's game data: the user record, resources, lifelines, performance and
 * game info go through UserDataDao, and flags and counters go through SessionStore. Reads fetch
 * DAO rows and turn them into domain objects through GameDbMapper. Writes build the row inside
 * fromCallable, so nothing is written until the result is subscribed. Save methods emit the domain
 * object they were given, not values read back from storage. The single-field updates read a row,
 * change it, write it back, and signal only completion.
 */
package com.ellenix.biblemania.storage.user

import android.database.sqlite.SQLiteConstraintException
import com.ellenix.biblemania.domain.game.lifeline.LifelineType
import com.ellenix.biblemania.domain.store.LocalDataStore
import com.ellenix.biblemania.domain.user.User2
import com.ellenix.biblemania.domain.user.UserGameInfo
import com.ellenix.biblemania.domain.user.UserPerformance2
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesFull
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesShort
import com.ellenix.biblemania.storage.dao.UserDataDao
import com.ellenix.biblemania.storage.entity.UserDb
import com.ellenix.biblemania.storage.entity.UserGameInfoDb
import com.ellenix.biblemania.storage.entity.UserLifelineDb
import com.ellenix.biblemania.storage.entity.UserPerformanceDb
import com.ellenix.biblemania.storage.entity.UserResourcesDb
import com.ellenix.biblemania.storage.session.SessionStore
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.functions.Function3

class RoomUserRepository(
    private val mUserDao: UserDataDao,
    private val mUserMapper: GameDbMapper,
    private val mUserStorage: SessionStore
) : LocalDataStore {
    /**
     * Writes the user row first, then performance, then resources with lifelines, one after
     * another. A failure in insertUser is not caught here. saveAnnotation and saveReferences each
     * swallow their own SQLiteConstraintException. Emits the original user.
     */
    override fun saveHighlight(user: User2): Single<User2> {
        return Single.fromCallable {
            UserDb(
                user.id,
                user.nickName,
                user.email
            )
        }
            .map { userDb ->
                mUserDao.insertUser(userDb)
                // Passes the row on so its id, which is user.id, keys the performance and
                // resources writes.
                userDb
            }
            .flatMap { userDb ->
                saveAnnotation(userDb.id, user.performance)
                    .flatMap { saveReferences(userDb.id, user.gameResourcesFull) }
            }
            .map { user }
    }

    /**
     * Maybe.zip completes empty if any of the three lookups completes empty, so a user row with no
     * resources or performance row gives an empty result, not a partial user.
     */
    override fun loadHighlights(userId: String): Maybe<User2> {
        return mUserDao.findUser(userId)
            .flatMap { userDb ->
                Maybe.zip(
                    mUserDao.findResources(userDb.id),
                    mUserDao.findLifelines(userDb.id),
                    mUserDao.findPerformance(userDb.id),
                    Function3 { resources: UserResourcesDb, lifelines: List<UserLifelineDb>, performance: UserPerformanceDb ->
                        Triple(resources, lifelines, performance)
                    }
                )
                    .map { data ->
                        mUserMapper.toGameState(
                            data.first,
                            data.second,
                            data.third,
                            userDb
                        )
                    }
            }
    }

    override fun updateInt(userId: String, lives: Int): Completable {
        return mUserDao.findResources(userId)
            .map {
                // apply changes the fetched row in place and also writes that same row back.
                // ignoreElement then drops it, so callers see only completion, or an empty
                // completion if no resources row exists.
                it.apply { this.lives = lives }
                    .also { mUserDao.updateResources(it) }
            }
            .ignoreElement()
    }

    override fun saveInt(userId: String, coins: Int): Completable {
        return mUserDao.findResources(userId)
            .map {
                // Same read-change-write as updateInt, but for the coins column.
                it.apply { this.coins = coins }
                    .also { mUserDao.updateResources(it) }
            }
            .ignoreElement()
    }

    override fun removeInt(userId: String, totalScore: Int): Completable {
        return mUserDao.findPerformance(userId)
            .map {
                // Writes totalScore onto the performance row, not the resources row.
                it.apply { this.totalScore = totalScore }
                    .also { mUserDao.updatePerformance(it) }
            }
            .ignoreElement()
    }

    override fun loadReferences(userId: String): Maybe<UserGameResourcesFull> {
        // Lifelines are fetched only after resources are found, so a missing resources row gives
        // an empty result without querying lifelines.
        return mUserDao.findResources(userId)
            .flatMap { resources ->
                mUserDao.findLifelines(userId)
                    .map { lifelines ->
                        mUserMapper.toResourcesWithLifelines(resources, lifelines)
                    }
            }
    }

    override fun loadRecord(userId: String): Maybe<UserGameResourcesShort> {
        return mUserDao.findResources(userId).map(mUserMapper::toResources)
    }

    override fun loadAnnotations(userId: String): Maybe<UserPerformance2> {
        return mUserDao.findPerformance(userId).map(mUserMapper::toPerformance)
    }

    override fun loadBookmarks(userId: String): Maybe<UserGameInfo> {
        return mUserDao.findGameInfo(userId).map(mUserMapper::toUserGameInfo)
    }

    /**
     * The value upsertGameInfo returns is discarded, and the caller gets back the gameInfo passed
     * in.
     */
    override fun saveBookmark(userId: String, gameInfo: UserGameInfo): Single<UserGameInfo> {
        return Single.fromCallable {
            UserGameInfoDb(
                userId,
                gameInfo.isDailyGiftEarned,
                gameInfo.dayOfWeek,
                gameInfo.isDailyChallengeFinished,
                gameInfo.dailyChallengeGameId
            )
        }.map { infoDb -> mUserDao.upsertGameInfo(userId, infoDb) }
            .map { gameInfo }
    }

    /**
     * Writes only the resources row. Unlike saveReferences, it writes no lifelines and does not
     * catch constraint errors.
     */
    override fun saveResources(userId: String, resources: UserGameResourcesShort): Single<UserGameResourcesShort> {
        return Single.fromCallable {
            UserResourcesDb(
                userId,
                resources.lives,
                resources.coins,
                resources.skips,
                resources.isPremium
            )
        }.map { resourcesDb ->
            mUserDao.upsertResources(userId, resourcesDb)
            resourcesDb
        }.map { resources }
    }

    /**
     * Upserts the resources row, then one lifeline row per map entry. For example, two entries
     * make two upsertLifeline calls, collected by toList. An empty map writes no lifelines and
     * still emits the resources. A SQLiteConstraintException anywhere in the chain is turned into
     * a normal emission of the input, and rows written before it are not rolled back here.
     */
    override fun saveReferences(userId: String, resources: UserGameResourcesFull): Single<UserGameResourcesFull> {
        return Single.fromCallable {
            UserResourcesDb(
                userId,
                resources.lives,
                resources.coins,
                resources.skips,
                resources.isPremium
            )
        }.map { resourcesDb ->
            mUserDao.upsertResources(userId, resourcesDb)
            resourcesDb
        }.flatMap { resourcesDb ->
            Flowable.fromIterable(resources.lifelines.entries)
                .map {
                    // Each lifeline row takes resourcesDb.rowId, the entry key as its type, and
                    // the entry's count.
                    UserLifelineDb(
                        resourcesDb.rowId,
                        it.key,
                        it.value.count
                    )
                }
                .map { mUserDao.upsertLifeline(userId, it) }
                .toList()
        }
            .map { resources }
            .onErrorResumeNext(Function { e: Throwable ->
                if (e is SQLiteConstraintException) Single.just(resources)
                else Single.error(e)
            })
    }

    /**
     * As with saveReferences, a SQLiteConstraintException is swallowed and the input
     * performance is emitted anyway.
     */
    override fun saveAnnotation(userId: String, performance: UserPerformance2): Single<UserPerformance2> {
        return Single.fromCallable {
            UserPerformanceDb(
                userId,
                performance.rank,
                performance.score
            )
        }
            .map { performanceDb ->
                mUserDao.upsertPerformance(userId, performanceDb)
                performanceDb
            }
            .map { performance }
            .onErrorResumeNext(Function { e: Throwable ->
                if (e is SQLiteConstraintException) Single.just(performance)
                else Single.error(e)
            })
    }

    /**
     * Changes the count of one lifeline type through a read-change-write. Only completion is
     * reported, as in updateInt.
     */
    override fun saveStyled(
        userId: String,
        lifelineType: LifelineType,
        count: Int
    ): Completable {
        return mUserDao.findLifeline(userId, lifelineType)
            .map {
                it.apply { this.count = count }
                    .also { mUserDao.updateLifeline(it) }
            }
            .ignoreElement()
    }

    /**
     * Only sets the session flag. Nothing is written through the DAO.
     */
    override fun saveFlag(isViewed: Boolean): Completable {
        return Completable.fromAction { mUserStorage.isFreeBibleViewed = isViewed }
    }

    /**
     * Reads the same flag that saveFlag sets, at subscription time.
     */
    override fun observeEmpty(): Single<Boolean> {
        return Single.fromCallable { mUserStorage.isFreeBibleViewed }
    }

    /**
     * Each subscription adds to the latestAnswerOpens counter, so subscribing twice counts twice.
     */
    override fun syncAll(): Completable {
        return Completable.fromCallable { mUserStorage.incrementLatestAnswerOpens() }
    }

    /**
     * Reads the counter that syncAll increments.
     */
    override fun observeSize(): Single<Int> {
        return Single.fromCallable { mUserStorage.latestAnswerOpens }
    }

    /**
     * Each subscription increments the session count that observeCount reads.
     */
    override fun clearAll(): Completable {
        return Completable.fromCallable { mUserStorage.incrementSessionCount() }
    }

    /**
     * Clears only the session preferences. The database rows are left in place.
     */
    override fun clearCache(): Completable {
        return Completable.fromCallable { mUserStorage.clearPreferences() }
    }

    /**
     * Returns the DAO's Completable as it is, unlike the session methods, which wrap their work in
     * fromCallable.
     */
    override fun resetStore(): Completable {
        return mUserDao.deleteAll()
    }

    /**
     * Reads the session count that clearAll increments.
     */
    override fun observeCount(): Single<Int> {
        return Single.fromCallable { mUserStorage.sessionCount }
    }
}
