/*
 * Zips a user's performance with their game resources into one Pair. observeUserPerformance uses
 * it so both values reach the screen in a single callback, performance first and resources second.
 */
package com.ellenix.biblemania.billing.mapper;

import com.ellenix.biblemania.domain.user.UserPerformance2;
import com.ellenix.biblemania.domain.user.resources.UserGameResources;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

final class CombineUserPerformanceFunction implements BiFunction<UserPerformance2, UserGameResources, Pair<UserPerformance2, UserGameResources>> {
   /**
    * The class keeps no state, so a single shared instance serves every zip.
    */
   public static final CombineUserPerformanceFunction INSTANCE = new CombineUserPerformanceFunction();

   @Override
   public Pair<UserPerformance2, UserGameResources> apply(UserPerformance2 userPerformance, UserGameResources userResources) {
      // Delegates to combine, which builds a new Pair on each call.
      return combine(userPerformance, userResources);
   }

   @NotNull
   public final Pair<UserPerformance2, UserGameResources> combine(@NotNull UserPerformance2 userPerformance, @NotNull UserGameResources userResources) {
      return new Pair<>(userPerformance, userResources);
   }
}
