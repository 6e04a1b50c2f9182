package com.ellenix.biblemania.auth.base;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Lets a Kotlin function be passed where RxJava expects a Function.
final class FunctionAdapter implements Function {
    private final Function1 function;

    FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        // Whatever the function returns is passed on as it is, without any type check.
        Object result = this.function.invoke(value);
        return result;
    }
}
