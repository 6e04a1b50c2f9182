package com.ellenix.biblemania.domain.game.cache;

import e.c.s.e_2;

import kotlin.h.c.k;

/**
 * Adapts a one-argument function to e_2 so it can be passed where an e_2 is expected.
 */
final class ActionConsumer implements e_2 {

    ActionConsumer(kotlin.h.b.b_2 function) {
        this.function = function;
    }

    @Override
    public final void a(Object value) {
        // The method is void, so the function's return value never reaches the caller.
        k.a(function.a(value), "invoke(...)");
    }

    private final kotlin.h.b.b_2 function;
}
