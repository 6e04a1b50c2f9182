/*
 * Builds RxJava chains that turn a token from firebaseRepository into a stored AuthInfo. Each
 * public method that returns AuthInfo ends in one of two pipelines. authWithFirebaseToken runs
 * remote loginUser, then save, enrich with the user's id, push registration and clearing the local
 * user. refreshAuth runs remote fetchUser, then the same steps without the clearing. saveAuth
 * writes to authLocalStore twice per pipeline: first with the remote result, then after
 * refreshAuthWithUser has put in the user's id. clearHistory is the sign-out side: it clears the
 * cache and the id token and registers push again. Steps inside flatMap functions run only after a
 * caller subscribes and the upstream emits.
 */
package com.ellenix.biblemania.domain.auth;

import com.ellenix.biblemania.domain.errors.auth.NoSuchUserError;
import com.ellenix.biblemania.domain.errors.auth.UserWithSuchTokenAlreadyExistError;
import com.ellenix.biblemania.domain.push2.PushInteractor;
import com.ellenix.biblemania.domain.user.interactor.UserInteractor;
import com.ellenix.biblemania.domain.model.auth.AuthInfo;
import com.ellenix.biblemania.domain.user.User2;
import com.ellenix.biblemania.domain.account.FirebaseRepository;
import com.ellenix.biblemania.domain.account.IdTokenStore;
import com.ellenix.biblemania.domain.account.LocalUserStore;
import com.ellenix.biblemania.domain.account.UserRemoteStore;
import com.ellenix.biblemania.domain.repositories.debounce.DeBounceRemoteStore;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AuthUseCaseImpl implements HistoryRepository {
    /**
     * Written by saveAuth, twice in each sign-in pipeline.
     */
    private final LocalUserStore authLocalStore;
    /**
     * loginUser takes a token and an e-mail, which observeRecent passes as null. fetchUser takes a
     * token alone.
     */
    private final UserRemoteStore authRefreshRemoteStore;
    /**
     * registerForPush runs near the end of each sign-in pipeline. registerToken runs on sign-out
     * with the token emitted by observeConnection.
     */
    private final PushInteractor pushInteractor;
    /**
     * Supplies the user whose id goes into AuthInfo, and clears or refreshes the locally held
     * user.
     */
    private final UserInteractor userInteractor;
    private final FirebaseRepository firebaseRepository;
    /**
     * Its observeIdTokenChanges values are used as the e-mail in loginWithFacebookToken. It also
     * backs observeLastRead and signOutFacebook.
     */
    private final IdTokenStore facebookRepository;

    static {
        new Companion(null);
    }

    /**
     * Each dependency is null-checked first, so a missing binding fails at construction rather
     * than later inside a stream.
     */
    public AuthUseCaseImpl(
            LocalUserStore authLocalStore,
            UserRemoteStore authRefreshRemoteStore,
            PushInteractor pushInteractor,
            UserInteractor userInteractor,
            FirebaseRepository firebaseRepository,
            IdTokenStore facebookRepository,
            DeBounceRemoteStore deBounceRemoteStore
    ) {
        super();

        Intrinsics.checkParameterIsNotNull(authLocalStore, "authLocalStore");
        Intrinsics.checkParameterIsNotNull(authRefreshRemoteStore, "authRefreshRemoteStore");
        Intrinsics.checkParameterIsNotNull(pushInteractor, "pushInteractor");
        Intrinsics.checkParameterIsNotNull(userInteractor, "userInteractor");
        Intrinsics.checkParameterIsNotNull(firebaseRepository, "firebaseRepository");
        Intrinsics.checkParameterIsNotNull(facebookRepository, "facebookRepository");
        Intrinsics.checkParameterIsNotNull(deBounceRemoteStore, "deBounceRemoteStore");

        this.authLocalStore = authLocalStore;
        this.authRefreshRemoteStore = authRefreshRemoteStore;
        this.pushInteractor = pushInteractor;
        this.userInteractor = userInteractor;
        this.firebaseRepository = firebaseRepository;
        this.facebookRepository = facebookRepository;
    }

    /**
     * Emits the same authInfo only after registerForPush completes. If registration fails, the
     * whole sign-in Single fails, even though saveAuth has already stored the credentials.
     */
    private final Single<AuthInfo> subscribePush(AuthInfo authInfo) {
        Single<AuthInfo> single = this.pushInteractor.registerForPush().andThen(Single.just(authInfo));
        Intrinsics.checkExpressionValueIsNotNull(single, "pushInteractor.subscribe…en(Single.just(authInfo))");
        return single;
    }

    /**
     * For the token emitted by observeConnection, clears the cache, drops the id token and
     * registers that token for push, in that order. refreshLocalUser is chained with andThen, so
     * it runs only after that inner Completable completes, and it is skipped on error.
     */
    @Override
    public Completable clearHistory() {
        Completable subscribe = firebaseRepository.observeConnection().flatMapCompletable(new Function<String, CompletableSource>() {
            @Override
            public final Completable apply(String token) {
                Intrinsics.checkParameterIsNotNull(token, "token");
                // The cache and id-token clearing run synchronously inside apply, before
                // registerToken's Completable is subscribed.
                firebaseRepository.clearCache();
                AuthUseCaseImpl.this.signOutFacebook();
                return pushInteractor.registerToken(token);
            }
        }).andThen(userInteractor.refreshLocalUser());
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "firebaseRepository.getPu…teractor.clearDatabase())");
        return subscribe;
    }

    /**
     * Gets a token from fetchChild for this e-mail and signs in through authWithFirebaseToken with
     * the same e-mail, so clearUserInfo runs at the end.
     */
    @Override
    public Single<AuthInfo> observeHistoryFor(final String email) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        Single<AuthInfo> flatMap = firebaseRepository.fetchChild(email, "FIREBASE_PASSWORD_PLACEHOLDER")
                .flatMap(new Function<String, SingleSource<? extends AuthInfo>>() {
                    @Override
                    public final SingleSource<? extends AuthInfo> apply(final String token) {
                        Intrinsics.checkParameterIsNotNull(token, "token");

                        return authWithFirebaseToken(token, email);
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(flatMap, "firebaseRepository\n     … email)\n                }");
        return flatMap;
    }

    /**
     * Gets a token from fetchValue but then calls refreshAuth, so the e-mail is not sent to
     * loginUser and the local user is not cleared.
     */
    @Override
    public Single<AuthInfo> observeFavorites(final String email) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        Single<AuthInfo> flatMap = firebaseRepository.fetchValue(email, "FIREBASE_PASSWORD_PLACEHOLDER")
                .flatMap(new Function<String, SingleSource<? extends AuthInfo>>() {
                    @Override
                    public final SingleSource<? extends AuthInfo> apply(final String token) {
                        Intrinsics.checkParameterIsNotNull(token, "token");

                        return refreshAuth(token);
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(flatMap, "firebaseRepository\n     …(token)\n                }");
        return flatMap;
    }

    /**
     * Turns the Facebook token into a token via fetchDocument and refreshes with it.
     * onErrorResumeNext sits after the flatMap, so it catches a NoSuchUserError from fetchDocument
     * and from any refreshAuth step alike. Any other error passes through unchanged.
     */
    @Override
    public Single<AuthInfo> loadPassage(final String facebookToken) {
        Intrinsics.checkParameterIsNotNull(facebookToken, "facebookToken");
        Single<AuthInfo> onErrorResumeNext = firebaseRepository.fetchDocument(facebookToken)
                .flatMap(new Function<String, SingleSource<? extends AuthInfo>>() {
                    @Override
                    public final SingleSource<? extends AuthInfo> apply(final String token) {
                        Intrinsics.checkParameterIsNotNull(token, "token");
                        return refreshAuth(token);
                    }
                }).onErrorResumeNext(new Function<Throwable, SingleSource<? extends AuthInfo>>() {
                    @Override
                    public final SingleSource<? extends AuthInfo> apply(Throwable error) {
                        Intrinsics.checkParameterIsNotNull(error, "error");
                        // An unknown Facebook user is signed up with the e-mail taken from Facebook
                        return (error instanceof NoSuchUserError) ? loginWithFacebookToken(facebookToken) : Single.<AuthInfo>error(error);
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(onErrorResumeNext, "firebaseRepository\n     …      }\n                }");
        return onErrorResumeNext;
    }

    /**
     * Also the last step of loadPassage's fallback. It passes the Facebook token and e-mail to
     * fetchNestedValue, then signs in through authWithFirebaseToken with that e-mail.
     */
    @Override
    public Single<AuthInfo> searchPassages(final String facebookToken, final String email) {
        Intrinsics.checkParameterIsNotNull(facebookToken, "facebookToken");
        Intrinsics.checkParameterIsNotNull(email, "email");
        Single<AuthInfo> flatMap = firebaseRepository.fetchNestedValue(facebookToken, email, "FIREBASE_PASSWORD_PLACEHOLDER")
                .flatMap(new Function<String, SingleSource<? extends AuthInfo>>() {
                    @Override
                    public final SingleSource<? extends AuthInfo> apply(final String token) {
                        Intrinsics.checkParameterIsNotNull(token, "token");
                        return authWithFirebaseToken(token, email);
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(flatMap, "firebaseRepository.signU…baseToken(token, email) }");
        return flatMap;
    }

    /**
     * Signs in with the token from observeCurrentUser and no e-mail. The fallback matches on error
     * type only, so it fires wherever in authWithFirebaseToken that error is raised.
     */
    @Override
    public Single<AuthInfo> observeRecent() {
        Single<AuthInfo> flatMap = firebaseRepository.observeCurrentUser()
                .flatMap(new Function<String, SingleSource<? extends AuthInfo>>() {
                    @Override
                    public final SingleSource<? extends AuthInfo> apply(final String token) {
                        Intrinsics.checkParameterIsNotNull(token, "token");
                        // The fallback covers only this sign-in step. An error from
                        // firebaseRepository.observeCurrentUser() itself is not caught here.
                        return authWithFirebaseToken(token, null).onErrorResumeNext(new Function<Throwable, SingleSource<? extends AuthInfo>>() {
                            @Override
                            public final SingleSource<? extends AuthInfo> apply(Throwable it) {
                                Intrinsics.checkParameterIsNotNull(it, "it");
                                // A user with this token already exists: sign in with the token alone
                                return (it instanceof UserWithSuchTokenAlreadyExistError) ? refreshAuth(token) : Single.<AuthInfo>error(it);
                            }
                        });
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(flatMap, "firebaseRepository.signI…      }\n                }");
        return flatMap;
    }

    /**
     * Returns facebookRepository's id token unchanged; no sign-in step runs.
     */
    @Override
    public Single<String> observeLastRead() {
        return facebookRepository.observeIdToken();
    }


    /**
     * Reads an e-mail from observeIdTokenChanges and goes through searchPassages with both values.
     * It is reached only from loadPassage's NoSuchUserError fallback.
     */
    private final Single<AuthInfo> loginWithFacebookToken(final String facebookToken) {
        Single<AuthInfo> flatMap = facebookRepository.observeIdTokenChanges().flatMap(new Function<String, SingleSource<? extends AuthInfo>>() {
            @Override
            public final SingleSource<? extends AuthInfo> apply(String email) {
                Intrinsics.checkParameterIsNotNull(email, "email");

                return searchPassages(facebookToken, email);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(flatMap, "facebookRepository.getEm…k(facebookToken, email) }");
        return flatMap;
    }


    /**
     * Order matters. saveAuth stores the remote result first, so the local store holds the tokens
     * even if fetching the user fails. refreshAuthWithUser then saves again with the user's id,
     * push registration follows, and clearUserInfo runs last and passes the AuthInfo through. Any
     * failing step fails the whole Single and skips the later steps.
     */
    private final Single<AuthInfo> authWithFirebaseToken(String facebookToken, String email) {
        Single<AuthInfo> map = authRefreshRemoteStore.loginUser(facebookToken, email)
                .flatMap(new Function<AuthInfo, SingleSource<? extends AuthInfo>>() {
                    @Override
                    public final SingleSource<? extends AuthInfo> apply(AuthInfo p1) {
                        Intrinsics.checkParameterIsNotNull(p1, "p1");
                        return saveAuth(p1);
                    }
                })
                .flatMap(new Function<AuthInfo, SingleSource<? extends AuthInfo>>() {
                    @Override
                    public final SingleSource<? extends AuthInfo> apply(AuthInfo p1) {
                        Intrinsics.checkParameterIsNotNull(p1, "p1");
                        return refreshAuthWithUser(p1);
                    }
                })
                .flatMap(new Function<AuthInfo, SingleSource<? extends AuthInfo>>() {
                    @Override
                    public final SingleSource<? extends AuthInfo> apply(AuthInfo p1) {
                        Intrinsics.checkParameterIsNotNull(p1, "p1");
                        return subscribePush(p1);
                    }
                })
                .flatMap(new Function<AuthInfo, SingleSource<? extends AuthInfo>>() {
                    @Override
                    public final SingleSource<? extends AuthInfo> apply(AuthInfo p1) {
                        Intrinsics.checkParameterIsNotNull(p1, "p1");
                        return clearUserInfo(p1);
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(map, "authRefreshRemoteStore.s…tMap(this::clearUserInfo)");
        return map;
    }

    /**
     * Same steps as authWithFirebaseToken, except that AuthInfo comes from fetchUser with the
     * token alone and clearUserInfo is not run.
     */
    private final Single<AuthInfo> refreshAuth(String accessToken) {

        Single<AuthInfo> map = authRefreshRemoteStore.fetchUser(accessToken)
                .flatMap(new Function<AuthInfo, SingleSource<? extends AuthInfo>>() {
                    @Override
                    public final SingleSource<? extends AuthInfo> apply(AuthInfo p1) {
                        Intrinsics.checkParameterIsNotNull(p1, "p1");
                        return saveAuth(p1);
                    }
                })
                .flatMap(new Function<AuthInfo, SingleSource<? extends AuthInfo>>() {
                    @Override
                    public final SingleSource<? extends AuthInfo> apply(AuthInfo p1) {
                        Intrinsics.checkParameterIsNotNull(p1, "p1");
                        return refreshAuthWithUser(p1);
                    }
                })
                .flatMap(new Function<AuthInfo, SingleSource<? extends AuthInfo>>() {
                    @Override
                    public final SingleSource<? extends AuthInfo> apply(AuthInfo p1) {
                        Intrinsics.checkParameterIsNotNull(p1, "p1");
                        return subscribePush(p1);
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(map, "authRefreshRemoteStore.s…tMap(this::subscribePush)");

        return map;
    }

    /**
     * fromCallable defers saveUser until subscription, so building the chain writes nothing. An
     * exception from saveUser becomes this Single's error.
     */
    private final Single<AuthInfo> saveAuth(final AuthInfo authInfo) {
        Single<AuthInfo> single = Single.fromCallable(new Callable<AuthInfo>() {
            @Override
            public final AuthInfo call() {
                authLocalStore.saveUser(authInfo);
                return authInfo;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  …       authInfo\n        }");
        return single;
    }

    /**
     * Fetches the user via refreshUserInfo2 and builds a new AuthInfo with that user's id plus the
     * given tokens and expiry values. It then saves that AuthInfo.
     */
    private final Single<AuthInfo> refreshAuthWithUser(final AuthInfo authInfo) {
        Single<AuthInfo> single = userInteractor.refreshUserInfo2().map(new UserToAuthInfoMapper<User2, AuthInfo>(authInfo));
        Single<AuthInfo> flatMap = single.flatMap(new Function<AuthInfo, SingleSource<? extends AuthInfo>>() {
            @Override
            public final SingleSource<? extends AuthInfo> apply(AuthInfo p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                return saveAuth(p1);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(flatMap, "userInteractor\n         … .flatMap(this::saveAuth)");
        return flatMap;
    }

    /**
     * Waits for clearLocalUser to complete, then emits the given authInfo unchanged. An error from
     * clearing fails the sign-in.
     */
    private final Single<AuthInfo> clearUserInfo(final AuthInfo authInfo) {
        Single<AuthInfo> single = userInteractor.clearLocalUser()
                .toSingle(new AuthInfoCallable<AuthInfo>(authInfo));
        Intrinsics.checkExpressionValueIsNotNull(single, "userInteractor.clearUser…   .toSingle { authInfo }");
        return single;
    }

    /**
     * Synchronous; clearHistory also calls it inside its chain.
     */
    public void signOutFacebook() {
        facebookRepository.clearIdToken();
    }

    /**
     * Has only constructors; the static block creates one instance when AuthUseCaseImpl is loaded.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
