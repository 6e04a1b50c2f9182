/*
 * Holds three collections that the static initializer builds once and that callers reach through
 * the static Companion getters: a two-item string list and two three-element integer sets. The
 * fields are private, so the Companion is the only way in.
 */
package com.ellenix.biblemania.facebook;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class FacebookPermissions {
    private static final List<String> readPermissions;
    private static final Set<Integer> evenValues;
    private static final Set<Integer> oddValues;
    /**
     * The single Companion instance, created when the class loads alongside the collections.
     */
    public static final FacebookPermissions.Companion Companion = new FacebookPermissions.Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final List<String> getReadPermissions() {
            // Each call returns the same list object, so a change made through one caller's
            // reference is visible to every caller.
            return FacebookPermissions.readPermissions;
        }

        @NotNull
        public final Set<Integer> getEvenValues() {
            return FacebookPermissions.evenValues;
        }

        @NotNull
        public final Set<Integer> getOddValues() {
            return FacebookPermissions.oddValues;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // The list keeps its order: "email" first, then "public_profile".
        readPermissions = CollectionsKt.listOf(new String[]{"email", "public_profile"});
        // The two sets have no element in common.
        evenValues = SetsKt.setOf(new Integer[]{2, 4, 6});
        oddValues = SetsKt.setOf(new Integer[]{3, 5, 7});
    }
}
