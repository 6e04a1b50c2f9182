/*
 * Dagger factory for FeedbackRepositoryImpl, built from a provider of the feedback API client.
 */
package com.ellenix.biblemania.backend.feedback;

import com.ellenix.biblemania.backend.api.FeedbacksApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackRepositoryImpl_Factory implements Factory<FeedbackRepositoryImpl> {
  private final Provider<FeedbacksApi> feedbacksApiProvider;

  public FeedbackRepositoryImpl_Factory(Provider<FeedbacksApi> feedbacksApiProvider) {
    this.feedbacksApiProvider = feedbacksApiProvider;
  }

  @Override
  public FeedbackRepositoryImpl get() {
    // The client is resolved from the provider on every get(), so whether repositories share it
    // depends on that provider's scoping.
    return new FeedbackRepositoryImpl(feedbacksApiProvider.get());
  }

  public static FeedbackRepositoryImpl_Factory create(
      Provider<FeedbacksApi> feedbacksApiProvider) {
    // Returns a new factory on each call, since each factory holds its own provider.
    return new FeedbackRepositoryImpl_Factory(feedbacksApiProvider);
  }
}
