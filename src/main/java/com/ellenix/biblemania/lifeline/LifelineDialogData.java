package com.ellenix.biblemania.lifeline;

/**
 * What the purchase-fail dialog shows: a title and why the purchase could not be made.
 */
public final class LifelineDialogData {

    private final CharSequence title;
    private final CharSequence description;

    public LifelineDialogData(CharSequence title, CharSequence description) {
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
