/*
 * Immutable value pairing a day-of-week number with that day's rewards. Equality and hashing cover
 * both fields, so two gifts match only when the day is equal and the lists hold equal rewards in
 * the same order.
 */
package com.ellenix.biblemania.domain.dailygift;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DailyGift {
   private final int dayOfWeek;
   private final List<DailyGiftReward> rewards;

   public DailyGift(int dayOfWeek, List<DailyGiftReward> rewards) {
      // Throws if rewards is null; dayOfWeek is stored without any range check.
      Intrinsics.checkParameterIsNotNull(rewards, "rewards");
      this.dayOfWeek = dayOfWeek;
      this.rewards = rewards;
   }

   public final int getDayOfWeek() {
      return this.dayOfWeek;
   }

   public final List<DailyGiftReward> getRewards() {
      return this.rewards;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof DailyGift) {
            DailyGift gift = (DailyGift)other;
            if(this.dayOfWeek == gift.dayOfWeek && Intrinsics.areEqual(this.rewards, gift.rewards)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // List hashing depends on order; day 2 with an empty list gives 2 * 31 + 1 = 63.
      return Integer.hashCode(this.dayOfWeek) * 31 + this.rewards.hashCode();
   }

   public String toString() {
      return "DailyGift(dayOfWeek=" + this.dayOfWeek + ", rewards=" + this.rewards + ")";
   }
}
