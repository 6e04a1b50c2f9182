/*
 * Holds a user's lives, coins, skips and premium flag for storage. lives, coins and rowId have
 * setters, while skips and isPremium stay fixed after construction. No setter checks a range, and
 * rowId is excluded from equals, hashCode and toString.
 */
package com.ellenix.biblemania.storage.entity;

import kotlin.jvm.internal.Intrinsics;

public final class UserResourcesDb {

    private long rowId;
    private String userId;
    private int lives;
    private int coins;
    private int skips;
    private boolean isPremium;

    static {
        new Companion();
    }

    public UserResourcesDb(String userId, int lives, int coins, int skips, boolean isPremium) {
        this.userId = userId;
        this.lives = lives;
        this.coins = coins;
        this.skips = skips;
        this.isPremium = isPremium;
    }

    public int getCoins() {
        return coins;
    }

    /**
     * Assigns the new total directly; any increment or decrement is computed by the caller.
     */
    public void setLives(int value) {
        lives = value;
    }

    public int getLives() {
        return lives;
    }

    public int getSkips() {
        return skips;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public void setCoins(int value) {
        coins = value;
    }

    public long getRowId() {
        return rowId;
    }

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    @Override
    public final boolean equals(Object other) {
        // Every field except rowId takes part, and the userId comparison is null-safe.
        return this == other
                || other instanceof UserResourcesDb
                && Intrinsics.areEqual(userId, ((UserResourcesDb) other).userId)
                && lives == ((UserResourcesDb) other).lives
                && coins == ((UserResourcesDb) other).coins
                && skips == ((UserResourcesDb) other).skips
                && isPremium == ((UserResourcesDb) other).isPremium;
    }

    @Override
    public int hashCode() {
        // With null userId, 3 lives, 10 coins, 1 skip and not premium, the hash is
        // (((3*31+10)*31+1)*31)+0 = 99014; being premium adds 1.
        final int hashCode = ((((userId != null ? userId.hashCode() : 0) * 31 + lives) * 31 + coins) * 31 + skips) * 31 + (isPremium ? 1 : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        final String string = "UserResourcesDb(userId=" + userId + ", lives=" + lives + ", coins=" + coins + ", skips=" + skips + ", isPremium=" + isPremium + ")";
        return string;
    }

    public static final class Companion {
        private Companion() {
        }
    }

}
