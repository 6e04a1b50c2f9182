package com.ellenix.biblemania.billing.mapper;

import com.ellenix.biblemania.domain.user.UserPerformance;
import com.ellenix.biblemania.domain.user.resources.UserGameResources;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless zip combiner. It pairs performance as first with resources as second, and
 * observeUserPerformance reads them back in that order.
 */
final class CombineUserPerformanceFunction implements BiFunction<UserPerformance, UserGameResources, Pair<UserPerformance, UserGameResources>> {
   public static final CombineUserPerformanceFunction INSTANCE = new CombineUserPerformanceFunction();

   @Override
   public Pair<UserPerformance, UserGameResources> apply(UserPerformance userPerformance, UserGameResources userResources) {
      return combine(userPerformance, userResources);
   }

   @NotNull
   public final Pair<UserPerformance, UserGameResources> combine(@NotNull UserPerformance userPerformance, @NotNull UserGameResources userResources) {
      return new Pair<>(userPerformance, userResources);
   }
}
