/*
 * Turns a has-cost flag into a fixed label for LifelineMapper.mapCostLabel: COINS when true and
 * NONE when false.
 */
package com.ellenix.biblemania.backend.lifeline;

import java.util.concurrent.Callable;

final class CostLabelCallable implements Callable<String> {
   private final boolean hasCost;

   @Override
   public String call() {
      return this.hasCost ? "COINS" : "NONE";
   }

   CostLabelCallable(boolean hasCost) {
      this.hasCost = hasCost;
   }
}
