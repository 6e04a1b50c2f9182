/*
 * Immutable reward of a given type and amount, compared and hashed on both fields so it can sit in
 * DailyGift's reward list and take part in that list's equality.
 */
package com.ellenix.biblemania.domain.dailygift;

import kotlin.jvm.internal.Intrinsics;

public final class DailyGiftReward {
   private final int amount;
   private final RewardType type;

   /**
    * Unlike the other constructors here, type is not null-checked, so a reward with a null type
    * can be built.
    */
   public DailyGiftReward(RewardType type, int amount) {
      this.type = type;
      this.amount = amount;
   }

   public final int getAmount() {
      return this.amount;
   }

   public final RewardType getType() {
      return this.type;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof DailyGiftReward) {
            DailyGiftReward reward = (DailyGiftReward)other;
            if(Intrinsics.areEqual(this.type, reward.type) && this.amount == reward.amount) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      RewardType type = this.type;
      int typeHash;
      // A null type hashes as 0, so a null-typed reward of amount 5 hashes to 5.
      if(type != null) {
         typeHash = type.hashCode();
      } else {
         typeHash = 0;
      }

      return typeHash * 31 + Integer.hashCode(this.amount);
   }

   public String toString() {
      return "DailyGiftReward(type=" + this.type + ", amount=" + this.amount + ")";
   }
}
