/*
 * Converts a backend rescramble result into the local one by joining the remote list of letter
 * strings into one string alongside the result id.
 */
package com.ellenix.biblemania.backend.lifeline;

import com.ellenix.biblemania.backend.model.LifelineResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.RescrambleLifelineResult;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

/**
 * Maps the {@link #result} to its local representation.
 * @see RescrambleLifelineResult
 */
final class RescrambleCallable implements Callable<RescrambleLifelineResult> {
   private final LifelineResult result;

   @Override
   public RescrambleLifelineResult call() {
      long id = this.result.getId();
      List<String> rescrambledLetters = this.result.getRescrambledLetters();
      // A null list is treated as empty, so the result carries an empty string instead of failing.
      if (rescrambledLetters == null) {
         rescrambledLetters = CollectionsKt.emptyList();
      }

      // The strings are joined with no separator, prefix or postfix and no limit (-1), so
      // ["c","a","t"] becomes "cat". The "..." marker is never applied.
      String letters = CollectionsKt.joinToString(rescrambledLetters, "", "", "", -1, "...", null);
      return new RescrambleLifelineResult(id, letters);
   }

   RescrambleCallable(LifelineResult result) {
      this.result = result;
   }
}
