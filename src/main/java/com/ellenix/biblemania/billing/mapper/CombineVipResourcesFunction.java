/*
 * Pairs the premium flag read from the short resources with the full resources.
 * refreshUserResources uses the pair to compare the two and decide whether to recheck the
 * subscription.
 */
package com.ellenix.biblemania.billing.mapper;

import com.ellenix.biblemania.domain.user.resources.UserGameResources;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

final class CombineVipResourcesFunction implements BiFunction<Boolean, UserGameResources, Pair<Boolean, UserGameResources>> {
  public static final CombineVipResourcesFunction INSTANCE = new CombineVipResourcesFunction();

  @Override
  public Pair<Boolean, UserGameResources> apply(Boolean isVip, UserGameResources userResources) {
    return combine(isVip, userResources);
  }

  @NotNull
  public final Pair<Boolean, UserGameResources> combine(boolean isVip, @NotNull UserGameResources
      userResources) {
    return new Pair<>(isVip, userResources);
  }
}
