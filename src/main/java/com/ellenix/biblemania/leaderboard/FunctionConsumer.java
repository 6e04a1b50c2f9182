package com.ellenix.biblemania.leaderboard;

/**
 * Adapts a one-argument handler into the error callback; the handler's return value is discarded.
 */
final class FunctionConsumer<T> implements e.c.s.e_2<T> {
    @Override
    public final void a(T value) {
        function.a(value);
    }

    private final kotlin.h.b.b_2 function;

    FunctionConsumer(kotlin.h.b.b_2 function) {
        this.function = function;
    }
}
