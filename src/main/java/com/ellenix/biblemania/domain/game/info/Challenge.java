/*
 * Abstract base for a challenge with a type, an id, a target total and current progress; progress
 * is the only mutable field.
 */
package com.ellenix.biblemania.domain.game.info;

import kotlin.jvm.internal.Intrinsics;

public abstract class Challenge {
   private final String id;
   private int progress;
   private final int total;
   private final ChallengeType type;

   public Challenge(ChallengeType type, String id, int total, int progress) {
      Intrinsics.checkParameterIsNotNull(type, "type");
      Intrinsics.checkParameterIsNotNull(id, "id");
      this.type = type;
      this.id = id;
      this.total = total;
      this.progress = progress;
   }

   public String getId() {
      return this.id;
   }

   public int getProgress() {
      return this.progress;
   }

   public int getTotal() {
      return this.total;
   }

   public final ChallengeType getType() {
      return this.type;
   }

   /**
    * Stores any value as given; nothing clamps it to 0..total. There is no equals override, so
    * challenges compare by identity.
    */
   public void setProgress(int progress) {
      this.progress = progress;
   }
}
