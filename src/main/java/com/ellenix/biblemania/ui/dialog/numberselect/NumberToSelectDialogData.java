/*
 * Carries the count of correct answers as a Parcelable, so it can be put into a Bundle and rebuilt
 * from a Parcel.
 */
package com.ellenix.biblemania.ui.dialog.numberselect;

import android.os.Parcel;
import android.os.Parcelable;

/** The "number to select" lifeline's answer: how many answers of the question are right. */
public final class NumberToSelectDialogData implements Parcelable {
    private final int correctAnswersNumber;

    public NumberToSelectDialogData(int correctAnswersNumber) {
        this.correctAnswersNumber = correctAnswersNumber;
    }

    public int getCorrectAnswersNumber() {
        return correctAnswersNumber;
    }

    @Override
    public int describeContents() {
        // 0: the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One int is written here and one int is read back in createFromParcel; the two must stay
        // in the same order if fields are added.
        dest.writeInt(correctAnswersNumber);
    }

    public static final Creator<NumberToSelectDialogData> CREATOR = new Creator<NumberToSelectDialogData>() {
        @Override
        public NumberToSelectDialogData createFromParcel(Parcel in) {
            return new NumberToSelectDialogData(in.readInt());
        }

        @Override
        public NumberToSelectDialogData[] newArray(int size) {
            return new NumberToSelectDialogData[size];
        }
    };
}
