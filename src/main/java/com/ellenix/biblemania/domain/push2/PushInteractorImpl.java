/*
 * Registers the device for push through PushRepository and sends explicit tokens through
 * NotificationTokenApi. The two methods share no state and use separate collaborators.
 * registerForPush wraps the repository call so that a user who is already subscribed is not
 * reported as a failure.
 */
package com.ellenix.biblemania.domain.push2;

import com.ellenix.biblemania.domain.account.NotificationTokenApi;
import com.ellenix.biblemania.domain.push.PushRepository;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

public final class PushInteractorImpl implements PushInteractor {
    private final PushRepository pushRepository;
    private final NotificationTokenApi authRemoteStore;

    public PushInteractorImpl(PushRepository pushRepository, NotificationTokenApi authRemoteStore) {
        Intrinsics.checkParameterIsNotNull(pushRepository, "pushRepository");
        Intrinsics.checkParameterIsNotNull(authRemoteStore, "authRemoteStore");
        this.pushRepository = pushRepository;
        this.authRemoteStore = authRemoteStore;
    }

    @Override
    public Completable registerForPush() {
        Completable onErrorResumeNext = this.pushRepository.registerToken()
                // A user who is already subscribed counts as a success.
                .onErrorResumeNext(AlreadySubscribedMapper.INSTANCE);
        // Throws if the chain yields null, so the method never returns a null Completable.
        Intrinsics.checkExpressionValueIsNotNull(onErrorResumeNext,
                "pushRepository\n         \u2026      }\n                }");
        return onErrorResumeNext;
    }

    @Override
    public Completable registerToken(String token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        // Only null is rejected above; the token's content is not checked before it is sent.
        return this.authRemoteStore.sendPushToken(token);
    }
}
