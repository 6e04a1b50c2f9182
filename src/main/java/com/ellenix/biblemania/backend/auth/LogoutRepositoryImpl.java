/*
 * Implements NotificationTokenApi.sendPushToken by calling the logout endpoint with the given push
 * token.
 */
package com.ellenix.biblemania.backend.auth;

import com.ellenix.biblemania.backend.api.AuthenticationApi;
import com.ellenix.biblemania.domain.account.NotificationTokenApi;

import io.reactivex.Completable;

import org.jetbrains.annotations.NotNull;

/**
 * See {@link NotificationTokenApi}
 */
public final class LogoutRepositoryImpl implements NotificationTokenApi {

  private final AuthenticationApi authApi;

  public LogoutRepositoryImpl(AuthenticationApi authApi) {
    this.authApi = authApi;
  }

  @NotNull
  @Override
  public Completable sendPushToken(String pushToken) {
    // ignoreElements discards any response items, so the Completable reports only completion or
    // the request's error.
    return authApi.logout(pushToken)
        .ignoreElements();
  }
}
