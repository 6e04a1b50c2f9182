/*
 * Serves leaderboard pages and the current user's own leaderboard entry, both read from the paged
 * store. The page methods pass their arguments straight through to that store. The single-entry
 * methods look the record up by the locally stored user id. They then wait for the current user
 * from userInteractor and copy that user's nickname onto the record before emitting it.
 */
package com.ellenix.biblemania.domain.leaderboard

import com.ellenix.biblemania.domain.user.interactor.UserInteractor
import com.ellenix.biblemania.domain.game.leaderboard.LeaderboardUser
import com.ellenix.biblemania.domain.user.User2
import com.ellenix.biblemania.domain.account.LocalUserStore
import com.ellenix.biblemania.domain.paging.PagedResultRepository
import com.ellenix.biblemania.domain.paging.PagingMarker
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
class LeaderboardRepositoryImpl(
        private val authLocalStore: LocalUserStore,
        private val userInteractor: UserInteractor,
        private val leaderboardFirebaseRemoteStore: PagedResultRepository,
        leaderboardRemoteStore: PagingMarker
) : RankingRepository {

    /**
     * Passes page and pageSize through to fetchPage unchanged and emits the list it produces.
     */
    override fun getTopEntries(page : Int, pageSize : Int): Single<List<LeaderboardUser>> {
        return this.leaderboardFirebaseRemoteStore.fetchPage(page, pageSize)
    }


    /**
     * Same pass-through as getTopEntries, but through fetchPageCached.
     */
    override fun getMyEntries(page : Int, pageSize : Int): Single<List<LeaderboardUser>> {
        return this.leaderboardFirebaseRemoteStore.fetchPageCached(page, pageSize)
    }

    override fun getTopEntry(): Single<LeaderboardUser> {
        // The record is looked up by the locally stored user id, not fetched by page.
        return attachCurrentUser(this.leaderboardFirebaseRemoteStore
                .fetchItem(authLocalStore.userIdOrEmpty))
    }

    /**
     * Same lookup as getTopEntry, but through fetchItemCached.
     */
    override fun getMyEntry(): Single<LeaderboardUser> {
        return attachCurrentUser(this.leaderboardFirebaseRemoteStore
                .fetchItemCached(authLocalStore.userIdOrEmpty))
    }

    /**
     * Combines the leaderboard record with the current user and copies the user's
     * nickname onto the record.
     */
    private fun attachCurrentUser(leaderboardObs : Single<LeaderboardUser>) : Single<LeaderboardUser> {
        // zipWith emits only after both Singles succeed, and an error from either one fails the
        // result.
        return leaderboardObs.zipWith(userInteractor.userOrRefresh, RecordUserZipper)
                .map(RecordExtractor)
    }

    /**
     * Index order matters: RecordExtractor reads the record from slot 0 and the user from slot 1.
     */
    private object RecordUserZipper : BiFunction<LeaderboardUser, User2, Array<Any>> {
        override fun apply(record : LeaderboardUser, user : User2): Array<Any> {
            return arrayOf(record, user)
        }
    }

    private object RecordExtractor : Function<Array<Any>, LeaderboardUser> {
        override fun apply(params : Array<Any>): LeaderboardUser {
            val record = params[0] as LeaderboardUser
            val user = params[1] as User2
            // Changes the fetched record itself rather than a copy, so the emitted object is the
            // one the store produced.
            record.nickName = user.nickName
            return record
        }
    }
}
