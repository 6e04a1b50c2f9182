/*
 * Holds, for one lifeline type attached to a question, a count and an availability flag. The
 * constructor sets both, and the methods here only read them. Equality requires type, count and
 * flag to match, and the hash combines them in that order.
 */
package com.ellenix.biblemania.domain.game.lifeline;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class QuestionLifelineInfo {

    @NotNull
    private final LifelineType type;
    private int count;
    private boolean available;

    public QuestionLifelineInfo(@NotNull LifelineType type, int count,
                                boolean available) {
        this.type = type;
        this.count = count;
        this.available = available;
    }

    public final boolean isAvailable() {
        return this.available;
    }

    public final int getCount() {
        return this.count;
    }

    @NotNull
    public final LifelineType getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuestionLifelineInfo)) {
            return false;
        }
        QuestionLifelineInfo other = (QuestionLifelineInfo) o;
        return Objects.equals(type, other.type) && count == other.count && available == other.available;
    }

    @Override
    public int hashCode() {
        // The availability flag adds 1 when true, so type hash h, count 2 and available give
        // (h*31+2)*31+1.
        return ((type != null ? type.hashCode() : 0) * 31 + count) * 31 + (available ? 1 : 0);
    }

    @Override
    public String toString() {
        return "QuestionLifelineInfo(type=" + type + ", count=" + count + ", available=" + available + ")";
    }
}
