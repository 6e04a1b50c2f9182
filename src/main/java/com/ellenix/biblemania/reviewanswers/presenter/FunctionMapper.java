/*
 * Adapts a Kotlin one-argument function to an RxJava Function and returns its result unchanged.
 * The presenter uses it in the map step of its answer-loading chain.
 */
package com.ellenix.biblemania.reviewanswers.presenter;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionMapper implements Function {
    private final Function1 function;

    FunctionMapper(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
