/*
 * Adapts a Kotlin Function1 to RxJava's Function, so the mapper references can be passed to
 * flatMap and onErrorResumeNext.
 */
package com.ellenix.biblemania.backend.auth;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionWrapper implements Function {

    private final Function1 function;

    @Override
    public final Object apply(Object o) {
        return function.invoke(o);
    }

    FunctionWrapper(Function1 function) {
        this.function = function;
    }
}
