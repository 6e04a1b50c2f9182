/*
 * Pairs a player's nickname with a UserPerformance2 value for one leaderboard entry. The
 * performance reference is fixed at construction, while the nickname can be replaced through
 * setNickName. Equality and hashing combine both fields, so renaming an entry changes both its
 * equality and its hash code.
 */
package com.ellenix.biblemania.domain.game.leaderboard;

import com.ellenix.biblemania.domain.user.UserPerformance2;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class LeaderboardUser {

    /**
     * Not final so that it can be renamed; setNickName is the only method that writes it.
     */
    @NotNull
    private String nickName;
    @NotNull
    private final UserPerformance2 performance;

    public LeaderboardUser(@NotNull String nickName, @NotNull UserPerformance2 performance) {
        this.nickName = nickName;
        this.performance = performance;
    }

    @NotNull
    public final String getNickName() {
        return this.nickName;
    }

    @NotNull
    public final UserPerformance2 getPerformance() {
        return this.performance;
    }

    public final void setNickName(@NotNull String nickName) {
        this.nickName = nickName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LeaderboardUser)) {
            return false;
        }
        LeaderboardUser other = (LeaderboardUser) o;
        return Objects.equals(nickName, other.nickName) && Objects.equals(performance, other.performance);
    }

    @Override
    public int hashCode() {
        // A null field contributes 0; otherwise the result is the nickname hash times 31 plus the
        // performance hash.
        return (nickName != null ? nickName.hashCode() : 0) * 31
                + (performance != null ? performance.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LeaderboardUser(nickName=" + nickName + ", performance=" + performance + ")";
    }
}
