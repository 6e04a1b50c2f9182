package com.ellenix.biblemania.leaderboard.data;

import e.c.s.h_2;

// Adapts a Kotlin function to the reactive mapping function interface
final class SingleMapFunction implements h_2 {
    private final kotlin.h.b.b_2 function;

    @Override
    public final Object apply(Object value) {
        // Same bridge as ObservableMapFunction, used for the single-value mapping steps in the
        // repository.
        return this.function.a(value);
    }

    SingleMapFunction(kotlin.h.b.b_2 function) {
        this.function = function;
    }
}
