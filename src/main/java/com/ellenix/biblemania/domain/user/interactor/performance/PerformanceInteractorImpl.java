/*
 * Keeps the current user's performance in the local data store, keyed by the id from the auth
 * store, and refills it from the leaderboard repository. getUserPerformance reads locally and only
 * falls back to refreshUserPerformance. That method fetches the user's item, takes its performance
 * and saves it locally before emitting. updateUserScore2 adds points to a given performance,
 * clamps the result at zero, mutates that object and persists the new score.
 */
package com.ellenix.biblemania.domain.user.interactor.performance;

import com.ellenix.biblemania.domain.account.LocalUserStore;
import com.ellenix.biblemania.domain.store.LocalDataStore;
import com.ellenix.biblemania.domain.user.UserPerformance2;
import com.ellenix.biblemania.domain.paging.PagedResultRepository;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PerformanceInteractorImpl implements PerformanceInteractor {
    @NotNull
    private final LocalDataStore userLocalStore;
    @NotNull
    private final LocalUserStore authLocalStore;
    @NotNull
    private final PagedResultRepository leaderboardFirebaseRemoteStore;

    /**
     * refreshUserPerformance is called while the chain is built, but switchIfEmpty subscribes to
     * it only when the local read emits nothing. A local error is passed on without falling back.
     */
    @NotNull
    public Single<UserPerformance2> getUserPerformance() {
        // Falls back to the leaderboard when no performance is stored locally
        Single var10000 = this.userLocalStore.loadAnnotations(this.authLocalStore.getUserIdOrEmpty()).switchIfEmpty(this.refreshUserPerformance());
        return var10000;
    }

    @NotNull
    public Single<UserPerformance2> refreshUserPerformance() {
        // The id is read once when the method is called, so the fetch and the save use the same
        // id.
        final String userId = this.authLocalStore.getUserIdOrEmpty();
        // The Single emits whatever saveAnnotation returns, not the fetched performance itself. A
        // failure in either the fetch or the save fails it.
        Single var10000 = this.leaderboardFirebaseRemoteStore.fetchItem(userId).map(it -> it.getPerformance()).flatMap((Function) (new Function<UserPerformance2, Single>() {
            @Override
            @NotNull
            public final Single apply(@NotNull UserPerformance2 performance) {
                Intrinsics.checkParameterIsNotNull(performance, "performance");
                return PerformanceInteractorImpl.this.userLocalStore.saveAnnotation(userId, performance);
            }
        }));
        return var10000;
    }

    /**
     * Not declared on PerformanceInteractor, so callers holding the interface reach it only
     * through updateUserScore2.
     */
    @NotNull
    public Completable saveUserScore(int score) {
        return this.userLocalStore.removeInt(this.authLocalStore.getUserIdOrEmpty(), score);
    }

    @NotNull
    public Single<UserPerformance2> updateUserScore2(@NotNull UserPerformance2 userPerformance, int newPointAmount) {
        Intrinsics.checkParameterIsNotNull(userPerformance, "userPerformance");
        // For example, a score of 10 with newPointAmount -15 gives -5, which is clamped to 0,
        // while +5 gives 15. A sum past Integer.MAX_VALUE wraps negative and is then clamped to 0.
        int newPoints = userPerformance.getScore() + newPointAmount;
        // Score never goes below zero
        if (newPoints < 0) {
            newPoints = 0;
        }

        // The caller's object is changed before the save runs, so it holds the new score even if
        // the save fails or is never subscribed.
        userPerformance.setScore(newPoints);
        // Emits that same mutated instance once the save completes.
        Single var10000 = this.saveUserScore(newPoints).toSingle(() -> userPerformance);
        Intrinsics.checkExpressionValueIsNotNull(var10000, "updateUserScore(newPoint\u2026ingle { userPerformance }");
        return var10000;
    }

    /**
     * Each dependency is null-checked immediately, so a missing one fails at construction rather
     * than on first use.
     */
    public PerformanceInteractorImpl(@NotNull LocalUserStore authLocalStore, @NotNull LocalDataStore userLocalStore, @NotNull PagedResultRepository leaderboardFirebaseRemoteStore) {
        Intrinsics.checkParameterIsNotNull(authLocalStore, "authLocalStore");
        Intrinsics.checkParameterIsNotNull(userLocalStore, "userLocalStore");
        Intrinsics.checkParameterIsNotNull(leaderboardFirebaseRemoteStore, "leaderboardFirebaseRemoteStore");
        this.authLocalStore = authLocalStore;
        this.userLocalStore = userLocalStore;
        this.leaderboardFirebaseRemoteStore = leaderboardFirebaseRemoteStore;
    }

}
