/*
 * Full resource snapshot adding skips and a map of LifelineType to UserLifelineInfo. It keeps its
 * own copies of the base fields and overrides every base getter to read them, so setLives and
 * setCoins change what the getters, equals, hashCode and toString report, while the base class's
 * private copies keep the constructor values.
 */
package com.ellenix.biblemania.domain.user.resources;

import com.ellenix.biblemania.domain.game.lifeline.LifelineType;
import com.ellenix.biblemania.domain.game.lifeline.UserLifelineInfo;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
public final class UserGameResourcesFull extends UserGameResources {
    private int lives;
    private int coins;
    private Long refillAt;
    private boolean isPremium;
    private int skips;
    /**
     * Returned as-is by getLifelines with no copy, so changes made through that map alter equals
     * and hashCode too.
     */
    private final Map<LifelineType, UserLifelineInfo> lifelines;

    public UserGameResourcesFull(int lives, int coins, Long refillAt, boolean isPremium, int skips, Map<LifelineType, UserLifelineInfo> lifelines) {
        super(lives, coins, refillAt, isPremium, skips);
        this.lives = lives;
        this.coins = coins;
        this.refillAt = refillAt;
        this.isPremium = isPremium;
        this.skips = skips;
        this.lifelines = lifelines;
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

    public final Map<LifelineType, UserLifelineInfo> getLifelines() {
        return this.lifelines;
    }

    public int getSkips() {
        return this.skips;
    }

    /**
     * Lives and coins take part in equals and hashCode, so an instance must not be changed while
     * it sits in a hash-based set or map.
     */
    public void setLives(int lives) {
        this.lives = lives;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            // The instanceof check on this final class means a UserGameResourcesShort with the
            // same values is never equal; refillAt and lifelines are compared null-safely.
            if ( o instanceof UserGameResourcesFull) {
                UserGameResourcesFull other = (UserGameResourcesFull)o;
                if (this.getLives() == other.getLives() &&
                        this.getCoins() == other.getCoins() &&
                        Intrinsics.areEqual(this.getRefillAt(), other.getRefillAt()) &&
                        this.isPremium() == other.isPremium() &&
                        this.getSkips() == other.getSkips() &&
                        Intrinsics.areEqual(this.lifelines, other.lifelines)) {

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
        // Example: lives 3, coins 0, refillAt null, not premium, skips 0, lifelines null gives 3,
        // 93, 2883, 89373, 2770563, 85887453; large values wrap on int overflow.
        int result = Integer.hashCode(getLives());
        result = result * 31 + Integer.hashCode(getCoins());
        final Long refillAt = getRefillAt();
        result = result * 31 + (refillAt != null ? refillAt.hashCode() : 0);
        result = result * 31 + (isPremium() ? 1 : 0);
        result = result * 31 + Integer.hashCode(getSkips());
        result = result * 31 + (lifelines != null ? lifelines.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "UserGameResourcesFull(lives=" + getLives() + ", coins=" + getCoins() + ", refillAt=" + getRefillAt() + ", isPremium=" + isPremium() + ", skips=" + getSkips() + ", lifelines=" + this.lifelines + ")";
    }
}
