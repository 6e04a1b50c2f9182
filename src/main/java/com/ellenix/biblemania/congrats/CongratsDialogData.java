/*
 * Holds a single unchangeable count, with equality, hash code and text form all derived from it.
 */
package com.ellenix.biblemania.congrats;

public final class CongratsDialogData {

    private final int count;

    public CongratsDialogData(int count) {
        this.count = count;
    }

    public final int getCount() {
        return count;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once; otherwise equality needs the same class and an equal
        // count.
        if (this != o) {
            if (o instanceof CongratsDialogData) {
                CongratsDialogData other = (CongratsDialogData) o;
                if (count == other.count) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The count itself serves as the hash, so equal objects hash alike; for example, a count
        // of 3 hashes to 3.
        return count;
    }

    @Override
    public String toString() {
        return "CongratsDialogData(count=" + count + ")";
    }
}
