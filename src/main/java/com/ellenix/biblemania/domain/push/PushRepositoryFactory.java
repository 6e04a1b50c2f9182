package com.ellenix.biblemania.domain.push;

import com.ellenix.biblemania.domain.account.FirebaseRepository;

import d.c.c_2;
import f.a.a_2;

/**
 * Provider-backed factory. Every get call looks up both providers again and builds a new
 * PushRepositoryImpl.
 */
public final class PushRepositoryFactory implements c_2<PushRepositoryImpl> {
    private final a_2<FirebaseRepository> firebaseRepositoryProvider;
    private final a_2<PushRemoteStore> pushRemoteStoreProvider;

    public PushRepositoryFactory(a_2<FirebaseRepository> firebaseRepositoryProvider, a_2<PushRemoteStore> pushRemoteStoreProvider) {
        this.firebaseRepositoryProvider = firebaseRepositoryProvider;
        this.pushRemoteStoreProvider = pushRemoteStoreProvider;
    }

    @Override
    public PushRepositoryImpl get() {
        return new PushRepositoryImpl(firebaseRepositoryProvider.get(), pushRemoteStoreProvider.get());
    }


    /**
     * Static entry point that does the same as calling the constructor.
     */
    public static PushRepositoryFactory create(a_2<FirebaseRepository> firebaseRepositoryProvider, a_2<PushRemoteStore> pushRemoteStoreProvider){
        return new PushRepositoryFactory(firebaseRepositoryProvider, pushRemoteStoreProvider);
    }
}
