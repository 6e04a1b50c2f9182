/*
 * Builds PushRepositoryImpl instances for Dagger from two providers. The providers are held, not
 * resolved, until get(), which asks each for its current instance and wraps both in a new
 * PushRepositoryImpl; create is a static shortcut for the constructor.
 */
package com.ellenix.biblemania.domain.push;

import com.ellenix.biblemania.domain.account.FirebaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
public final class PushRepositoryFactory implements Factory<PushRepositoryImpl> {
    private final Provider<FirebaseRepository> firebaseRepositoryProvider;
    private final Provider<PushRemoteStore> pushRemoteStoreProvider;

    public PushRepositoryFactory(Provider<FirebaseRepository> firebaseRepositoryProvider, Provider<PushRemoteStore> pushRemoteStoreProvider) {
        this.firebaseRepositoryProvider = firebaseRepositoryProvider;
        this.pushRemoteStoreProvider = pushRemoteStoreProvider;
    }

    /**
     * Nothing is cached here, so two calls to get() give two distinct repositories.
     */
    @Override
    public PushRepositoryImpl get() {
        return new PushRepositoryImpl(firebaseRepositoryProvider.get(), pushRemoteStoreProvider.get());
    }


    public static PushRepositoryFactory create(Provider<FirebaseRepository> firebaseRepositoryProvider, Provider<PushRemoteStore> pushRemoteStoreProvider){
        return new PushRepositoryFactory(firebaseRepositoryProvider, pushRemoteStoreProvider);
    }
}
