/*
 * Posts a text string to the feedback endpoint as the message of a NewFeedback, exposed through
 * UserNameRepository.setDisplayName.
 */
package com.ellenix.biblemania.backend.feedback;

import com.ellenix.biblemania.backend.api.FeedbacksApi;
import com.ellenix.biblemania.backend.model.NewFeedback;
import com.ellenix.biblemania.domain.toggles.UserNameRepository;

import io.reactivex.Completable;

import org.jetbrains.annotations.NotNull;

/**
 * See {@link UserNameRepository}
 */
public final class FeedbackRepositoryImpl implements UserNameRepository {

  private final FeedbacksApi feedbacksApi;

  public FeedbackRepositoryImpl(FeedbacksApi feedbacksApi) {
    this.feedbacksApi = feedbacksApi;
  }

  @NotNull
  @Override
  public Completable setDisplayName(@NotNull String feedback) {
    // The argument becomes the feedback message. ignoreElements drops the response, leaving a
    // Completable that completes or fails with the request.
    return feedbacksApi.submitFeedback(new NewFeedback().message(feedback)).ignoreElements();
  }
}
