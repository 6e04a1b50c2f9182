/*
 * Immutable pair of the description and video-loaded flag used to build a SkipQuestionDialog, with
 * equals, hashCode and toString based on both values.
 */
package com.ellenix.biblemania.ui.skipquestion;

import kotlin.jvm.internal.Intrinsics;

public final class SkipQuestionDialogData {

    private final CharSequence description;
    private final boolean isVideoLoaded;

    public SkipQuestionDialogData(CharSequence description, boolean isVideoLoaded) {
        this.description = description;
        this.isVideoLoaded = isVideoLoaded;
    }

    public final CharSequence getDescription() {
        return this.description;
    }

    public final boolean getVideoLoaded() {
        return this.isVideoLoaded;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            boolean descriptionEqual;

            SkipQuestionDialogData skipQuestionDialogData = other instanceof SkipQuestionDialogData
                    ? (SkipQuestionDialogData) other
                    : null;

            if (skipQuestionDialogData != null
                    && Intrinsics.areEqual(this.description, skipQuestionDialogData.description)) {
                descriptionEqual = true;
            } else {
                descriptionEqual = false;
            }

            // The cast result is null only when descriptionEqual is false, and then && stops
            // before the field access.
            return descriptionEqual && isVideoLoaded == skipQuestionDialogData.isVideoLoaded;
        }


        return true;

    }


    @Override
    public int hashCode() {
        CharSequence description = this.description;
        int descriptionHash;

        if (description != null) {
            descriptionHash = description.hashCode();
        } else {
            descriptionHash = 0;
        }

        // Combines as 31 × description hash + flag, with a null description counting as 0; for
        // example, a null description with the video loaded hashes to 0 + 1 = 1, and equal objects
        // always get equal hashes.
        int result = 31 * descriptionHash;
        boolean videoLoaded = this.isVideoLoaded;

        return result + (videoLoaded ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SkipQuestionDialogData(description=" + this.description + ", isVideoLoaded=" + this.isVideoLoaded + ")";
    }

}
