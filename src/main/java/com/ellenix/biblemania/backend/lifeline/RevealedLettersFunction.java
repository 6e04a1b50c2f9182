/*
 * Final step of the reveal-letters mapping. It receives the letters already converted by
 * LifelineMapper.mapRevealedLetterList and wraps them, together with the backend result's id, into
 * the local reveal-letters result.
 */
package com.ellenix.biblemania.backend.lifeline;

import com.ellenix.biblemania.backend.model.LifelineResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.RevealLettersLifelineResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.RevealedLetter;

import java.util.List;

import io.reactivex.functions.Function;

final class RevealedLettersFunction implements Function<List<RevealedLetter>, RevealLettersLifelineResult> {
   private final LifelineResult result;

   @Override
   public RevealLettersLifelineResult apply(List<RevealedLetter> localLetters) {
      long id = this.result.getId();
      return new RevealLettersLifelineResult(id, localLetters);
   }

   RevealedLettersFunction(LifelineResult result) {
      this.result = result;
   }
}
