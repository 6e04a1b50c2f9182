/*
 * Converts a backend LevelDifficulty into the domain Difficulty of the same name. It runs lazily
 * inside Single.fromCallable in LevelMapper.mapDifficulty, so any exception becomes an error of
 * that Single.
 */
package com.ellenix.biblemania.backend.level;

import com.ellenix.biblemania.backend.model.LevelDifficulty;
import com.ellenix.biblemania.domain.game.quiz.Difficulty;

import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;

final class LevelDifficultyCallable implements Callable<Difficulty> {
	final LevelDifficulty difficulty;

	public final Difficulty call() {
		Difficulty result;
		switch(this.difficulty) {
		case EASY:
			result = Difficulty.EASY;
			break;
		case MEDIUM:
			result = Difficulty.MEDIUM;
			break;
		case HARD:
			result = Difficulty.HARD;
			break;
		case EXPERT:
			result = Difficulty.EXPERT;
			break;
		// A LevelDifficulty constant other than these four ends here, and the Single fails with
		// NoWhenBranchMatchedException.
		default:
			throw new NoWhenBranchMatchedException();
		}

		return result;
	}

	LevelDifficultyCallable(LevelDifficulty difficulty) {
		this.difficulty = difficulty;
	}
}
