package com.ellenix.biblemania.backend.lifeline;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Lets a Kotlin function be used where RxJava expects a Function
final class KotlinFunctionAdapter implements Function {
    private final Function1 function;

    KotlinFunctionAdapter(Function1 function) {
        this.function = function;
    }

    /**
     * The argument and the result pass through without a type check, so a wrong type fails only
     * inside the wrapped function.
     */
    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
