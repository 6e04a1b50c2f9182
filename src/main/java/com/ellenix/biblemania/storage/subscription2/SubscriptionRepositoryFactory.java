/*
 * Dagger factory that builds a SubscriptionRepository around whatever SubscriptionStorage binding
 * its provider supplies.
 */
package com.ellenix.biblemania.storage.subscription2;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ellenix.biblemania.storage.subscription.local.SubscriptionStorage;

public final class SubscriptionRepositoryFactory implements Factory<SubscriptionRepository> {
    private final Provider<SubscriptionStorage> storageProvider;

    public SubscriptionRepositoryFactory(Provider<SubscriptionStorage> storageProvider) {
        this.storageProvider = storageProvider;
    }

    @Override
    public SubscriptionRepository get() {
        // Creates a new repository per call. The storage comes from the provider at that moment,
        // so whether repositories share it depends on the provider's scope.
        return new SubscriptionRepository(storageProvider.get());
    }

    public static SubscriptionRepositoryFactory create(Provider<SubscriptionStorage> storageProvider) {
        return new SubscriptionRepositoryFactory(storageProvider);
    }
}
