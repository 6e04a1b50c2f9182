package com.ellenix.biblemania.domain.user;

/**
 * Holds a rank and a score. The score can be changed through setScore, while the rank is fixed
 * once the object is built. Because equality and hashing use both fields, calling setScore changes
 * the object's hash.
 */
public final class UserPerformance2 {
    private int rank;
    private int score;

    public final int getRank() {
        return rank;
    }

    public final int getScore() {
        return score;
    }

    public final void setScore(int score) {
        this.score = score;
    }

    public UserPerformance2(int rank, int score) {
        this.rank = rank;
        this.score = score;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserPerformance2) {
                UserPerformance2 userPerformance2 = (UserPerformance2) other;
                return this.rank == userPerformance2.rank && this.score == userPerformance2.score;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // For example, rank 2 and score 100 give 2 * 31 + 100 = 162. Different pairs can collide,
        // e.g. rank 3 and score 69 also give 162, and equals tells them apart.
        return this.rank * 31 + this.score;
    }

    public String toString() {
        return "UserPerformance(rank=" + this.rank + ", score=" + this.score + ")";
    }
}
