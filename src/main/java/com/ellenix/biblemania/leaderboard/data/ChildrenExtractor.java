package com.ellenix.biblemania.leaderboard.data;

import e.c.i_2;
import e.c.s.h_2;

/**
 * Holds no state, so the single INSTANCE is shared by every page query. The untyped apply() casts
 * and delegates.
 */
final class ChildrenExtractor<T, R> implements h_2 {
    public static final ChildrenExtractor INSTANCE;
    public final i_2<com.google.firebase.database.DataSnapshot> apply(com.google.firebase.database.DataSnapshot it) {
        return i_2.a(it.getChildren());
    }

    @Override
    public Object apply(Object value) {
        return apply((com.google.firebase.database.DataSnapshot) value);
    }

    static {
        ChildrenExtractor instance = new ChildrenExtractor();
        INSTANCE = instance;
    }
}
