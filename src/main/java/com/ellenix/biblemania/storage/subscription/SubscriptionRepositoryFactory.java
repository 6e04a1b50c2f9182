/*
 * Creates SubscriptionRepositoryImpl instances for dependency injection. Each get call fetches a
 * SubscriptionStorage from the provider and passes it to a new repository, so this factory keeps
 * no instance of its own; the static create method just wraps the constructor.
 */
package com.ellenix.biblemania.storage.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ellenix.biblemania.storage.subscription.local.SubscriptionStorage;

public final class SubscriptionRepositoryFactory
		implements Factory<SubscriptionRepositoryImpl> {
	private final Provider<SubscriptionStorage> subscriptionStorageProvider;

	public SubscriptionRepositoryFactory(Provider<SubscriptionStorage> subscriptionStorageProvider) {
		this.subscriptionStorageProvider = subscriptionStorageProvider;
	}

	@Override
	public SubscriptionRepositoryImpl get() {
		return new SubscriptionRepositoryImpl(this.subscriptionStorageProvider.get());
	}

	public static SubscriptionRepositoryFactory create(Provider<SubscriptionStorage> subscriptionStorageProvider) {
		return new SubscriptionRepositoryFactory(subscriptionStorageProvider);
	}
}
