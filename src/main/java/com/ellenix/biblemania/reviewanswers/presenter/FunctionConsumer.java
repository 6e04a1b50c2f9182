/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. accept invokes the function with
 * the emitted value and discards the result.
 */
package com.ellenix.biblemania.reviewanswers.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Object invoke = this.function.invoke(obj);
        // This throws if the function returns null. The presenter's wrapped references always
        // return Unit.INSTANCE, so the check passes for them.
        Intrinsics.checkExpressionValueIsNotNull(invoke, "invoke(...)");
    }
}
