/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, invoking the function with each value and
 * discarding whatever it returns.
 */
package com.ellenix.biblemania.reviewanswers.latest;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class Function1Consumer implements Consumer {
    private final Function1 function;

    Function1Consumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        function.invoke(value);
    }
}
