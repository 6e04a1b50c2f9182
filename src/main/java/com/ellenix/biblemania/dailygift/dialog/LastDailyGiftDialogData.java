/*
 * Holds the coins and lives of the last daily gift plus whether a video has loaded, and compares
 * instances by value. Both counts go to the parent constructor and are also kept here. The
 * overridden getters return these copies, and equals, hashCode and toString read them through
 * those getters.
 */
package com.ellenix.biblemania.dailygift.dialog;

import com.ellenix.biblemania.ui.dialog.reward.CongratsCoinsAndLivesData;

/**
 * Data for last gift, includes videoLoaded.
 */
public final class LastDailyGiftDialogData extends CongratsCoinsAndLivesData {

    /**
     * Set only in the constructor; no code here changes these counts afterwards.
     */
    private int coinsCount;
    private int livesCount;
    private final boolean videoLoaded;

    public LastDailyGiftDialogData(int coinsCount, int livesCount, boolean videoLoaded) {
        super(coinsCount, livesCount);
        this.coinsCount = coinsCount;
        this.livesCount = livesCount;
        this.videoLoaded = videoLoaded;
    }

    @Override
    public int getCoinsCount() {
        return coinsCount;
    }

    @Override
    public int getLivesCount() {
        return livesCount;
    }

    public final boolean isVideoLoaded() {
        return videoLoaded;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof LastDailyGiftDialogData) {
            LastDailyGiftDialogData other = (LastDailyGiftDialogData) o;
            // Equal only when both counts and the video flag match.
            return getCoinsCount() == other.getCoinsCount()
                    && getLivesCount() == other.getLivesCount()
                    && videoLoaded == other.videoLoaded;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: 10 coins, 2 lives and no video give (10*31 + 2)*31 + 0 = 9672.
        int result = (getCoinsCount() * 31 + getLivesCount()) * 31;
        return result + (videoLoaded ? 1 : 0);
    }

    @Override
    public String toString() {
        return "LastDailyGiftDialogData(coinsCount=" + getCoinsCount() + ", livesCount=" + getLivesCount() + ", isVideoLoaded=" + videoLoaded + ")";
    }
}
