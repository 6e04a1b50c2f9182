/*
 * Flattens one database snapshot into an Observable of its direct child snapshots, so that a page
 * result can be mapped one child at a time.
 */
package com.ellenix.biblemania.leaderboard.data;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class ChildrenExtractor<T, R> implements Function {
    public static final ChildrenExtractor INSTANCE;
    public final Observable<com.google.firebase.database.DataSnapshot> apply(com.google.firebase.database.DataSnapshot it) {
        return Observable.fromIterable(it.getChildren());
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
