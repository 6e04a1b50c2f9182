/*
 * Adapts a zero-argument Kotlin function to an RxJava Action. run invokes it and throws if the
 * result is null; Unit-returning references, such as the presenter's hide-loading one, always
 * pass.
 */
package com.ellenix.biblemania.reviewanswers.presenter;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class FunctionRunnable implements Action {
    private final Function0 function;

    FunctionRunnable(Function0 function0) {
        this.function = function0;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        Object invoke = this.function.invoke();
        Intrinsics.checkExpressionValueIsNotNull(invoke, "invoke(...)");
    }
}
