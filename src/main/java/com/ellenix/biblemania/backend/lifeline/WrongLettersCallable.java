/*
 * Converts a backend eliminate-letters result into the local one. It reduces each remote letter
 * string to its first character and pairs the resulting list with the result id.
 */
package com.ellenix.biblemania.backend.lifeline;

import com.ellenix.biblemania.backend.model.LifelineResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.EliminateLettersLifelineResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.text.StringsKt;

/**
 * Maps the {@link #result} to its local representation.
 * @see EliminateLettersLifelineResult
 */
final class WrongLettersCallable implements Callable<EliminateLettersLifelineResult> {
   private final LifelineResult result;

   @Override
   public EliminateLettersLifelineResult call() {
      List<String> remoteLetters = this.result.getWrongLetters();
      if (remoteLetters != null) {
         // The list is sized to the remote list, since each entry either adds exactly one
         // character or aborts the call.
         List<Character> localLetters = new ArrayList<>(remoteLetters.size());

         for (String remoteLetter : remoteLetters) {
            // Each entry keeps only its first character, so ["q","zx"] gives ['q','z']. An empty
            // entry aborts the whole mapping rather than being skipped.
            Character letter = StringsKt.getOrNull(remoteLetter, 0);
            if (letter == null) {
               throw new IllegalArgumentException("Remote eliminated letter is null");
            }

            localLetters.add(letter);
         }

         long id = this.result.getId();
         return new EliminateLettersLifelineResult(id, localLetters);
      } else {
         // A missing letter list is an error here rather than an empty result, unlike the
         // rescramble list.
         throw new IllegalArgumentException("Remote eliminated letters list is null");
      }
   }

   WrongLettersCallable(LifelineResult result) {
      this.result = result;
   }
}
