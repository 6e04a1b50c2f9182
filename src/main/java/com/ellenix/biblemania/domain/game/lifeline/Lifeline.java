/*
 * Immutable value for one lifeline offer: a numeric id, a LifelineType and an integer price.
 * Equality needs all three to match, and hashing folds them in the same order.
 */
package com.ellenix.biblemania.domain.game.lifeline;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class Lifeline {

    private final long lifelineId;
    @NotNull
    private final LifelineType type;
    private final int price;

    public Lifeline(long lifelineId, @NotNull LifelineType type, int price) {
        this.lifelineId = lifelineId;
        this.type = type;
        this.price = price;
    }

    public final long getLifelineId() {
        return this.lifelineId;
    }

    public final int getPrice() {
        return this.price;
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
        if (!(o instanceof Lifeline)) {
            return false;
        }
        Lifeline other = (Lifeline) o;
        return lifelineId == other.lifelineId && Objects.equals(type, other.type) && price == other.price;
    }

    @Override
    public int hashCode() {
        // The long id is folded to an int by XOR of its high and low halves, as Long.hashCode
        // does. Id 5 folds to 5, and the result is then (5*31 + type hash)*31 + price.
        return ((int) (lifelineId ^ (lifelineId >>> 32)) * 31 + (type != null ? type.hashCode() : 0)) * 31 + price;
    }

    @Override
    public String toString() {
        return "Lifeline(id=" + lifelineId + ", type=" + type + ", price=" + price + ")";
    }
}
