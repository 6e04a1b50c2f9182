/*
 * An immutable value holding the eight numbers and texts of a success result;
 * QuizSuccessResultDialog.Factory copies it into a dialog's arguments. equals compares all eight
 * fields, and hashCode combines the same fields in the same order, so equal objects hash equally.
 */
package com.ellenix.biblemania.quizresult.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class ResultData {
    private final String title;
    private final int score;
    private final int minScore;
    private final int maxScore;
    private final CharSequence description;
    private final int coins;
    private final int points;
    private final int bonusPoints;

    public ResultData(String title, int score, int minScore, int maxScore, CharSequence description, int coins, int points, int bonusPoints) {
        // Both checks throw on null, so the null branches in hashCode are never taken for objects
        // built here.
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(description, "description");
        this.title = title;
        this.score = score;
        this.minScore = minScore;
        this.maxScore = maxScore;
        this.description = description;
        this.coins = coins;
        this.points = points;
        this.bonusPoints = bonusPoints;
    }

    public final int getBonusPoints() {
        return this.bonusPoints;
    }

    public final int getCoins() {
        return this.coins;
    }

    public final CharSequence getDescription() {
        return this.description;
    }

    public final int getMaxScore() {
        return this.maxScore;
    }

    public final int getMinScore() {
        return this.minScore;
    }

    public final int getPoints() {
        return this.points;
    }

    public final int getScore() {
        return this.score;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ResultData) {
            ResultData otherData = (ResultData) obj;
            // The description is compared with its own equals, so a String and a styled
            // CharSequence with the same text can compare unequal.
            return Intrinsics.areEqual((Object) this.title, (Object) otherData.title)
                    && this.score == otherData.score && this.minScore == otherData.minScore
                    && this.maxScore == otherData.maxScore && Intrinsics.areEqual(this.description, otherData.description)
                    && this.coins == otherData.coins && this.points == otherData.points
                    && this.bonusPoints == otherData.bonusPoints;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        // Each step multiplies the running value by 31 and adds the next field; for example, a
        // title hash of 1 and score 2 give 1*31+2 = 33 before minScore is folded in.
        return (((((((str != null ? str.hashCode() : 0) * 31 + this.score) * 31 + this.minScore) * 31
                + this.maxScore) * 31 + (this.description != null ? this.description.hashCode() : 0)) * 31
                + this.coins) * 31 + this.points) * 31 + this.bonusPoints;
    }

    @Override
    public String toString() {
        // The output is labelled QuizQuestSuccessResultDialogData rather than with this class's
        // name.
        return "QuizQuestSuccessResultDialogData(title=" + this.title + ", score=" + this.score + ", minScore="
                + this.minScore + ", maxScore=" + this.maxScore + ", description=" + this.description + ", coins="
                + this.coins + ", points=" + this.points + ", bonusPoints=" + this.bonusPoints + ")";
    }
}
