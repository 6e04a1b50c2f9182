/*
 * Lets a Kotlin error callback be passed to RxJava subscribe as its error consumer.
 */
package com.ellenix.biblemania.presentation.view.quizquest.levelselect;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to an Rx consumer
final class LevelSelectErrorHandler implements Consumer {

    private final Function1 function;


    LevelSelectErrorHandler(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // Runs the function on the emitted value and throws if the function returns null.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
    }
}
