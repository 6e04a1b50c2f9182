package com.ellenix.biblemania.backend.data.purchase;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to an RxJava {@link Function}.
 */
final class FunctionAdapter implements Function {

    /**
     * Same delegating adapter, kept package-private for this package's repository.
     */
    private final Function1 function;

    FunctionAdapter(Function1 function) {
        this.function = function;
    }

    /**
     * Raw types, so a type mismatch shows up as a ClassCastException inside the wrapped function.
     */
    @Override
    public final Object apply(Object p1) {
        return function.invoke(p1);
    }
}
