/*
 * Immutable pair of the coins and points awarded for a question result, compared and hashed by
 * both numbers.
 */
package com.ellenix.biblemania.domain.game.question2;

public final class QuestionResultReward {
    private final int coins;
    private final int points;

    public QuestionResultReward(int coins, int points) {
        this.coins = coins;
        this.points = points;
    }

    public final int getCoins() {
        return this.coins;
    }

    public final int getPoints() {
        return this.points;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof QuestionResultReward) {
                QuestionResultReward that = (QuestionResultReward)other;
                if (this.coins == that.coins && this.points == that.points) {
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
        // The hash is coins*31 + points, so 10 coins and 5 points hash to 315. Different pairs can
        // collide, such as (1, 0) and (0, 31), and equals still separates them.
        return this.coins * 31 + this.points;
    }

    @Override
    public String toString() {
        return "QuestionResultReward(coins=" + this.coins + ", points=" + this.points + ")";
    }
}
