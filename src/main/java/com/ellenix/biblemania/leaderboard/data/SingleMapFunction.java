package com.ellenix.biblemania.leaderboard.data;

import io.reactivex.functions.Function;

// Adapts a Kotlin function to the reactive mapping function interface
final class SingleMapFunction implements Function {
    private final kotlin.jvm.functions.Function1 function;

    @Override
    public final Object apply(Object value) {
        // Same bridge as ObservableMapFunction, used for the single-value mapping steps in the
        // repository.
        return this.function.invoke(value);
    }

    SingleMapFunction(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }
}
