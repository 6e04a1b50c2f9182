package com.ellenix.biblemania.vipoutoflives;

/**
 * What the premium player's out-of-lives dialog shows: its text.
 */
public final class OutOfLivesVipDialogData {

    private final CharSequence description;

    public OutOfLivesVipDialogData(CharSequence description) {
        this.description = description;
    }

    public CharSequence getDescription() {
        return description;
    }
}
