package com.ellenix.biblemania.auth.base;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Lets a Kotlin function be passed where RxJava expects a Consumer.
final class ConsumerAdapter implements Consumer {
    private final Function1 function;

    /**
     * The raw type means the value reaches the function unchecked. A function expecting another
     * type fails with ClassCastException when invoked.
     */
    ConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        this.function.invoke(value);
    }
}
