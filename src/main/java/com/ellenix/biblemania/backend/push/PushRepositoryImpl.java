/*
 * Sends the device push token to the backend as an Android SubscribePush request and reports only
 * completion or failure. Response items are dropped, and failures are routed through
 * PushErrorMapper, so a 422 reaches callers as UserAlreadySubscribedError.
 */
package com.ellenix.biblemania.backend.push;

import com.ellenix.biblemania.backend.api.AuthenticationApi;
import com.ellenix.biblemania.backend.model.PlatformType;
import com.ellenix.biblemania.backend.model.SubscribePush;
import com.ellenix.biblemania.domain.push.PushRemoteStore;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registers the device push token with the backend through AuthenticationApi.
 */
public final class PushRepositoryImpl implements PushRemoteStore {
   private final AuthenticationApi authApi;
   private final PushErrorMapper pushErrorMapper;

   public Completable sendToken(String pushToken) {
      // A null token is rejected before any request is built.
      Intrinsics.checkParameterIsNotNull(pushToken, "pushToken");
      SubscribePush subscribe = new SubscribePush();
      subscribe.setPlatformType(PlatformType.ANDROID);
      subscribe.setSubscribePushToken(pushToken);
      // ignoreElements discards whatever the call emits and keeps only its completion or error.
      Completable completable = this.authApi.subscribePush(subscribe).ignoreElements();
      PushErrorMapperFunction mapperFunction = new PushErrorMapperFunction(this.pushErrorMapper);
      // onErrorResumeNext swaps any failure for the Completable from mapPushError. That
      // Completable always errors, so a failure is never turned into success; only its type may
      // change.
      completable = completable.onErrorResumeNext(new PushErrorFunction(mapperFunction));
      Intrinsics.checkExpressionValueIsNotNull(completable, "authApi.subscribePush(su\u2026rrorMapper::mapPushError)");
      return completable;
   }

   public PushRepositoryImpl(AuthenticationApi authApi, PushErrorMapper pushErrorMapper) {
      // Both collaborators are required; a null argument fails construction.
      Intrinsics.checkParameterIsNotNull(authApi, "authApi");
      Intrinsics.checkParameterIsNotNull(pushErrorMapper, "pushErrorMapper");
      this.authApi = authApi;
      this.pushErrorMapper = pushErrorMapper;
   }
}
