package com.ellenix.biblemania.backend.lifeline;

import com.ellenix.biblemania.backend.model.Lifeline;
import com.ellenix.biblemania.domain.game.lifeline.Lifeline2;
import com.ellenix.biblemania.domain.game.lifeline.LifelineType2;

import io.reactivex.functions.Function;

/**
 * Combines the lifeline id and the already mapped type into a domain lifeline.
 */
final class LifelineCostFunction implements Function<LifelineType2, Lifeline2> {
   private final Lifeline lifeline;

   @Override
   public Lifeline2 apply(LifelineType2 localType) {
      long id = this.lifeline.getId();
      Integer cost = this.lifeline.getCost();
      // A lifeline with no cost is treated as free, so the cost becomes 0.
      int costValue = cost != null ? cost : 0;
      return new Lifeline2(id, localType, costValue);
   }

   LifelineCostFunction(Lifeline lifeline) {
      this.lifeline = lifeline;
   }
}
