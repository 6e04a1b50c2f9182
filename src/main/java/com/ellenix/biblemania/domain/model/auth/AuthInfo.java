/*
 * Immutable set of session credentials: a user id, an access token, a refresh token and an expiry
 * value for each token. All three strings are required at construction. Equality and hashing
 * depend on all five fields, so two instances match only when every token and expiry is identical.
 */
package com.ellenix.biblemania.domain.model.auth;

import kotlin.jvm.internal.Intrinsics;

public final class AuthInfo {
   private final String accessToken;
   private final long accessExpiresAt;
   private final long refreshExpiresAt;
   private final String refreshToken;
   private final String userId;

   public AuthInfo(String userId, String accessToken, String refreshToken, long accessExpiresAt, long refreshExpiresAt) {
      // Each check throws if its string is null; the expiry longs are stored without validation or
      // unit conversion.
      Intrinsics.checkParameterIsNotNull(userId, "userId");
      Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
      Intrinsics.checkParameterIsNotNull(refreshToken, "refreshToken");
      this.userId = userId;
      this.accessToken = accessToken;
      this.refreshToken = refreshToken;
      this.accessExpiresAt = accessExpiresAt;
      this.refreshExpiresAt = refreshExpiresAt;
   }

   public final long getAccessExpiresAt() {
      return this.accessExpiresAt;
   }

   public final String getAccessToken() {
      return this.accessToken;
   }

   public final long getRefreshExpiresAt() {
      return this.refreshExpiresAt;
   }

   public final String getRefreshToken() {
      return this.refreshToken;
   }

   public final String getUserId() {
      return this.userId;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof AuthInfo) {
            AuthInfo info = (AuthInfo)other;
            if(Intrinsics.areEqual(this.userId, info.userId) && Intrinsics.areEqual(this.accessToken, info.accessToken) && Intrinsics.areEqual(this.refreshToken, info.refreshToken) && this.accessExpiresAt == info.accessExpiresAt && this.refreshExpiresAt == info.refreshExpiresAt) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Calls hashCode directly on the three strings, which relies on the constructor's null
      // checks; the two expiries go through Long.hashCode.
      return (((this.userId.hashCode() * 31 + this.accessToken.hashCode()) * 31 + this.refreshToken.hashCode()) * 31 + Long.hashCode(this.accessExpiresAt)) * 31 + Long.hashCode(this.refreshExpiresAt);
   }

   public String toString() {
      // The output includes both token strings in full.
      return "AuthInfo(userId=" + this.userId + ", accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", accessExpiresAt=" + this.accessExpiresAt + ", refreshExpiresAt=" + this.refreshExpiresAt + ")";
   }
}
