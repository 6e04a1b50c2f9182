package com.ellenix.biblemania.backend.mapper;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Wraps a Kotlin one-argument function so it can be passed where an Rx function is expected.
 */
final class FunctionAdapter implements Function {

    private final Function1 function;

    FunctionAdapter(Function1 function) {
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
