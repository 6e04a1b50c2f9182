package com.ellenix.biblemania.dialog.purchasesuccess;

/**
 * What the purchase-success dialog shows: a title and what was bought.
 */
public final class PurchaseSuccessDialogData {

    private final CharSequence title;
    private final CharSequence description;

    public PurchaseSuccessDialogData(CharSequence title, CharSequence description) {
        this.title = title;
        this.description = description;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getDescription() {
        return description;
    }
}
