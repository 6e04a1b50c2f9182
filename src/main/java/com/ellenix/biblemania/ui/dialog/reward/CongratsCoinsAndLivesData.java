package com.ellenix.biblemania.ui.dialog.reward;

/**
 * The coins and lives of a gift that gives both, as the last day of the week does.
 */
public class CongratsCoinsAndLivesData {
    private final int coinsCount;
    private final int livesCount;

    public CongratsCoinsAndLivesData(int coinsCount, int livesCount) {
        this.coinsCount = coinsCount;
        this.livesCount = livesCount;
    }

    public int getCoinsCount() {
        return coinsCount;
    }

    public int getLivesCount() {
        return livesCount;
    }
}
