package com.ellenix.biblemania.game.dailychallenge;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a function as a Consumer; here it carries the handleError callbacks of DailyChallengePresenter.
 */
final class CallbackConsumer implements Consumer {
    CallbackConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(value), "invoke(...)");
    }

    private final Function1 function;
}
