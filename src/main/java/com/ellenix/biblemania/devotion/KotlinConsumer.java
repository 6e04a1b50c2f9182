/*
 * Adapts a Kotlin Function1 to an RxJava Consumer so that function references can serve as
 * subscribe error callbacks.
 */
package com.ellenix.biblemania.devotion;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class KotlinConsumer implements Consumer {
    private final Function1 function;

    KotlinConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // The result is only null-checked and then dropped. The functions used here return
        // Unit.INSTANCE, so the check passes.
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(obj), "invoke(...)");
    }
}
