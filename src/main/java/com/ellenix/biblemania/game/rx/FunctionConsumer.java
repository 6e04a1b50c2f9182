package com.ellenix.biblemania.game.rx;

import e.c.s.e_2;

import kotlin.h.c.k;

/**
 * Wraps a one-argument function so it can be passed where e_2 is expected.
 */
final class FunctionConsumer implements e_2 {
    FunctionConsumer(kotlin.h.b.b_2 function) {
        this.function = function;
    }

    @Override
    public final void a(Object value) {
        // Each value goes to the function, and the function's result is handed to k.a.
        k.a(function.a(value), "invoke(...)");
    }

    private final kotlin.h.b.b_2 function;
}
