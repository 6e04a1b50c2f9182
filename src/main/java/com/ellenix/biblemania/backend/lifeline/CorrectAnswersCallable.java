/*
 * Converts a backend lifeline result into the local number-to-select result by copying its id and
 * its correct-answers count. LifelineMapper wraps it in Single.fromCallable, so the copy happens
 * only on subscription.
 */
package com.ellenix.biblemania.backend.lifeline;

import com.ellenix.biblemania.backend.model.LifelineResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.NumberToSelectLifelineResult;

import java.util.concurrent.Callable;

/**
 * Maps the {@link #result} to its local representation.
 * @see NumberToSelectLifelineResult
 */
final class CorrectAnswersCallable implements Callable<NumberToSelectLifelineResult> {
   private final LifelineResult result;

   @Override
   public NumberToSelectLifelineResult call() {
      long id = this.result.getId();
      int correctAnswersNumber = this.result.getCorrectAnswersNumber();
      return new NumberToSelectLifelineResult(id, correctAnswersNumber);
   }

   CorrectAnswersCallable(LifelineResult result) {
      this.result = result;
   }
}
