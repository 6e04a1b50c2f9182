/*
 * Leaderboard row that holds the nickname, rank and points as display strings plus a mutable row
 * type. Identity rests on the three strings alone, so changing the type leaves equality and
 * hashing untouched.
 */
package com.ellenix.biblemania.model.leaderboard;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardItem {

    private String nickName;
    private String rank;
    private String points;
    /**
     * This is the only field with a setter, and it is excluded from equals and hashCode.
     */
    private LeaderboardItemType itemType;

    public LeaderboardItem(String nickName, String rank, String points, LeaderboardItemType itemType) {
        this.nickName = nickName;
        this.rank = rank;
        this.points = points;
        this.itemType = itemType;
    }

    public final LeaderboardItemType getItemType() {
        return this.itemType;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final String getPoints() {
        return this.points;
    }

    public final String getRank() {
        return this.rank;
    }

    public final void setItemType(LeaderboardItemType itemType) {
        this.itemType = itemType;
    }

    public boolean equals(Object other) {
        boolean result;
        // Intrinsics.areEqual compares null-safely; the trailing hashCode check holds whenever the
        // three strings match, because the hash is built only from them.
        if (other instanceof LeaderboardItem
                && Intrinsics.areEqual(this.nickName, ((LeaderboardItem)other).nickName)
                && Intrinsics.areEqual(this.rank, ((LeaderboardItem)other).rank)
                && Intrinsics.areEqual(this.points, ((LeaderboardItem)other).points)
                && this.hashCode() == other.hashCode()) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public int hashCode() {
        // Hashes the concatenation, with null fields rendered as "null"; rank "1", nick "Ann",
        // points "50" hash as "1Ann50", the same as rank "1A", nick "nn", points "50", but equals
        // still tells those two apart field by field.
        return (this.rank + this.nickName + this.points).hashCode();
    }

    public String toString() {
        return "LeaderboardItem(nickName=" + this.nickName + ", rank=" + this.rank + ", points=" + this.points + ", itemType=" + this.itemType + ")";
    }
}
