/*
 * Holds the two flags that Factory.createFrom turns into the dialog's arguments, with value
 * equality over both.
 */
package com.ellenix.biblemania.ui.dialog.wrongmultiple;

public final class WrongMultipleDialogData {

  private final boolean quizQuest;
  private final boolean lastQuestion;

  public WrongMultipleDialogData(boolean quizQuest, boolean lastQuestion) {
    this.quizQuest = quizQuest;
    this.lastQuestion = lastQuestion;
  }

  public boolean getLastQuestion() {
    return lastQuestion;
  }

  public boolean getQuizQuest() {
    return quizQuest;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj instanceof WrongMultipleDialogData) {
      WrongMultipleDialogData dialogData = (WrongMultipleDialogData) obj;
      // Two instances are equal only when both flags match.
      return quizQuest == dialogData.quizQuest && lastQuestion == dialogData.lastQuestion;
    }

    return false;
  }

  @Override
  public int hashCode() {
    int result = quizQuest ? 1 : 0;
    // The four flag combinations give 0, 1, 31 and 32 for (false,false), (false,true),
    // (true,false) and (true,true), so no two collide.
    result = result * 31 + (lastQuestion ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WrongMultipleDialogData(isQuizQuest=" + quizQuest + ", isLastQuestion=" + lastQuestion + ")";
  }
}
