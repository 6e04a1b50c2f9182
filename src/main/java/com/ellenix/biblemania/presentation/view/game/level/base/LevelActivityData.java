/*
 * Carries a level id and level number as an immutable Parcelable value, so they can be passed in
 * an Intent extra. Value equality and hashing use both fields. writeToParcel writes a long
 * followed by an int, and the creator reads them back in that same order.
 */
package com.ellenix.biblemania.presentation.view.game.level.base;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LevelActivityData implements Parcelable {

    private final long levelId;
    private final int levelNumber;

    public static final Parcelable.Creator<LevelActivityData> CREATOR = new LevelActivityDataCreator();

    public LevelActivityData(long levelId, int levelNumber) {
        this.levelId = levelId;
        this.levelNumber = levelNumber;
    }

    public final long getLevelId() {
        return levelId;
    }

    public final int getLevelNumber() {
        return levelNumber;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Two objects are equal when they are the same reference, or when both are LevelActivityData
     * with equal levelId and levelNumber. Any other argument, including null, returns false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LevelActivityData) {
                LevelActivityData data = (LevelActivityData) other;
                if (this.levelId == data.levelId) {
                    if (levelNumber == data.levelNumber) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        long id = this.levelId;
        // The 64-bit id is folded by XORing its high half into its low half, cast to int, then
        // multiplied by 31 and added to the level number. For example, id 5 and number 2 give 5 *
        // 31 + 2 = 157.
        return  (int) (id ^ id >>> 32) * 31 + this.levelNumber;
    }

    public String toString() {
        return "LevelActivityData(levelId=" + this.levelId + ", levelNumber=" + levelNumber + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The write order is long then int, and createFromParcel reads in that same order;
        // changing one order without the other would mix up the fields.
        parcel.writeLong(this.levelId);
        parcel.writeInt(levelNumber);
    }

    public static final class LevelActivityDataCreator implements Parcelable.Creator<LevelActivityData> {
        public final  LevelActivityData createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            return new LevelActivityData(in.readLong(), in.readInt());
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        public final LevelActivityData[] newArray(int size) {
            return new LevelActivityData[size];
        }
    }
}
