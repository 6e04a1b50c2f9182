package com.ellenix.biblemania.leaderboard.data;

import e.c.s.h_2;

// Adapts a Kotlin function to the reactive mapping function interface
final class ObservableMapFunction implements h_2 {
    private final kotlin.h.b.b_2 function;

    @Override
    public final Object apply(Object value) {
        // The value is passed on untyped; only the wrapped function's own parameter type checks
        // it.
        return this.function.a(value);
    }

    ObservableMapFunction(kotlin.h.b.b_2 function) {
        this.function = function;
    }
}
