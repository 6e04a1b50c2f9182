/*
 * Dagger factory that builds a DevotionRepository from three providers: the devotion API, the
 * success mapper and the error mapper. The static create method and the constructor only store the
 * providers. The providers are called later, in get, which passes whatever each one supplies into
 * a new repository.
 */
package com.ellenix.biblemania.backend.repository.devotion;

import com.ellenix.biblemania.backend.api.DevotionApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevotionRepositoryFactory implements Factory<DevotionRepository> {

    private final Provider<DevotionApi> devotionApiProvider;
    private final Provider<DevotionMapper> devotionMapperProvider;
    private final Provider<DevotionErrorMapper> devotionErrorMapperProvider;

    public DevotionRepositoryFactory(Provider<DevotionApi> devotionApiProvider, Provider<DevotionMapper> devotionMapperProvider,
                                     Provider<DevotionErrorMapper> devotionErrorMapperProvider) {
        this.devotionApiProvider = devotionApiProvider;
        this.devotionMapperProvider = devotionMapperProvider;
        this.devotionErrorMapperProvider = devotionErrorMapperProvider;
    }

    /**
     * Has the same effect as the constructor; none of the providers is called yet.
     */
    public static DevotionRepositoryFactory create(Provider<DevotionApi> devotionApiProvider,
                                                   Provider<DevotionMapper> devotionMapperProvider,
                                                   Provider<DevotionErrorMapper> devotionErrorMapperProvider) {
        return new DevotionRepositoryFactory(devotionApiProvider, devotionMapperProvider, devotionErrorMapperProvider);
    }

    @Override
    public DevotionRepository get() {
        // All three providers are called on each get, in the same order as the repository
        // constructor's parameters, so each call produces a separate repository.
        return new DevotionRepository(
                devotionApiProvider.get(),
                devotionMapperProvider.get(),
                devotionErrorMapperProvider.get());
    }

}
