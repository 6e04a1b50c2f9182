/*
 * Turns the backend's ShortLevel list into domain QuizQuestLevelInfo items, all as RxJava Singles.
 * mapLevelList emits the levels one at a time and flat-maps each through mapShortLevel, which
 * defers to ShortLevelCallable. That callable first converts the level's difficulty with
 * mapDifficulty, then reaches mapLevel through DifficultyMappingFunction, and mapLevel copies the
 * level's fields into the info object. The static access methods let those package helpers reach
 * the private steps. The class has no fields, so each level is mapped on its own.
 */
package com.ellenix.biblemania.backend.level;

import com.ellenix.biblemania.backend.model.LevelDifficulty;
import com.ellenix.biblemania.backend.model.ShortLevel;
import com.ellenix.biblemania.domain.game.quiz.Difficulty;
import com.ellenix.biblemania.domain.quiz.level.QuizQuestLevelInfo;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class LevelMapper {
   // Accessors to the private mapping steps for the helper classes of this package
   public static final Single accessMapDifficulty(LevelMapper mapper, LevelDifficulty difficulty) {
      return mapper.mapDifficulty(difficulty);
   }

   public static final Single accessMapLevel(LevelMapper mapper, ShortLevel level, Difficulty difficulty) {
      return mapper.mapLevel(level, difficulty);
   }

   public static final Single accessMapShortLevel(LevelMapper mapper, ShortLevel level) {
      return mapper.mapShortLevel(level);
   }

   public final Single<List<QuizQuestLevelInfo>> mapLevelList(List<? extends ShortLevel> levels) {
      Intrinsics.checkParameterIsNotNull(levels, "levels");
      // fromIterable emits the levels in list order; an empty list gives an empty Observable, so
      // the result is a Single of an empty list.
      Observable observable = Observable.fromIterable(levels);
      // Bound reference to mapShortLevel
      final class MapShortLevelFunction extends FunctionReference
            implements Function1 {
         @Override
         public Object invoke(Object p1) {
             return invoke((ShortLevel) p1);
         }
         public final Single<QuizQuestLevelInfo> invoke(ShortLevel p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            // Calls mapShortLevel on the bound receiver through the static accessor.
            return LevelMapper.accessMapShortLevel((LevelMapper) receiver, p1);
         }

         MapShortLevelFunction(LevelMapper mapper) {
            super(1, mapper);
         }

         @Override
         public final String getName() {
            return "mapShortLevel";
         }

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(LevelMapper.class);
         }

         @Override
         public final String getSignature() {
            return "mapShortLevel(Lcom/ellenix/biblemania/backend/model/ShortLevel;)Lio/reactivex/Single;";
         }
      }
      MapShortLevelFunction mapper = new MapShortLevelFunction(this);
      // flatMapSingle emits results in the order they complete. Every inner Single built here
      // (defer, fromCallable, just) completes during subscription, so toList keeps the input
      // order. An error from any single level fails the whole list.
      Single single = observable.flatMapSingle(new LevelFunction(mapper)).toList();
      // Throws IllegalStateException if the chain came back null; the string is only the label
      // used in that message.
      Intrinsics.checkExpressionValueIsNotNull(single, "Observable\n             \u2026                .toList()");
      return single;
   }

   private final Single<QuizQuestLevelInfo> mapShortLevel(ShortLevel level) {
      // defer builds the chain only when subscribed. The level is read once per subscriber, and a
      // null difficulty or null field becomes an error of this Single instead of being thrown
      // here.
      Single single = Single.defer(new ShortLevelCallable(this, level));
      Intrinsics.checkExpressionValueIsNotNull(single, "Single.defer {\n         \u2026, difficulty) }\n        }");
      return single;
   }

   private final Single<Difficulty> mapDifficulty(LevelDifficulty difficulty) {
      // fromCallable runs the conversion on subscription, so an exception from
      // LevelDifficultyCallable becomes onError.
      Single single = Single.fromCallable(new LevelDifficultyCallable(difficulty));
      Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  \u2026T\n            }\n        }");
      return single;
   }

   private final Single<QuizQuestLevelInfo> mapLevel(ShortLevel level, Difficulty difficulty) {
      // Each boxed field is checked for null and then unboxed. A null field throws
      // IllegalStateException naming that field, and the enclosing defer turns it into this
      // level's error.
      Long levelId = level.getId();
      Intrinsics.checkExpressionValueIsNotNull(levelId, "level.id");
      long id = levelId.longValue();
      Integer levelNumberValue = level.getLevelNumber();
      Intrinsics.checkExpressionValueIsNotNull(levelNumberValue, "level.levelNumber");
      int levelNumber = levelNumberValue.intValue();
      Integer correctAnswersValue = level.getCorrectAnswers();
      Intrinsics.checkExpressionValueIsNotNull(correctAnswersValue, "level.correctAnswers");
      int correctAnswers = correctAnswersValue.intValue();
      Integer questionsToAnswerValue = level.getQuestionsToAnswer();
      Intrinsics.checkExpressionValueIsNotNull(questionsToAnswerValue, "level.questionsToAnswer");
      int questionsToAnswer = questionsToAnswerValue.intValue();
      Integer questionsAmount = level.getQuestionsAmount();
      Intrinsics.checkExpressionValueIsNotNull(questionsAmount, "level.questionsAmount");
      int questionsCount = questionsAmount.intValue();
      Boolean isUnlocked = level.isIsUnlocked();
      Intrinsics.checkExpressionValueIsNotNull(isUnlocked, "level.isIsUnlocked");
      // Constructor order is id, levelNumber, correctAnswers, questionsToAnswer, questionsCount,
      // unlocked flag, difficulty. For example, values 7, 10 and 15 read from correctAnswers,
      // questionsToAnswer and questionsAmount land in the third, fourth and fifth positions.
      Single single = Single.just(new QuizQuestLevelInfo(id, levelNumber, correctAnswers, questionsToAnswer, questionsCount, isUnlocked.booleanValue(), difficulty));
      Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(\n           \u2026              )\n        )");
      return single;
   }
}
