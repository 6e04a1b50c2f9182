/*
 * Translates the backend lifeline type enum into the local one, mostly by matching names. Two
 * remote names differ: ELIMINATE_LETTERS becomes ELIMINATE_WRONG_LETTERS and SHOW_FIRST_LETTER
 * becomes REVEAL_FIRST_LETTER. LifelineMapper runs it through Single.fromCallable, so the
 * exceptions below become errors.
 */
package com.ellenix.biblemania.backend.lifeline;

import com.ellenix.biblemania.backend.model.LifelineType;

import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;

final class LifelineTypeCallable implements Callable<com.ellenix.biblemania.domain.game.lifeline.LifelineType> {
   private final LifelineType lifelineType;

   @Override
   public com.ellenix.biblemania.domain.game.lifeline.LifelineType call() {
      // A null remote type is rejected up front, which also keeps the switch below from being
      // reached with null.
      if (this.lifelineType == null) {
         throw new IllegalArgumentException("Remote lifeline type is null");
      } else {
         com.ellenix.biblemania.domain.game.lifeline.LifelineType localType;
         switch (this.lifelineType) {
         case ELIMINATE_WRONG_ANSWER:
            localType = com.ellenix.biblemania.domain.game.lifeline.LifelineType.ELIMINATE_WRONG_ANSWER;
            break;
         case NUMBER_TO_SELECT:
            localType = com.ellenix.biblemania.domain.game.lifeline.LifelineType.NUMBER_TO_SELECT;
            break;
         case HINT:
            localType = com.ellenix.biblemania.domain.game.lifeline.LifelineType.HINT;
            break;
         case RESCRAMBLE:
            localType = com.ellenix.biblemania.domain.game.lifeline.LifelineType.RESCRAMBLE;
            break;
         case ELIMINATE_LETTERS:
            localType = com.ellenix.biblemania.domain.game.lifeline.LifelineType.ELIMINATE_WRONG_LETTERS;
            break;
         case REVEAL_LETTERS:
            localType = com.ellenix.biblemania.domain.game.lifeline.LifelineType.REVEAL_LETTERS;
            break;
         case SHOW_FIRST_LETTER:
            localType = com.ellenix.biblemania.domain.game.lifeline.LifelineType.REVEAL_FIRST_LETTER;
            break;
         // Any remote constant without a case above ends here and fails with
         // NoWhenBranchMatchedException, so that lifeline or result cannot be mapped.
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
