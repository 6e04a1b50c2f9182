/*
 * Copies the id and the hint text of a backend lifeline result into the local hint result. The
 * hint string is passed on unchanged, and LifelineMapper uses this for the HINT branch.
 */
package com.ellenix.biblemania.backend.lifeline;

import com.ellenix.biblemania.backend.model.LifelineResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.HintLifelineResult;

import java.util.concurrent.Callable;

/**
 * Maps the {@link #result} to its local representation.
 * @see HintLifelineResult
 */
final class HintCallable implements Callable<HintLifelineResult> {
   private final LifelineResult result;

   @Override
   public HintLifelineResult call() {
      long id = this.result.getId();
      String hint = this.result.getHint();
      return new HintLifelineResult(id, hint);
   }

   HintCallable(LifelineResult result) {
      this.result = result;
   }
}
