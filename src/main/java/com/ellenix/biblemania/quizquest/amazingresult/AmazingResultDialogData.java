/*
 * Holds the values for one amazing-result dialog in an immutable object, which the dialog factory
 * reads through its getters. Equality, hashing and the text form cover all nine fields, with
 * null-safe comparison for the title, description and button text. A second constructor sets
 * isFailed to a default when a mask bit is set.
 */
package com.ellenix.biblemania.quizquest.amazingresult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AmazingResultDialogData {
  private final String title;
  private final int minScore;
  private final int maxScore;
  private final CharSequence description;
  private final int coins;
  private final int points;
  private final int bonusPoints;
  private final String primaryBtnText;
  private final boolean isFailed;

  public final String getTitle() {
    return this.title;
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

  public final int getBonusPoints() {
    return this.bonusPoints;
  }

  public final String getPrimaryBtnText() {
    return this.primaryBtnText;
  }

  public final boolean isFailed() {
    return this.isFailed;
  }

  /**
   * Parameter order puts bonusPoints before primaryBtnText, the reverse of the dialog's configure
   * method.
   */
  public AmazingResultDialogData(String title, int minScore, int maxScore,
                                 CharSequence description, int coins, int points, int bonusPoints,
                                 String primaryBtnText, boolean isFailed) {
    this.title = title;
    this.minScore = minScore;
    this.maxScore = maxScore;
    this.description = description;
    this.coins = coins;
    this.points = points;
    this.bonusPoints = bonusPoints;
    this.primaryBtnText = primaryBtnText;
    this.isFailed = isFailed;
  }

  // Default-argument constructor: when bit 8 of the mask is set, isFailed falls back to false
  public AmazingResultDialogData(String title, int minScore, int maxScore, CharSequence description, int coins,
                                 int points, int bonusPoints, String primaryBtnText, boolean isFailed, int mask,
                                 DefaultConstructorMarker marker) {
    // Only the 256 bit is tested; the other mask bits and the marker are ignored, and every other
    // argument passes through unchanged.
    this(title, minScore, maxScore, description, coins, points, bonusPoints, primaryBtnText,
        (mask & 256) != 0 ? false : isFailed);
  }

  @Override
  public String toString() {
    return "QuizQuestAmazingResultDialogData(title=" + this.title + ", minScore=" + this.minScore + ", maxScore=" + this.maxScore + ", description=" + this.description + ", coins=" + this.coins + ", points=" + this.points + ", bonusPoints=" + this.bonusPoints + ", primaryBtnText=" + this.primaryBtnText + ", isFailed=" + this.isFailed + ")";
  }

  @Override
  public int hashCode() {
    String text = this.title;
    // Fields are combined in declaration order with a multiplier of 31, and null strings count as
    // 0; int arithmetic wraps silently on overflow.
    int result = (((text != null ? text.hashCode() : 0) * 31 + this.minScore) * 31 + this.maxScore) * 31;
    CharSequence descriptionText = this.description;
    result = ((((result + (descriptionText != null ? descriptionText.hashCode() : 0)) * 31 + this.coins) * 31 + this.points) * 31 + this.bonusPoints) * 31;
    text = this.primaryBtnText;
    int combined = (text != null ? text.hashCode() : 0) + result;
    int failed = this.isFailed ? 1 : 0;
    // The last term adds 1 when isFailed is true and 0 otherwise. Two objects that differ only in
    // isFailed therefore hash one apart.
    return (failed != 0 ? 1 : failed) + combined * 31;
  }

  @Override
  public boolean equals(Object o) {
    // The same reference returns true before any field is compared.
    if (this != o) {
      if (o instanceof AmazingResultDialogData) {
        AmazingResultDialogData other = (AmazingResultDialogData) o;
        // Intrinsics.areEqual is null-safe, so two null titles match; descriptions are compared
        // with their own equals method, not by character content.
        if (Intrinsics.areEqual(this.title, other.title) && this.minScore == other.minScore && this.maxScore == other.maxScore && Intrinsics.areEqual(this.description, other.description) && this.coins == other.coins && this.points == other.points && this.bonusPoints == other.bonusPoints && Intrinsics.areEqual(this.primaryBtnText, other.primaryBtnText) && this.isFailed == other.isFailed) {
          return true;
        }
      }
      return false;

    } else {
      return true;
    }
  }
}
