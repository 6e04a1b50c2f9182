/*
 * Dagger factory that builds a QuestionMapper from a LifelineMapper provider; each get() requests
 * a LifelineMapper from the provider and wraps it in a new QuestionMapper.
 */
package com.ellenix.biblemania.backend.lifeline;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderFactory implements Factory<QuestionMapper> {

    private final Provider<LifelineMapper> provider;

    public ProviderFactory(Provider<LifelineMapper> provider) {
        this.provider = provider;
    }

    public static ProviderFactory create(Provider<LifelineMapper> provider) {
        return new ProviderFactory(provider);
    }

    @Override
    public QuestionMapper get() {
        return new QuestionMapper(provider.get());
    }
}
