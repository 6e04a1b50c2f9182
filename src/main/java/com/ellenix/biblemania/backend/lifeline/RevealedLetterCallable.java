/*
 * Converts one backend correct letter into a local revealed letter, taking the first character of
 * its text and keeping its position unchanged.
 */
package com.ellenix.biblemania.backend.lifeline;

import com.ellenix.biblemania.backend.model.CorrectLetter;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.RevealedLetter;

import java.util.concurrent.Callable;

import kotlin.text.StringsKt;

/**
 * Maps the {@link #letter} to its local representation.
 * @see RevealedLetter
 */
final class RevealedLetterCallable implements Callable<RevealedLetter> {
   private final CorrectLetter letter;

   @Override
   public RevealedLetter call() {
      String value = this.letter.getValue();
      // Only the first character counts, so the value "xy" at position 3 gives ('x', 3). An empty
      // value makes the call throw.
      Character remoteLetter = StringsKt.getOrNull(value, 0);
      if (remoteLetter == null) {
         throw new IllegalArgumentException("Remote revealed letter is null");
      } else {
         char code = remoteLetter;
         int position = this.letter.getPosition();
         return new RevealedLetter(code, position);
      }
   }

   RevealedLetterCallable(CorrectLetter letter) {
      this.letter = letter;
   }
}
