/*
 * Immutable value holding the title, description and gift amount that ShareNowDialog.create copies
 * into a dialog, with value equality over all three fields.
 */
package com.ellenix.biblemania.dialog.sharenow.base;

import kotlin.jvm.internal.Intrinsics;

public final class ShareNowData {
    private final String title;
    private final String description;
    private final int giftAmount;

    public ShareNowData(String title, String description, int giftAmount) {
        // A null title or description throws here, so the getters never return null.
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(description, "description");
        this.title = title;
        this.description = description;
        this.giftAmount = giftAmount;
    }

    public final String getDescription() {
        return description;
    }

    public final int getGiftAmount() {
        return giftAmount;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShareNowData) {
                ShareNowData other = (ShareNowData) o;
                // The strings are compared by content through Intrinsics.areEqual, and the amount
                // by value.
                if (Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(description, other.description) && giftAmount == other.giftAmount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int result = (title != null ? title.hashCode() : 0) * 31;
        String description = this.description;
        // Example: title "a" (hash 97), description "b" (hash 98) and amount 5 give
        // (97*31+98)*31+5 = 96260; larger values wrap by int overflow.
        return (result + (description != null ? description.hashCode() : 0)) * 31 + giftAmount;
    }

    @Override
    public String toString() {
        return "ShareNowDialogData(title=" + title + ", description=" + description + ", giftAmount=" + giftAmount + ")";
    }
}
