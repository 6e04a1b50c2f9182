package com.ellenix.biblemania.storage.user;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin one-argument function to an Rx Function.
final class FunctionWrapper implements Function {

    private final Function1 function;

    /**
     * Raw types: the argument is passed through unchecked. Any exception thrown by invoke reaches
     * the Rx operator, which turns it into onError.
     */
    @Override
    public final Object apply(Object p1) {
        return this.function.invoke(p1);
    }

    FunctionWrapper(Function1 function) {
        this.function = function;
    }
}
