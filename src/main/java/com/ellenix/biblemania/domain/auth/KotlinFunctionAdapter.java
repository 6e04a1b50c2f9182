/*
 * Lets a Kotlin Function1 act as an RxJava Function by forwarding apply to invoke, with untyped
 * values.
 */
package com.ellenix.biblemania.domain.auth;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class KotlinFunctionAdapter implements Function {
    private final Function1 function;

    KotlinFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object t) {
        return function.invoke(t);
    }
}
