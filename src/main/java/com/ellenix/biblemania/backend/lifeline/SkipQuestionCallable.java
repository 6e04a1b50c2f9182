/*
 * Builds the local skip-question result from the backend result's id alone. No other field of the
 * remote result is read, because the local result takes only the id.
 */
package com.ellenix.biblemania.backend.lifeline;

import com.ellenix.biblemania.backend.model.LifelineResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.SkipQuestionLifelineResult;

import java.util.concurrent.Callable;

/**
 * Maps the {@link #result} to its local representation.
 * @see SkipQuestionLifelineResult
 */
final class SkipQuestionCallable implements Callable<SkipQuestionLifelineResult> {
   private final LifelineResult result;

   @Override
   public SkipQuestionLifelineResult call() {
      long id = this.result.getId();
      return new SkipQuestionLifelineResult(id);
   }

   SkipQuestionCallable(LifelineResult result) {
      this.result = result;
   }
}
