package com.ellenix.biblemania.backend.mapper;

/**
 * Wraps a Kotlin one-argument function so it can be passed where an Rx function is expected.
 */
final class FunctionAdapter implements e.c.s.h_2 {

    private final kotlin.h.b.b_2 function;

    FunctionAdapter(kotlin.h.b.b_2 function) {
        this.function = function;
    }

    /**
     * With raw types, t is passed on unchecked, so the wrapped function must accept t's actual
     * type.
     */
    @Override
    public final Object apply(Object t) {
        return function.a(t);
    }
}
