/*
 * Adapts a Kotlin Function1 to an RxJava Function; apply simply invokes the wrapped function. Raw
 * types mean no compile-time type checks.
 */
package com.ellenix.biblemania.presentation.auth.email;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionWrapper implements Function {
    private final Function1 function;

    FunctionWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object it) {
        return function.invoke(it);
    }
}
