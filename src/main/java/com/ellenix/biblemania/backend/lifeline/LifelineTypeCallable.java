package com.ellenix.biblemania.backend.lifeline;

import com.ellenix.biblemania.backend.model.LifelineType;
import com.ellenix.biblemania.domain.game.lifeline.LifelineType2;

import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;

/**
 * Translates the backend lifeline type into the domain enum. Two names differ: ELIMINATE_LETTERS
 * becomes ELIMINATE_WRONG_LETTERS, and SHOW_FIRST_LETTER becomes REVEAL_FIRST_LETTER.
 */
final class LifelineTypeCallable implements Callable<LifelineType2> {
   private final LifelineType lifelineType;

   @Override
   public LifelineType2 call() {
      // A null type is rejected here, so callers get an IllegalArgumentException.
      if (this.lifelineType == null) {
         throw new IllegalArgumentException("Remote lifeline type is null");
      } else {
         LifelineType2 localType;
         switch (this.lifelineType) {
         case ELIMINATE_WRONG_ANSWER:
            localType = LifelineType2.ELIMINATE_WRONG_ANSWER;
            break;
         case NUMBER_TO_SELECT:
            localType = LifelineType2.NUMBER_TO_SELECT;
            break;
         case HINT:
            localType = LifelineType2.HINT;
            break;
         case RESCRAMBLE:
            localType = LifelineType2.RESCRAMBLE;
            break;
         case ELIMINATE_LETTERS:
            localType = LifelineType2.ELIMINATE_WRONG_LETTERS;
            break;
         case REVEAL_LETTERS:
            localType = LifelineType2.REVEAL_LETTERS;
            break;
         case SHOW_FIRST_LETTER:
            localType = LifelineType2.REVEAL_FIRST_LETTER;
            break;
         // Any remote type without a case ends up here and fails the Single.
         default:
            throw new NoWhenBranchMatchedException();
         }

         return localType;
      }
   }

   LifelineTypeCallable(LifelineType lifelineType) {
      this.lifelineType = lifelineType;
   }
}
