/*
 * Lets BaseQuestionFragment pass a Kotlin function as an RxJava handler: accept forwards each
 * value to the wrapped function and discards its result.
 */
package com.ellenix.biblemania.ui.question2;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to an RxJava consumer.
 */
final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p1) {
        this.function.invoke(p1);
    }
}
