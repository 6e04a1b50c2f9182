package com.ellenix.biblemania.backend.lifeline;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to an RxJava {@link Function}.
 */
final class FunctionAdapter implements Function {

    /**
     * Holds the wrapped function; apply forwards every value to it unchanged.
     */
    private final Function1 function;

    /**
     * The caller owns the function; this class only delegates to it.
     */
    FunctionAdapter(Function1 function) {
        this.function = function;
    }

    /**
     * Raw types are used, so a wrong input type surfaces as a ClassCastException from the wrapped
     * function, not here.
     */
    @Override
    public final Object apply(Object p1) {
        return function.invoke(p1);
    }
}
