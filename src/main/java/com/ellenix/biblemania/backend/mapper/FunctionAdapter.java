/*
 * Lets Function1 references such as LifelineMapFunction go into RxJava operators like
 * flatMapSingle. apply passes its argument straight to invoke, so any exception from invoke
 * reaches the stream unchanged.
 */
package com.ellenix.biblemania.backend.mapper;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an RxJava Function.
final class FunctionAdapter<T, R> implements Function<T, R> {

    private final Function1<T, R> function;

    FunctionAdapter(Function1<T, R> function) {
        this.function = function;
    }

    @Override
    public R apply(T t) {
        return function.invoke(t);
    }
}
