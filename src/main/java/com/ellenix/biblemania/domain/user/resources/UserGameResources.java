/*
 * Base type for a player's game resources: lives, coins, a nullable refillAt value and a premium
 * flag, set once in the constructor and read through getters that both subclasses override.
 */
package com.ellenix.biblemania.domain.user.resources;

public abstract class UserGameResources {
    private int lives;
    private int coins;
    private Long refillAt;
    private boolean isPremium;

    public UserGameResources(int lives, int coins, Long refillAt, boolean isPremium, int hints) {
        this.lives = lives;
        this.coins = coins;
        this.refillAt = refillAt;
        this.isPremium = isPremium;
    }

    public int getCoins() {
        return coins;
    }

    public int getLives() {
        return lives;
    }

    public Long getRefillAt() {
        return refillAt;
    }

    public boolean isPremium() {
        return isPremium;
    }

}
