/*
 * Records how many of one lifeline type belong to the resources row named by userResourcesId.
 * count and rowId are mutable, and rowId is left out of equals, hashCode and toString.
 */
package com.ellenix.biblemania.storage.entity;

import com.ellenix.biblemania.domain.game.lifeline.LifelineType;

import kotlin.jvm.internal.Intrinsics;

public final class UserLifelineDb {

    private long rowId;
    private long userResourcesId;
    private LifelineType type;
    private int count;

    static {
        new Companion();
    }

    public UserLifelineDb(long userResourcesId, LifelineType type, int count) {
        this.userResourcesId = userResourcesId;
        this.type = type;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public long getRowId() {
        return rowId;
    }

    public LifelineType getType() {
        return type;
    }

    public long getUserResourcesId() {
        return userResourcesId;
    }

    /**
     * count feeds equals and hashCode, so changing it on an instance held in a hash-based set, or
     * used as a map key, changes where it hashes.
     */
    public void setCount(int value) {
        count = value;
    }

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
                || other instanceof UserLifelineDb
                && userResourcesId == ((UserLifelineDb) other).userResourcesId
                && Intrinsics.areEqual(type, ((UserLifelineDb) other).type)
                && count == ((UserLifelineDb) other).count;
    }

    @Override
    public int hashCode() {
        // The long id is hashed through Long.hashCode. With userResourcesId 3, a null type and
        // count 4, the result is (3*31+0)*31+4 = 2887.
        final int hashCode = (Long.valueOf(userResourcesId).hashCode() * 31 + (type != null ? type.hashCode() : 0)) * 31 + count;
        return hashCode;
    }

    @Override
    public String toString() {
        final String string = "UserLifelineDb(userResourcesId=" + userResourcesId + ", type=" +  type + ", count=" + count + ")";
        return string;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
