/*
 * Copies the result id and the id of the eliminated wrong answer from a backend lifeline result
 * into the local eliminate-answer result. LifelineMapper uses this for the ELIMINATE_WRONG_ANSWER
 * branch.
 */
package com.ellenix.biblemania.backend.lifeline;

import com.ellenix.biblemania.backend.model.LifelineResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.EliminateAnswerLifelineResult;

import java.util.concurrent.Callable;

/**
 * Maps the {@link #result} to its local representation.
 * @see EliminateAnswerLifelineResult
 */
final class WrongAnswerCallable implements Callable<EliminateAnswerLifelineResult> {
   private final LifelineResult result;

   @Override
   public EliminateAnswerLifelineResult call() {
      long id = this.result.getId();
      long wrongAnswerId = this.result.getWrongAnswerId();
      return new EliminateAnswerLifelineResult(id, wrongAnswerId);
   }

   WrongAnswerCallable(LifelineResult result) {
      this.result = result;
   }
}
