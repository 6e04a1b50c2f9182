/*
 * Translates a backend LevelDifficulty into the domain Difficulty of the same name, for use with
 * Single.fromCallable.
 */
package com.ellenix.biblemania.backend.lifeline;

import com.ellenix.biblemania.backend.model.LevelDifficulty;
import com.ellenix.biblemania.domain.game.quiz.Difficulty;

import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;

final class LevelDifficultyCallable implements Callable<Difficulty> {
    final LevelDifficulty levelDifficulty;

    @Override
    public final Difficulty call() {
        Difficulty difficulty;
        // Only EASY, MEDIUM, HARD and EXPERT are mapped; any other constant throws
        // NoWhenBranchMatchedException, which fromCallable delivers as an error, so a new backend
        // constant needs a case here.
        switch (this.levelDifficulty) {
            case EASY:
                difficulty = Difficulty.EASY;
                break;
            case MEDIUM:
                difficulty = Difficulty.MEDIUM;
                break;
            case HARD:
                difficulty = Difficulty.HARD;
                break;
            case EXPERT:
                difficulty = Difficulty.EXPERT;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return difficulty;
    }

    LevelDifficultyCallable(LevelDifficulty levelDifficulty) {
        this.levelDifficulty = levelDifficulty;
    }
}
