package com.ellenix.biblemania.domain.push;

import android.util.Log;

import com.ellenix.biblemania.domain.account.FirebaseRepository;

import e.c.b_2;
import e.c.s.h_2;

import kotlin.h.c.k;

public final class PushRepositoryImpl implements PushRepository {
    private final FirebaseRepository firebaseRepository;
    private final PushRemoteStore pushRemoteStore;

    public PushRepositoryImpl(FirebaseRepository firebaseRepository, PushRemoteStore pushRemoteStore) {
        k.b(firebaseRepository, "firebaseRepository");
        k.b(pushRemoteStore, "pushRemoteStore");

        this.firebaseRepository = firebaseRepository;
        this.pushRemoteStore = pushRemoteStore;
    }

    // Takes the current push token and hands it to the remote store.
    @Override
    public b_2 registerToken(){
        // Each String from observeConnection is taken as the push token and passed to sendToken.
        b_2 result = this.firebaseRepository.observeConnection().b((new h_2<String, e.c.d_2>(){
            @Override
            public final b_2 apply(String token) {
                k.b(token, "token");
                // The log line leaves out the token value.
                Log.d("PushRepositoryImpl", "current pushToken received");

                return PushRepositoryImpl.getPushRemoteStore(PushRepositoryImpl.this).sendToken(token);
            }
        }));

        k.a(result, "firebaseRepository\n     \u2026(token)\n                }");

        return result;
    }

    /**
     * Static accessor that the anonymous function in registerToken uses to reach pushRemoteStore.
     */
    public static final PushRemoteStore getPushRemoteStore(PushRepositoryImpl $this){
        return $this.pushRemoteStore;
    }
}
