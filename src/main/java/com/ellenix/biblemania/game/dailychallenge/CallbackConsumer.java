package com.ellenix.biblemania.game.dailychallenge;

import e.c.s.e_2;

import kotlin.h.c.k;

/**
 * Wraps a function as e_2; here it carries the handleError callbacks of DailyChallengePresenter.
 */
final class CallbackConsumer implements e_2 {
    CallbackConsumer(kotlin.h.b.b_2 function) {
        this.function = function;
    }

    @Override
    public final void a(Object value) {
        k.a(function.a(value), "invoke(...)");
    }

    private final kotlin.h.b.b_2 function;
}
