package com.ellenix.biblemania.presentation.view.injection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Lets a Kotlin function be used where an Rx consumer is expected
final class ErrorHandlerAdapter implements io.reactivex.functions.Consumer {

    private final Function1 handler;


    ErrorHandlerAdapter(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object it) {
        // The result is discarded, and the check throws only if the function returns null.
        Object result = this.handler.invoke(it);
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    }
}
