/*
 * Converts a backend lifeline result into the local reveal-first-letter result, keeping only the
 * first character of the remote text and the result id.
 */
package com.ellenix.biblemania.backend.lifeline;

import com.ellenix.biblemania.backend.model.LifelineResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.RevealFirstLetterLifelineResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.RevealedLetter;

import java.util.concurrent.Callable;

import kotlin.text.StringsKt;

/**
 * Maps the {@link #result} to its local representation.
 * @see RevealFirstLetterLifelineResult
 */
final class FirstLetterCallable implements Callable<RevealFirstLetterLifelineResult> {
   private final LifelineResult result;

   @Override
   public RevealFirstLetterLifelineResult call() {
      String firstLetter = this.result.getFirstLetter();
      // Only index 0 is read, so "Abc" yields 'A'. An empty string gives null here and the call
      // throws, which Single.fromCallable passes on as an error of the Single.
      Character remoteLetter = StringsKt.getOrNull(firstLetter, 0);
      if (remoteLetter == null) {
         throw new IllegalArgumentException("Remote first letter is null");
      } else {
         char code = remoteLetter;
         long id = this.result.getId();
         // The position is fixed at 0, in the same field that RevealedLetterCallable fills from
         // the remote position.
         RevealedLetter letter = new RevealedLetter(code, 0);
         return new RevealFirstLetterLifelineResult(id, letter);
      }
   }

   FirstLetterCallable(LifelineResult result) {
      this.result = result;
   }
}
