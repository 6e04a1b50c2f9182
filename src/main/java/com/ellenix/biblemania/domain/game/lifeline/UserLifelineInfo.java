/*
 * Tracks how many of one lifeline type a user holds. The type is fixed, while setCount replaces
 * the count with no bounds check, so a negative value is stored as given. Equality and hashing use
 * both fields, so changing the count changes both.
 */
package com.ellenix.biblemania.domain.game.lifeline;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class UserLifelineInfo {

    @NotNull
    private final LifelineType type;
    private int count;

    public UserLifelineInfo(@NotNull LifelineType type, int count) {
        this.type = type;
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    @NotNull
    public final LifelineType getType() {
        return this.type;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserLifelineInfo)) {
            return false;
        }
        UserLifelineInfo other = (UserLifelineInfo) o;
        return Objects.equals(type, other.type) && count == other.count;
    }

    @Override
    public int hashCode() {
        // The type hash times 31, plus the count.
        return (type != null ? type.hashCode() : 0) * 31 + count;
    }

    @Override
    public String toString() {
        return "UserLifelineInfo(type=" + type + ", count=" + count + ")";
    }
}
