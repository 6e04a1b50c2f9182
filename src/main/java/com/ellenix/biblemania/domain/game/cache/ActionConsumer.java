package com.ellenix.biblemania.domain.game.cache;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
/**
 * Adapts a one-argument function to Consumer so it can be passed where a Consumer is expected.
 */
final class ActionConsumer implements Consumer {

    ActionConsumer(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) throws Exception {
        // The method is void, so the function's return value never reaches the caller.
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(value), "invoke(...)");
    }

    private final kotlin.jvm.functions.Function1 function;
}
