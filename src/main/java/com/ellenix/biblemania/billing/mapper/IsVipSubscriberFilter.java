/*
 * Maps short user resources to their premium flag. refreshUserResources uses it as the first half
 * of the pair it compares against the full resources.
 */
package com.ellenix.biblemania.billing.mapper;

import com.ellenix.biblemania.domain.user.resources.UserGameResourcesShort;

import io.reactivex.functions.Function;

import org.jetbrains.annotations.NotNull;

final class IsVipSubscriberFilter implements Function<UserGameResourcesShort, Boolean> {
  public static final IsVipSubscriberFilter INSTANCE = new IsVipSubscriberFilter();

  public final boolean isVipSubscriber(@NotNull UserGameResourcesShort it) {
    return it.isPremium();
  }

  @Override
  public Boolean apply(UserGameResourcesShort it) {
    // Boxes the primitive result of isVipSubscriber into the Boolean that the Function interface
    // requires.
    return isVipSubscriber(it);
  }
}
