/*
 * Adapts a Kotlin Function1 to an RxJava Consumer so the function can be passed as a subscribe
 * callback; the function's return value is dropped.
 */
package com.ellenix.biblemania.leaderboard;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class FunctionConsumer<T> implements Consumer<T> {
    @Override
    public final void accept(T value) {
        function.invoke(value);
    }

    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }
}
