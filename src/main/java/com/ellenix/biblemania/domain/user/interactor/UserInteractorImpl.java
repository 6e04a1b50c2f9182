/*
 * Implements the user operations on top of a local data store, a remote data store and the auth
 * store that supplies the current user id. Most methods pass a single store call straight through.
 * The reads combine the stores. getUserOrRefresh tries the local copy and falls back to
 * refreshUserInfo2, which fetches remotely and writes the result locally. updateNickname passes
 * the nickname to the remote store, then stores the string it emits on the cached user and emits
 * it.
 */
package com.ellenix.biblemania.domain.user.interactor;

import com.ellenix.biblemania.domain.account.LocalUserStore;
import com.ellenix.biblemania.domain.gameresources.GameResourcesRepository;
import com.ellenix.biblemania.domain.store.LocalDataStore;
import com.ellenix.biblemania.domain.store.RemoteDataStore;
import com.ellenix.biblemania.domain.user.User2;
import com.ellenix.biblemania.domain.user.interactor.performance.PerformanceInteractor;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UserInteractorImpl implements UserInteractor {
    @NotNull
    private final LocalDataStore userLocalStore;
    @NotNull
    private final LocalUserStore authLocalStore;
    @NotNull
    private final RemoteDataStore userRemoteStore;
    @NotNull
    private final GameResourcesRepository userResourcesInteractor;
    /**
     * This interactor and the resources one are only handed out through the getters, and this
     * class never calls them itself.
     */
    @NotNull
    private final PerformanceInteractor userPerformanceInteractor;

    public UserInteractorImpl(@NotNull LocalUserStore authLocalStore, @NotNull LocalDataStore userLocalStore,
                              @NotNull RemoteDataStore userRemoteStore, @NotNull GameResourcesRepository userResourcesInteractor,
                              @NotNull PerformanceInteractor userPerformanceInteractor) {
        super();
        this.authLocalStore = authLocalStore;
        this.userLocalStore = userLocalStore;
        this.userRemoteStore = userRemoteStore;
        this.userResourcesInteractor = userResourcesInteractor;
        this.userPerformanceInteractor = userPerformanceInteractor;
    }

    @Override
    public PerformanceInteractor getPerformanceInteractor() {
        return this.userPerformanceInteractor;
    }

    @Override
    public GameResourcesRepository getResourcesInteractor() {
        return this.userResourcesInteractor;
    }

    @Override
    @NotNull
    public Completable saveLastScreen(@NotNull String screen) {
        return this.userRemoteStore.deleteBookmark(screen);
    }

    @Override
    public Completable clearLocalUser() {
        return this.userLocalStore.clearCache();
    }

    @Override
    public Completable clearRemoteUser() {
        return this.userRemoteStore.sync();
    }

    @Override
    public Single<User2> refreshUserInfo2() {
        // The remote value is written locally first. The Single emits what saveHighlight
        // returns, not the fetched value, and a failure on either side fails it.
        Single<User2> var10000 = this.userRemoteStore.fetchHighlights().flatMap(this.userLocalStore::saveHighlight);
        return var10000;
    }

    @Override
    public Single<User2> getUserOrRefresh() {
        LocalDataStore var1 = this.userLocalStore;
        // A missing user id becomes the empty string, so the local lookup is still made rather
        // than failing here.
        String var10001 = this.authLocalStore.getUserId();
        if (var10001 == null) {
            var10001 = "";
        }

        // Falls back to the remote user when none is stored locally
        Single var10000 = var1.loadHighlights(var10001).switchIfEmpty(this.refreshUserInfo2());
        // refreshUserInfo2 is called while this chain is built, so its Single is created every
        // time. switchIfEmpty subscribes to it only when the local lookup emits nothing, and a
        // local error is passed on without the remote fallback.
        return var10000;
    }

    @Override
    public Completable refreshLocalUser() {
        return this.userLocalStore.resetStore();
    }

    @Override
    @NotNull
    public Single<String> updateNickname(@NotNull String nickname) {
        // Rejects a null nickname before any store is touched.
        Intrinsics.checkParameterIsNotNull(nickname, "nickname");
        // The string emitted by fetchVersion, not the argument, becomes the new nickname and the
        // value of the returned Single.
        Single var10000 = this.userRemoteStore.fetchVersion(nickname).flatMap((Function) (new Function<String, Single<String>>() {
            @Override
            @NotNull
            public final Single<String> apply(final String newNickname) {
                Intrinsics.checkParameterIsNotNull(newNickname, "newNickname");
                // Store the new nickname on the locally cached user before emitting it
                Completable var10000 = UserInteractorImpl.this.userLocalStore.loadHighlights(UserInteractorImpl.this.authLocalStore.getUserIdOrEmpty()).flatMapCompletable(new Function<User2, CompletableSource>() {
                    @Override
                    public final Completable apply(@NotNull User2 user) {
                        Intrinsics.checkParameterIsNotNull(user, "user");
                        String var10000 = user.getId();
                        String var10001 = newNickname;
                        Intrinsics.checkExpressionValueIsNotNull(var10001, "newNickname");
                        // Every other field is copied from the cached user, so only the nickname
                        // changes. A new User2 is built instead of mutating the loaded one.
                        User2 updated = new User2(var10000, var10001, user.getEmail(), user.getGameResourcesFull(), user.getPerformance());
                        // ignoreElement drops the saved user, so only completion or error of the
                        // save matters downstream.
                        return UserInteractorImpl.this.userLocalStore.saveHighlight(updated).ignoreElement();
                    }
                });
                // The nickname is emitted only after the local step completes. If the local lookup
                // emits no user, nothing is saved and the nickname is still emitted. A load or
                // save error fails the whole Single.
                return var10000.andThen(Single.just(newNickname));
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(var10000, "userRemoteStore.updateNi\u2026kname))\n                }");
        return var10000;
    }

}
