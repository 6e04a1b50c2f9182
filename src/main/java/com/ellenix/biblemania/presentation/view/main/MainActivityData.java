/*
 * Carries the main screen's start data, a single string that may be null, between activities as a
 * Parcelable.
 */
package com.ellenix.biblemania.presentation.view.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Start data of the main screen: the deep-link data that the splash hands on, or null.
 */
public final class MainActivityData implements Parcelable {
    public static final Parcelable.Creator<MainActivityData> CREATOR = new Parcelable.Creator<MainActivityData>() {
        @Override
        public MainActivityData createFromParcel(Parcel in) {
            // Reads the one string that writeToParcel writes; Parcel's readString and writeString
            // both accept null, so a missing value comes back as null.
            return new MainActivityData(in.readString());
        }

        @Override
        public MainActivityData[] newArray(int size) {
            return new MainActivityData[size];
        }
    };

    private final String transitionData;

    public MainActivityData(String transitionData) {
        this.transitionData = transitionData;
    }

    public final String getTransitionData() {
        return transitionData;
    }

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(transitionData);
    }
}
