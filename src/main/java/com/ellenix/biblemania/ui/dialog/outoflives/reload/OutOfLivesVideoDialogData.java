package com.ellenix.biblemania.ui.dialog.outoflives.reload;

/**
 * What the out-of-lives dialog shows when lives can also be refilled by watching a video: its
 * text, the coin refill's price and whether a video is loaded.
 */
public final class OutOfLivesVideoDialogData {

    private final CharSequence description;
    private final int price;
    private final boolean videoLoaded;

    public OutOfLivesVideoDialogData(CharSequence description, int price, boolean videoLoaded) {
        this.description = description;
        this.price = price;
        this.videoLoaded = videoLoaded;
    }

    public CharSequence getDescription() {
        return description;
    }

    public int getPrice() {
        return price;
    }

    public boolean getVideoLoaded() {
        return videoLoaded;
    }
}
