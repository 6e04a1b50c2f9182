package com.ellenix.biblemania.leaderboard.data;

import io.reactivex.functions.Function;

// Adapts a Kotlin function to the reactive mapping function interface
final class ObservableMapFunction implements Function {
    private final kotlin.jvm.functions.Function1 function;

    @Override
    public final Object apply(Object value) {
        // The value is passed on untyped; only the wrapped function's own parameter type checks
        // it.
        return this.function.invoke(value);
    }

    ObservableMapFunction(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }
}
