/*
 * Maps short user resources to their premium flag. checkVideoAvailable uses it to pass that flag
 * to each of its callbacks.
 */
package com.ellenix.biblemania.billing.mapper;

import com.ellenix.biblemania.domain.user.resources.UserGameResourcesShort;

import io.reactivex.functions.Function;

import org.jetbrains.annotations.NotNull;

final class DismissErrorMapper implements Function<UserGameResourcesShort, Boolean> {
   public static final DismissErrorMapper INSTANCE = new DismissErrorMapper();

   public final boolean isPremium(@NotNull UserGameResourcesShort it) {
      return it.isPremium();
   }

   @Override
   public Boolean apply(UserGameResourcesShort it) {
      // Boxes the primitive result from isPremium into the Boolean that the Function interface
      // requires.
      return isPremium(it);
   }
}
