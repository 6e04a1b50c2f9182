package com.ellenix.biblemania.game.rx;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a one-argument function so it can be passed where a Consumer is expected.
 */
final class FunctionConsumer implements Consumer {
    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // Each value goes to the function, and the function's result is checked for null.
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(value), "invoke(...)");
    }

    private final Function1 function;
}
