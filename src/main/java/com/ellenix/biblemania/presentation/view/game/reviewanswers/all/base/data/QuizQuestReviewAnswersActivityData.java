/*
 * Parcelable pair of level id and level number, passed to the Quiz Quest review screen through an
 * Intent. Both fields are fixed after construction, and equals, hashCode and the parcel layout all
 * use both of them.
 */
package com.ellenix.biblemania.presentation.view.game.reviewanswers.all.base.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class to pass through intent in order to start Quiz Quest Review Answers screen
 */
public final class QuizQuestReviewAnswersActivityData implements Parcelable {

    public static final Parcelable.Creator CREATOR = new Creator();

    public QuizQuestReviewAnswersActivityData(long levelId, int levelNumber) {
        super();
        this.levelId = levelId;
        this.levelNumber = levelNumber;
    }

    private final long levelId;
    private final int levelNumber;
    public final long getLevelId() {
        return this.levelId;
    }

    public final int getLevelNumber() {
        return this.levelNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof QuizQuestReviewAnswersActivityData) {
                QuizQuestReviewAnswersActivityData data = (QuizQuestReviewAnswersActivityData)other;
                if(this.levelId == data.levelId && this.levelNumber == data.levelNumber) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        long id = this.levelId;
        // Folds the 64-bit id into 32 bits by XORing its two halves, then mixes in the number, so
        // levelId 5 and levelNumber 2 give (5 ^ 0) * 31 + 2 = 157.
        return (int)(id ^ id >>> 32) * 31 + this.levelNumber;
    }

    @Override
    public String toString() {
        return "QuizQuestReviewAnswersActivityData(levelId=" + this.levelId + ", levelNumber=" + this.levelNumber + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The write order, long then int, is the layout createFromParcel reads, so reordering
        // either side corrupts both values.
        parcel.writeLong(this.levelId);
        parcel.writeInt(this.levelNumber);
    }

    public static final class Creator implements android.os.Parcelable.Creator {

        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Java evaluates arguments left to right, so readLong runs before readInt, matching
            // the order in writeToParcel.
            return new QuizQuestReviewAnswersActivityData(in.readLong(), in.readInt());
        }

        @Override
        public Object[] newArray(int size) {
            return new QuizQuestReviewAnswersActivityData[size];
        }
    }
}
