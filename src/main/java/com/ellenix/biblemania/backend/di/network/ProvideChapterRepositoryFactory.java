/*
 * Resolves an ApiClient through the held provider on each get() and hands it to the module. The
 * static create and provideChapterRepository let component code build the factory, or call the
 * module without an instance. No result is cached here, so repeated get() calls invoke
 * createFeedbacksApi again.
 */
package com.ellenix.biblemania.backend.di.network;

import com.ellenix.biblemania.backend.ApiClient;
import com.ellenix.biblemania.backend.api.FeedbacksApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that supplies the FeedbacksApi built by NetworkModule.createFeedbacksApi from an
 * ApiClient.
 */
public final class ProvideChapterRepositoryFactory implements Factory<FeedbacksApi> {
    private final NetworkModule module;

    private final Provider<ApiClient> providerProvider;

    public ProvideChapterRepositoryFactory(NetworkModule module, Provider<ApiClient> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public FeedbacksApi get() {
        // The ApiClient is resolved first; if its provider throws, createFeedbacksApi is never
        // called.
        return provideChapterRepository(module, providerProvider.get());
    }

    public static ProvideChapterRepositoryFactory create(NetworkModule module, Provider<ApiClient> providerProvider) {
        return new ProvideChapterRepositoryFactory(module, providerProvider);
    }

    public static FeedbacksApi provideChapterRepository(NetworkModule instance, ApiClient provider) {
        return Preconditions.checkNotNull(instance.createFeedbacksApi(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
