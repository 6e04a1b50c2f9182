/*
 * Holds the values for one failure-result dialog in an immutable object, which the dialog factory
 * reads through its getters. Equality and hashing use all seven fields in declaration order, with
 * null-safe checks for the title and description.
 */
package com.ellenix.biblemania.quizquest.failresult;

import kotlin.jvm.internal.Intrinsics;

public final class FailResultDialogData {
  private final String title;
  private final int score;
  private final int minScore;
  private final int maxScore;
  private final CharSequence description;
  private final int coins;
  private final int points;

  public final String getTitle() {
    return this.title;
  }

  public final int getScore() {
    return this.score;
  }

  public final int getMinScore() {
    return this.minScore;
  }

  public final int getMaxScore() {
    return this.maxScore;
  }

  public final CharSequence getDescription() {
    return this.description;
  }

  public final int getCoins() {
    return this.coins;
  }

  public final int getPoints() {
    return this.points;
  }

  public FailResultDialogData(String title, int score, int minScore, int maxScore,
                              CharSequence description, int coins, int points) {
    this.title = title;
    this.score = score;
    this.minScore = minScore;
    this.maxScore = maxScore;
    this.description = description;
    this.coins = coins;
    this.points = points;
  }

  @Override
  public String toString() {
    return "QuizQuestFailResultDialogData(title=" + this.title + ", score=" + this.score + ", minScore=" + this.minScore + ", maxScore=" + this.maxScore + ", description=" + this.description + ", coins=" + this.coins + ", points=" + this.points + ")";
  }

  @Override
  public int hashCode() {
    String titleText = this.title;
    // For example, a null title, score 3, null description and all other fields 0 give 3·31³ =
    // 89373 here. The return line then gives 89373·31² = 85887453; larger values wrap on int
    // overflow.
    int result = ((((titleText != null ? titleText.hashCode() : 0) * 31 + this.score) * 31 + this.minScore) * 31 + this.maxScore) * 31;
    CharSequence descriptionText = this.description;
    return ((result + (descriptionText != null ? descriptionText.hashCode() : 0)) * 31 + this.coins) * 31 + this.points;
  }

  @Override
  public boolean equals(Object o) {
    // The same reference skips straight to true.
    if (this != o) {
      if (o instanceof FailResultDialogData) {
        FailResultDialogData other = (FailResultDialogData) o;
        // A null title or description matches only another null.
        if (Intrinsics.areEqual(this.title, other.title) && this.score == other.score && this.minScore == other.minScore && this.maxScore == other.maxScore && Intrinsics.areEqual(this.description, other.description) && this.coins == other.coins && this.points == other.points) {
          return true;
        }
      }
      return false;
    } else {
      return true;
    }
  }
}
