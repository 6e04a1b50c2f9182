/*
 * Holds a user's id, nickname and email as an immutable value with value-based equality, hashing
 * and a readable toString.
 */
package com.ellenix.biblemania.storage.entity;

import kotlin.jvm.internal.Intrinsics;

public final class UserDb {

    private final String id;
    private final String nickName;
    private final String email;

    static {
        new Companion();
    }

    public UserDb(String id, String nickName, String email) {
        this.id = id;
        this.nickName = nickName;
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    @Override
    public final boolean equals(Object other) {
        // Intrinsics.areEqual compares null-safely, so two users whose email is null on both sides
        // still count as equal when id and nickname match.
        return this == other
                || other instanceof UserDb
                && Intrinsics.areEqual(this.id, ((UserDb) other).id)
                && Intrinsics.areEqual(this.nickName, ((UserDb) other).nickName)
                && Intrinsics.areEqual(this.email, ((UserDb) other).email);
    }

    @Override
    public int hashCode() {
        // A null field adds 0, so a user with all three fields null hashes to 0. The same three
        // fields feed equals, so equal users always produce equal hashes.
        final int hashCode = ((id != null ? id.hashCode() : 0) * 31 + (nickName != null ? nickName.hashCode() : 0)) * 31
                + (email != null ? email.hashCode() : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        final String string = "UserDb(id=" + id + ", nickName=" + nickName + ", email=" + email + ")";
        return string;
    }

    public static final class Companion {
        private Companion() {
        }
    }

}
