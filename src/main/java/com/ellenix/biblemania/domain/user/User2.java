/*
 * A player profile made of an id, nickname, email, full game resources and a performance record.
 * All five values are required non-null. Equality and hashing cover every field, and one of them
 * is a mutable UserPerformance2. Changing that performance's score through setScore therefore
 * changes this user's hash and equality as well.
 */
package com.ellenix.biblemania.domain.user;

import com.ellenix.biblemania.domain.user.resources.UserGameResourcesFull;

import kotlin.jvm.internal.Intrinsics;

public final class User2 {
    private final String id;
    private final String nickName;
    private final String email;
    private final UserGameResourcesFull gameResourcesFull;
    private final UserPerformance2 performance;

    public final String getId() {
        return id;
    }

    public final String getNickName() {
        return nickName;
    }

    public final String getEmail() {
        return email;
    }

    public final UserGameResourcesFull getGameResourcesFull() {
        return gameResourcesFull;
    }

    public final UserPerformance2 getPerformance() {
        return performance;
    }

    public User2(String id,
                 String nickName,
                 String email,
                 UserGameResourcesFull gameResourcesFull,
                 UserPerformance2 performance) {
        // The checks run in parameter order, so the first null argument is the one reported.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(nickName, "nickName");
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(gameResourcesFull, "gameResourcesFull");
        Intrinsics.checkParameterIsNotNull(performance, "performance");
        this.id = id;
        this.nickName = nickName;
        this.email = email;
        this.gameResourcesFull = gameResourcesFull;
        this.performance = performance;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof User2) {
                User2 user = (User2) other;
                return Intrinsics.areEqual(this.id, user.id) && Intrinsics.areEqual(this.nickName, user.nickName) && Intrinsics.areEqual(this.email, user.email) && Intrinsics.areEqual(this.gameResourcesFull, user.gameResourcesFull) && Intrinsics.areEqual(this.performance, user.performance);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String text = this.id;
        // Uses the same multiply-by-31 chain for each field in declaration order: id, nickname,
        // email, resources, performance. Its result can shift whenever the performance score is
        // changed.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.nickName;
        int next = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.email;
        result = (next + (text != null ? text.hashCode() : 0)) * 31;
        UserGameResourcesFull resources = this.gameResourcesFull;
        next = (result + (resources != null ? resources.hashCode() : 0)) * 31;
        UserPerformance2 performanceValue = this.performance;
        return next + (performanceValue != null ? performanceValue.hashCode() : 0);
    }

    public String toString() {
        // The text starts with "User(" rather than the class name, so log output and parsing that
        // rely on it see that prefix.
        return "User(id=" + this.id + ", nickName=" + this.nickName + ", email=" + this.email + ", gameResourcesFull=" + this.gameResourcesFull + ", performance=" + this.performance + ")";
    }
}
