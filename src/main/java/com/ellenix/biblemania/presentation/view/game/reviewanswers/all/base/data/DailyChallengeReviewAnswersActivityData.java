/*
 * Immutable parcelable carrier of one game id, put into an Intent extra and rebuilt on the
 * receiving side through CREATOR. Equality and hashing depend only on the id, so two instances
 * with the same id are interchangeable.
 */
package com.ellenix.biblemania.presentation.view.game.reviewanswers.all.base.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class to pass through intent in order to start Daily Challenge Review Answers screen
 */
public final class DailyChallengeReviewAnswersActivityData implements Parcelable {

    public static final Parcelable.Creator CREATOR = new Creator();

    public DailyChallengeReviewAnswersActivityData(String gameId) {
        super();
        // A null id is rejected here with an exception instead of being stored.
        Intrinsics.checkParameterIsNotNull(gameId, "gameId");
        this.gameId = gameId;
    }

    private final String gameId;
    public final String getGameId() {
        return this.gameId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof DailyChallengeReviewAnswersActivityData) {
                DailyChallengeReviewAnswersActivityData data = (DailyChallengeReviewAnswersActivityData)other;
                if(Intrinsics.areEqual(this.gameId, data.gameId)) {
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
        String id = this.gameId;
        // The null branch gives 0, but the constructor check means a stored id is never null.
        return id != null?id.hashCode():0;
    }

    @Override
    public String toString() {
        return "DailyChallengeReviewAnswersActivityData(gameId=" + this.gameId + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The single string written here is the only slot createFromParcel reads back, so the two
        // must stay in step.
        parcel.writeString(this.gameId);
    }

    public static final class Creator implements android.os.Parcelable.Creator {

        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // If the parcel yields a null string, the constructor's check throws rather than
            // building an instance without an id.
            return new DailyChallengeReviewAnswersActivityData(in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new DailyChallengeReviewAnswersActivityData[size];
        }
    }
}
