/*
 * Adapts a Kotlin Function1 to RxJava's Function so that function references can be passed to map
 * and onErrorResumeNext; apply forwards its argument unchanged.
 */
package com.ellenix.biblemania.backend.repository.devotion;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionApplier implements Function {

    private final Function1 function;

    FunctionApplier(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return function.invoke(value);
    }
}
