/*
 * Parcelable value holding an email address and a flag, passed as an intent extra. It is written
 * to and read from the parcel field by field in a fixed order. equals, hashCode and toString treat
 * it as a plain value of those two fields.
 */
package com.ellenix.biblemania.presentation.view.auth.laststep;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class LastStepActivityData implements Parcelable {

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    @NotNull
    private final String emailAddress;
    private final boolean emailNeeded;

    @NotNull
    public final String getEmailAddress() {
        return this.emailAddress;
    }

    public final boolean getEmailNeeded() {
        return this.emailNeeded;
    }

    public LastStepActivityData(@NotNull String emailAddress, boolean emailNeeded) {
        super();
        this.emailAddress = emailAddress;
        this.emailNeeded = emailNeeded;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once; otherwise both the address and the flag must match.
        if (this != o) {
            if (o instanceof LastStepActivityData) {
                LastStepActivityData other = (LastStepActivityData) o;
                boolean sameAddress = this.emailAddress != null
                        ? this.emailAddress.equals(other.emailAddress)
                        : other.emailAddress == null;
                if (sameAddress && this.emailNeeded == other.emailNeeded) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, address "a" (hash 97) with the flag set gives 97 * 31 + 1 = 3008.
        int result = (this.emailAddress != null ? this.emailAddress.hashCode() : 0) * 31;
        return result + (this.emailNeeded ? 1 : 0);
    }

    @Override
    public String toString() {
        return "LastStepActivityData(emailAddress=" + this.emailAddress + ", emailNeeded=" + this.emailNeeded + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        // The order must match createFromParcel: the string first, then the flag as 1 or 0.
        parcel.writeString(this.emailAddress);
        parcel.writeInt(this.emailNeeded ? 1 : 0);
    }

    public static final class Creator implements android.os.Parcelable.Creator {

        @NotNull
        @Override
        public final Object createFromParcel(@NotNull Parcel in) {
            // Reads in write order, and any nonzero int becomes true.
            return new LastStepActivityData(in.readString(), in.readInt() != 0);
        }

        @NotNull
        @Override
        public final Object[] newArray(int size) {
            // Gives Parcel a typed array of this class.
            return new LastStepActivityData[size];
        }
    }
}
