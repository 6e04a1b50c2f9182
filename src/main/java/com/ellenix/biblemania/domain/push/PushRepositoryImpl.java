/*
 * Registers a push token by reading one string from FirebaseRepository.observeConnection and
 * passing it to PushRemoteStore.sendToken. The send happens only after the returned Completable is
 * subscribed and the Single emits, and each new subscription repeats the read and the send.
 */
package com.ellenix.biblemania.domain.push;

import android.util.Log;

import com.ellenix.biblemania.domain.account.FirebaseRepository;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
public final class PushRepositoryImpl implements PushRepository {
    private final FirebaseRepository firebaseRepository;
    private final PushRemoteStore pushRemoteStore;

    /**
     * Kotlin's parameter checks reject null dependencies here, so a missing dependency fails at
     * construction instead of inside registerToken.
     */
    public PushRepositoryImpl(FirebaseRepository firebaseRepository, PushRemoteStore pushRemoteStore) {
        Intrinsics.checkParameterIsNotNull(firebaseRepository, "firebaseRepository");
        Intrinsics.checkParameterIsNotNull(pushRemoteStore, "pushRemoteStore");

        this.firebaseRepository = firebaseRepository;
        this.pushRemoteStore = pushRemoteStore;
    }

    // Takes the current push token and hands it to the remote store.
    @Override
    public Completable registerToken(){
        // The emitted string is used as the token; an error from observeConnection or sendToken
        // ends the Completable with that error, and success completes it once sendToken completes.
        Completable result = this.firebaseRepository.observeConnection().flatMapCompletable((new Function<String, io.reactivex.CompletableSource>(){
            @Override
            public final Completable apply(String token) {
                Intrinsics.checkParameterIsNotNull(token, "token");
                // The log line records only that a token arrived, not its value.
                Log.d("PushRepositoryImpl", "current pushToken received");

                return PushRepositoryImpl.getPushRemoteStore(PushRepositoryImpl.this).sendToken(token);
            }
        }));

        Intrinsics.checkExpressionValueIsNotNull(result, "firebaseRepository\n     \u2026(token)\n                }");

        return result;
    }

    /**
     * Static accessor the anonymous Function in registerToken uses to reach the enclosing
     * instance's pushRemoteStore.
     */
    public static final PushRemoteStore getPushRemoteStore(PushRepositoryImpl $this){
        return $this.pushRemoteStore;
    }
}
