/*
 * Combines a backend lifeline's id and cost with an already mapped local lifeline type to build
 * the local lifeline. LifelineMapper.mapLifeline applies it only after the type conversion
 * succeeds.
 */
package com.ellenix.biblemania.backend.lifeline;

import com.ellenix.biblemania.backend.model.Lifeline;
import com.ellenix.biblemania.domain.game.lifeline.LifelineType;

import io.reactivex.functions.Function;

final class LifelineCostFunction implements Function<LifelineType, com.ellenix.biblemania.domain.game.lifeline.Lifeline> {
   private final Lifeline lifeline;

   @Override
   public com.ellenix.biblemania.domain.game.lifeline.Lifeline apply(LifelineType localType) {
      long id = this.lifeline.getId();
      Integer cost = this.lifeline.getCost();
      // A missing cost maps to 0, so a lifeline with a null cost still converts instead of
      // failing.
      int costValue = cost != null ? cost : 0;
      return new com.ellenix.biblemania.domain.game.lifeline.Lifeline(id, localType, costValue);
   }

   LifelineCostFunction(Lifeline lifeline) {
      this.lifeline = lifeline;
   }
}
