/*
 * Dagger factory that builds a DeBounceRepository from two providers, one for the API and one for
 * the mapper. Each get call pulls values from both providers and constructs a new repository.
 */
package com.ellenix.biblemania.backend.repository.debounce;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeBounceRepositoryFactory implements Factory<DeBounceRepository> {

    private final Provider<DeBounceApi> deBounceApiProvider;
    private final Provider<DeBounceMapper> deBounceMapperProvider;

    public DeBounceRepositoryFactory(Provider<DeBounceApi> deBounceApiProvider, Provider<DeBounceMapper> deBounceMapperProvider) {
        this.deBounceApiProvider = deBounceApiProvider;
        this.deBounceMapperProvider = deBounceMapperProvider;
    }

    /**
     * Works the same as the constructor: it stores the two providers and calls neither of them.
     */
    public static DeBounceRepositoryFactory create(Provider<DeBounceApi> deBounceApiProvider,
                                                   Provider<DeBounceMapper> deBounceMapperProvider) {
        return new DeBounceRepositoryFactory(deBounceApiProvider, deBounceMapperProvider);
    }

    @Override
    public DeBounceRepository get() {
        // The providers are called here and not at construction, so the dependencies are resolved
        // each time get runs.
        return new DeBounceRepository(
                deBounceApiProvider.get(),
                deBounceMapperProvider.get());
    }

}
