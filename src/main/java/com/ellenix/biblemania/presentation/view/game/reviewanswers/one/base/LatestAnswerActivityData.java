/*
 * Parcelable bundle of a title, a game id and a show-answer flag, sent to the latest-answer screen
 * through an Intent. The title is kept as a CharSequence, so styling spans that TextUtils can
 * parcel survive the round trip.
 */
package com.ellenix.biblemania.presentation.view.game.reviewanswers.one.base;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class to pass through intent in order to start Review Latest Answer screen
 */
public final class LatestAnswerActivityData implements Parcelable {

    public static final Parcelable.Creator CREATOR = new Creator();

    public LatestAnswerActivityData(CharSequence title, String gameId, boolean showAnswer) {
      super();
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(gameId, "gameId");
        this.title = title;
        this.gameId = gameId;
        this.showAnswer = showAnswer;
    }

    private final CharSequence title;
    private final String gameId;
    private final boolean showAnswer;
    public final String getGameId() {
        return this.gameId;
    }

    public final CharSequence getTitle() {
        return this.title;
    }

    public final boolean isShowAnswer() {
        return this.showAnswer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // TextUtils writes the CharSequence together with its parcelable spans, and
        // CHAR_SEQUENCE_CREATOR reads it back from this first slot.
        TextUtils.writeToParcel(this.title, parcel, 0);
        parcel.writeString(this.gameId);
        // The flag travels as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt((int)(this.showAnswer?1:0));
    }

    public static final class Creator implements android.os.Parcelable.Creator {

        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Fields are read in write order: title, then game id, then flag. A null title or id
            // coming from the parcel is rejected by the constructor checks.
            return new LatestAnswerActivityData(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in), in.readString(), in.readInt() != 0);
        }

        @Override
        public Object[] newArray(int size) {
            return new LatestAnswerActivityData[size];
        }
    }
}
