/*
 * Immutable record of one game's outcome: whether it passed, question counts, points, coins and
 * bonus points earned, the next level id and a tries count. The second constructor resolves Kotlin
 * default arguments and delegates to the first, so both paths end with the same nine fields set.
 * equals compares all nine fields, and hashCode folds them in constructor-parameter order.
 */
package com.ellenix.biblemania.domain.game.info;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GameResult {
   private final int answeredQuestions;
   private final int bonusPoints;
   private final int coinsEarned;
   private final int correctQuestions;
   private final long nextLevelId;
   private final boolean passed;
   private final int pointsEarned;
   private final int questionsToPass;
   private final int triesAmount;

   /**
    * No argument is validated; counts and ids are stored as given, including negatives.
    */
   public GameResult(boolean passed, int answeredQuestions, int correctQuestions, int questionsToPass, int pointsEarned, int coinsEarned, long nextLevelId, int triesAmount, int bonusPoints) {
      this.passed = passed;
      this.answeredQuestions = answeredQuestions;
      this.correctQuestions = correctQuestions;
      this.questionsToPass = questionsToPass;
      this.pointsEarned = pointsEarned;
      this.coinsEarned = coinsEarned;
      this.nextLevelId = nextLevelId;
      this.triesAmount = triesAmount;
      this.bonusPoints = bonusPoints;
   }

   // Synthetic constructor for Kotlin default arguments; the mask marks which trailing values fall back to 0
   public GameResult(boolean passed, int answeredQuestions, int correctQuestions, int questionsToPass, int pointsEarned, int coinsEarned, long nextLevelId, int triesAmount, int bonusPoints, int defaultsMask, DefaultConstructorMarker constructorMarker) {
      // Bit 64 (1 << 6) selects the seventh argument, 128 the eighth and 256 the ninth. With a
      // mask of 192, nextLevelId and triesAmount become 0 while bonusPoints is kept. Lower bits
      // have no effect here, since the first six arguments are always passed through.
      this(passed, answeredQuestions, correctQuestions, questionsToPass, pointsEarned, coinsEarned, (defaultsMask & 64) != 0 ? 0L : nextLevelId, (defaultsMask & 128) != 0 ? 0 : triesAmount, (defaultsMask & 256) != 0 ? 0 : bonusPoints);
   }

   public final int getAnsweredQuestions() {
      return this.answeredQuestions;
   }

   public final int getBonusPoints() {
      return this.bonusPoints;
   }

   public final int getCoinsEarned() {
      return this.coinsEarned;
   }

   public final int getCorrectQuestions() {
      return this.correctQuestions;
   }

   public final long getNextLevelId() {
      return this.nextLevelId;
   }

   public final boolean isPassed() {
      return this.passed;
   }

   public final int getPointsEarned() {
      return this.pointsEarned;
   }

   public final int getQuestionsToPass() {
      return this.questionsToPass;
   }

   public final int getTriesAmount() {
      return this.triesAmount;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof GameResult) {
            GameResult result = (GameResult)other;
            // Every field must match, including the long nextLevelId, which is compared by value.
            if(this.passed == result.passed && this.answeredQuestions == result.answeredQuestions && this.correctQuestions == result.correctQuestions && this.questionsToPass == result.questionsToPass && this.pointsEarned == result.pointsEarned && this.coinsEarned == result.coinsEarned && this.nextLevelId == result.nextLevelId && this.triesAmount == result.triesAmount && this.bonusPoints == result.bonusPoints) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      int passedHash = this.passed ? 1 : 0;
      // Folds the six leading fields with the 31 multiplier, then multiplies once more to make
      // room for the long's contribution added next.
      int result = (((((passedHash * 31 + this.answeredQuestions) * 31 + this.correctQuestions) * 31 + this.questionsToPass) * 31 + this.pointsEarned) * 31 + this.coinsEarned) * 31;
      // Long.hashCode mixes the high and low 32 bits of nextLevelId, so ids above the int range
      // still spread out; for example, nextLevelId 1 contributes 1.
      return ((result + Long.hashCode(this.nextLevelId)) * 31 + this.triesAmount) * 31 + this.bonusPoints;
   }

   public String toString() {
      return "GameResultInfo(passed=" + this.passed + ", answeredQuestions=" + this.answeredQuestions + ", correctQuestions=" + this.correctQuestions + ", questionsToPass=" + this.questionsToPass + ", pointsEarned=" + this.pointsEarned + ", coinsEarned=" + this.coinsEarned + ", nextLevelId=" + this.nextLevelId + ", triesAmount=" + this.triesAmount + ", bonusPoints=" + this.bonusPoints + ")";
   }
}
