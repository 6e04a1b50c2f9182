package com.ellenix.biblemania.leaderboard.data;

import e.c.i_2;
import e.c.s.h_2;

/**
 * Holds no state, so the single INSTANCE is shared by every page query. The untyped apply() casts
 * and delegates.
 */
final class ChildrenExtractor<T, R> implements h_2 {
    public static final ChildrenExtractor INSTANCE;
    public final i_2<com.google.firebase.database.a_2> apply(com.google.firebase.database.a_2 it) {
        return i_2.a(it.a());
    }

    @Override
    public Object apply(Object value) {
        return apply((com.google.firebase.database.a_2) value);
    }

    static {
        ChildrenExtractor instance = new ChildrenExtractor();
        INSTANCE = instance;
    }
}
