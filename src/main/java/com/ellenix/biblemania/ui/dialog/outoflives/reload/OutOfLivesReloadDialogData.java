package com.ellenix.biblemania.ui.dialog.outoflives.reload;

/**
 * What the out-of-lives dialog shows when lives can be refilled for coins only: its text and the
 * refill's price.
 */
public final class OutOfLivesReloadDialogData {

    private final CharSequence description;
    private final int price;

    public OutOfLivesReloadDialogData(CharSequence description, int price) {
        this.description = description;
        this.price = price;
    }

    public CharSequence getDescription() {
        return description;
    }

    public int getPrice() {
        return price;
    }
}
