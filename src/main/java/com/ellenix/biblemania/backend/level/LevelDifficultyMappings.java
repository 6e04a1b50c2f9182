/*
 * Holds a table indexed by LevelDifficulty ordinal that gives EASY through EXPERT the values 1 to
 * 4.
 */
package com.ellenix.biblemania.backend.level;

import com.ellenix.biblemania.backend.model.LevelDifficulty;

// Branch number of each LevelDifficulty in the difficulty switch
public final class LevelDifficultyMappings {
   /**
    * Sized by values().length, so every ordinal is a valid index; a constant that the static block
    * does not set keeps 0.
    */
   public static final int[] $SwitchMap$com$ellenix$biblemania$backend$model$LevelDifficulty = new int[LevelDifficulty.values().length];

   static {
      $SwitchMap$com$ellenix$biblemania$backend$model$LevelDifficulty[LevelDifficulty.EASY.ordinal()] = 1;
      $SwitchMap$com$ellenix$biblemania$backend$model$LevelDifficulty[LevelDifficulty.MEDIUM.ordinal()] = 2;
      $SwitchMap$com$ellenix$biblemania$backend$model$LevelDifficulty[LevelDifficulty.HARD.ordinal()] = 3;
      $SwitchMap$com$ellenix$biblemania$backend$model$LevelDifficulty[LevelDifficulty.EXPERT.ordinal()] = 4;
   }
}
