/*
 * Holds a level's id and number as a value pair. Equality and hash cover both fields. The number
 * can be changed after construction through setLevelNumber, while the id is fixed once the object
 * is built.
 */
package com.ellenix.biblemania.domain.interactor.game.level.base;

public final class LevelInfo {
    private long levelId;
    private int levelNumber;


    public final void setLevelNumber(int levelNumber) {
        this.levelNumber = levelNumber;
    }



    public final long getLevelIdValue() {
        return this.levelId;
    }

    public final int getLevelNumberValue() {
        return this.levelNumber;
    }

    public final long component1() {
        return this.levelId;
    }

    public final int component2() {
        return this.levelNumber;
    }

    @Override
    public String toString() {
        return "LevelInfo(levelId=" + this.levelId + ", levelNumber=" + this.levelNumber + ")";
    }

    @Override
    public int hashCode() {
        long id = this.levelId;
        // Folds the 64-bit id to 32 bits by XOR of its high and low halves, then combines it with
        // the number. For example, id 5 and number 2 give 5 * 31 + 2 = 157.
        return (int)(id ^ id >>> 32) * 31 + this.levelNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LevelInfo) {
                LevelInfo that = (LevelInfo)other;
                if (this.levelId == that.levelId && this.levelNumber == that.levelNumber) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public LevelInfo(long levelId, int levelNumber) {
        this.levelId = levelId;
        this.levelNumber = levelNumber;

    }
}
