/*
 * Second step of mapping one level: it takes the Difficulty already converted for a level and
 * builds that level's QuizQuestLevelInfo Single, using the mapper and level held by the
 * ShortLevelCallable that created it.
 */
package com.ellenix.biblemania.backend.level;

import com.ellenix.biblemania.domain.game.quiz.Difficulty;
import com.ellenix.biblemania.domain.quiz.level.QuizQuestLevelInfo;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class DifficultyMappingFunction<T, R> implements Function<T, R> {
	final ShortLevelCallable callable;

	public final Single<QuizQuestLevelInfo> apply(Difficulty difficulty) {
		Intrinsics.checkParameterIsNotNull(difficulty, "difficulty");
		ShortLevelCallable levelCallable = this.callable;
		return LevelMapper.accessMapLevel(levelCallable.mapper, levelCallable.level, difficulty);
	}

	@Override
	public Object apply(Object o) {
		// Untyped entry point that RxJava flatMap calls; it casts to Difficulty and calls the
		// typed overload.
		return apply((Difficulty) o);
	}

	DifficultyMappingFunction(ShortLevelCallable callable) {
		this.callable = callable;
	}
}
