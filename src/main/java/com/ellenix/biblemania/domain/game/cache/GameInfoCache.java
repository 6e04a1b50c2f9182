/*
 * Holds the mutable state of one game session in six nullable slots: the game info typed as
 * TGameInfo, the result, the current question, user resources, user performance and lives purchase
 * info. Callers fill slots through the setters in any order and read them back through the
 * getters, and no slot depends on another. clear empties every slot at once, and the no-argument
 * constructor starts from that same empty state. equals, hashCode and toString all cover the same
 * six slots.
 */
package com.ellenix.biblemania.domain.game.cache;

import com.ellenix.biblemania.domain.game.info.Challenge;
import com.ellenix.biblemania.domain.game.info.GameResult;
import com.ellenix.biblemania.domain.game.lives.LivesBuyInfo;
import com.ellenix.biblemania.domain.game.question2.Question2;
import com.ellenix.biblemania.domain.user.UserPerformance2;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesFull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GameInfoCache<TGameInfo extends Challenge> {

     /**
      * All six fields start null unless passed to the constructor, and any setter or clear can set
      * them back to null.
      */
     @Nullable
     private TGameInfo gameInfo;

     @Nullable
     private GameResult gameResult;

     @Nullable
     private Question2 currentQuestion;

     @Nullable
     private UserGameResourcesFull userResources;

     @Nullable
     private UserPerformance2 userPerformance;

     @Nullable
     private LivesBuyInfo livesBuyInfo;

     /**
      * Accepts null, which empties only this slot and leaves the other five untouched, unlike
      * clear.
      */
     public final void setGameInfo(@Nullable TGameInfo gameInfo) {
          this.gameInfo = gameInfo;
     }

     @Nullable
     public final TGameInfo getGameInfo() {
          return this.gameInfo;
     }

     @Nullable
     public final GameResult getGameResult() {
          return this.gameResult;
     }

     @Nullable
     public final LivesBuyInfo getLivesBuyInfo() {
          return this.livesBuyInfo;
     }

     @Nullable
     public final UserPerformance2 getUserPerformance() {
          return this.userPerformance;
     }

     @Nullable
     public final UserGameResourcesFull getUserResources() {
          return this.userResources;
     }

     /**
      * After this call the cache equals a new GameInfoCache(), because equals compares exactly
      * these six slots.
      */
     public final void clear() {
          this.gameInfo = (TGameInfo)null;
          this.gameResult = (GameResult)null;
          this.currentQuestion = (Question2)null;
          this.userResources = (UserGameResourcesFull)null;
          this.userPerformance = (UserPerformance2)null;
          this.livesBuyInfo = (LivesBuyInfo)null;
     }

     /**
      * Stores the six arguments as given, nulls included, with no copying or checking.
      */
     public GameInfoCache(@Nullable TGameInfo gameInfo, @Nullable GameResult gameResult, @Nullable Question2 currentQuestion, @Nullable UserGameResourcesFull userResources, @Nullable UserPerformance2 userPerformance, @Nullable LivesBuyInfo livesBuyInfo) {
          this.gameInfo = gameInfo;
          this.gameResult = gameResult;
          this.currentQuestion = currentQuestion;
          this.userResources = userResources;
          this.userPerformance = userPerformance;
          this.livesBuyInfo = livesBuyInfo;
     }

     // Default-arguments constructor: each set bit of mask leaves the matching parameter null
     public GameInfoCache(Challenge gameInfo, GameResult gameResult, Question2 currentQuestion, UserGameResourcesFull userResources, UserPerformance2 userPerformance, LivesBuyInfo livesBuyInfo, int mask, DefaultConstructorMarker marker) {
          // The cast to TGameInfo is unchecked because of erasure, so a Challenge of the wrong
          // subtype is not caught here, only where a caller reads it as TGameInfo. For example,
          // mask 5 has the 1 and 4 bits set, so gameInfo and currentQuestion become null while the
          // other four arguments pass through.
          this((TGameInfo)((mask & 1) != 0 ? null : gameInfo),
                  (mask & 2) != 0 ? null : gameResult,
                  (mask & 4) != 0 ? null : currentQuestion,
                  (mask & 8) != 0 ? null : userResources,
                  (mask & 16) != 0 ? null : userPerformance,
                  (mask & 32) != 0 ? null : livesBuyInfo);
     }

     public final void setGameResult(@Nullable GameResult gameResult) {
          this.gameResult = gameResult;
     }

     @Nullable
     public final Question2 getCurrentQuestion() {
          return this.currentQuestion;
     }

     public final void setCurrentQuestion(@Nullable Question2 currentQuestion) {
          this.currentQuestion = currentQuestion;
     }

     public final void setUserResources(@Nullable UserGameResourcesFull userResources) {
          this.userResources = userResources;
     }

     public final void setUserPerformance(@Nullable UserPerformance2 userPerformance) {
          this.userPerformance = userPerformance;
     }

     public final void setLivesBuyInfo(@Nullable LivesBuyInfo livesBuyInfo) {
          this.livesBuyInfo = livesBuyInfo;
     }

     public GameInfoCache() {
          // 63 is binary 111111, which sets all six mask bits, so every slot starts null whatever
          // the first six arguments are.
          this((Challenge)null, (GameResult)null, (Question2)null, (UserGameResourcesFull)null, (UserPerformance2)null, (LivesBuyInfo)null, 63, (DefaultConstructorMarker)null);
     }

     /**
      * The same reference returns true at once. Otherwise the other object must be a GameInfoCache
      * whose six slots each match under Intrinsics.areEqual, which treats two nulls as equal. The
      * instanceof test uses the raw type, so caches with different type arguments compare equal
      * when their slots match.
      */
     public boolean equals(@Nullable Object obj) {
          if (this != obj) {
               if (obj instanceof GameInfoCache) {
                    GameInfoCache other = (GameInfoCache)obj;
                    if (Intrinsics.areEqual(this.gameInfo, other.gameInfo) && Intrinsics.areEqual(this.gameResult, other.gameResult) && Intrinsics.areEqual(this.currentQuestion, other.currentQuestion) && Intrinsics.areEqual(this.userResources, other.userResources) && Intrinsics.areEqual(this.userPerformance, other.userPerformance) && Intrinsics.areEqual(this.livesBuyInfo, other.livesBuyInfo)) {
                         return true;
                    }
               }

               return false;
          } else {
               return true;
          }
     }

     /**
      * Folds the slots in declaration order as result = (result + hash) * 31, where a null slot
      * counts as 0 and int overflow wraps. For example, if only livesBuyInfo is set, with hash h,
      * every earlier step stays 0 and the result is h, while gameInfo's hash is multiplied by 31
      * five times. Every slot is mutable, so the value changes whenever a setter or clear runs.
      */
     public int hashCode() {
          TGameInfo gameInfo = this.gameInfo;
          int result = (gameInfo != null ? gameInfo.hashCode() : 0) * 31;
          GameResult gameResult = this.gameResult;
          result = (result + (gameResult != null ? gameResult.hashCode() : 0)) * 31;
          Question2 currentQuestion = this.currentQuestion;
          result = (result + (currentQuestion != null ? currentQuestion.hashCode() : 0)) * 31;
          UserGameResourcesFull userResources = this.userResources;
          result = (result + (userResources != null ? userResources.hashCode() : 0)) * 31;
          UserPerformance2 userPerformance = this.userPerformance;
          result = (result + (userPerformance != null ? userPerformance.hashCode() : 0)) * 31;
          LivesBuyInfo livesBuyInfo = this.livesBuyInfo;
          return result + (livesBuyInfo != null ? livesBuyInfo.hashCode() : 0);
     }

     @NotNull
     public String toString() {
          // Concatenation prints a null slot as null and every other slot through its own
          // toString.
          return "GameInfoCache(gameInfo=" + this.gameInfo + ", gameResult=" + this.gameResult + ", currentQuestion=" + this.currentQuestion + ", userResources=" + this.userResources + ", userPerformance=" + this.userPerformance + ", livesBuyInfo=" + this.livesBuyInfo + ")";
     }
}
