/*
 * Holds one level and its mapper for the deferred Single of mapShortLevel. When called, it
 * converts the level's difficulty and then flat-maps the result through DifficultyMappingFunction,
 * which reads the mapper and level back from this object.
 */
package com.ellenix.biblemania.backend.level;

import com.ellenix.biblemania.backend.model.LevelDifficulty;
import com.ellenix.biblemania.backend.model.ShortLevel;
import com.ellenix.biblemania.domain.quiz.level.QuizQuestLevelInfo;

import io.reactivex.Single;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

final class ShortLevelCallable implements Callable {
   final LevelMapper mapper;
   final ShortLevel level;

   public final Single<QuizQuestLevelInfo> call() {
      LevelMapper levelMapper = this.mapper;
      LevelDifficulty difficulty = this.level.getDifficulty();
      // A null difficulty throws IllegalStateException here, and Single.defer reports it as this
      // level's error.
      Intrinsics.checkExpressionValueIsNotNull(difficulty, "level.difficulty");
      return LevelMapper.accessMapDifficulty(levelMapper, difficulty).flatMap(new DifficultyMappingFunction(this));
   }

   ShortLevelCallable(LevelMapper mapper, ShortLevel level) {
      this.mapper = mapper;
      this.level = level;
   }
}
