/*
 * Resource snapshot with lives, coins, nullable refillAt, a premium flag and skips, and no
 * lifeline map. It shadows the base fields with its own and overrides the getters; with no
 * setters, an instance keeps its constructor values, so equals and hashCode stay stable.
 */
package com.ellenix.biblemania.domain.user.resources;

import kotlin.jvm.internal.Intrinsics;
public final class UserGameResourcesShort extends UserGameResources {
    private int lives;
    private int coins;
    private Long refillAt;
    private boolean isPremium;
    private int skips;

    public UserGameResourcesShort(int lives, int coins, Long refillAt, boolean isPremium, int skips) {
        super(lives, coins, refillAt, isPremium, skips);
        this.lives = lives;
        this.coins = coins;
        this.refillAt = refillAt;
        this.isPremium = isPremium;
        this.skips = skips;
    }

    @Override
    public int getCoins() {
        return coins;
    }

    @Override
    public int getLives() {
        return lives;
    }

    @Override
    public Long getRefillAt() {
        return refillAt;
    }

    @Override
    public boolean isPremium() {
        return isPremium;
    }

    public int getSkips() {
        return this.skips;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            // Only another UserGameResourcesShort can match, never a UserGameResourcesFull, and
            // refillAt may be null on either side.
            if ( o instanceof UserGameResourcesShort) {
                UserGameResourcesShort other = (UserGameResourcesShort)o;
                if (this.getLives() == other.getLives() &&
                        this.getCoins() == other.getCoins() &&
                        Intrinsics.areEqual(this.getRefillAt(), other.getRefillAt()) &&
                        this.isPremium() == other.isPremium() &&
                        this.getSkips() == other.getSkips()) {

                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Example: lives 5, coins 10, refillAt null, premium, skips 2 gives 5, 165, 5115, 158566,
        // 4915548; premium adds 1 where non-premium adds 0.
        int result = Integer.hashCode(getLives());
        result = result * 31 + Integer.hashCode(getCoins());
        final Long refillAt = getRefillAt();
        result = result * 31 + (refillAt != null ? refillAt.hashCode() : 0);
        result = result * 31 + (isPremium() ? 1 : 0);
        result = result * 31 + Integer.hashCode(getSkips());

        return result;
    }

    @Override
    public String toString() {
        return "UserGameResourcesShort(lives=" + getLives() + ", coins=" + getCoins() + ", refillAt=" + getRefillAt() + ", isPremium=" + isPremium() + ", skips=" + getSkips() + ")";
    }
}
