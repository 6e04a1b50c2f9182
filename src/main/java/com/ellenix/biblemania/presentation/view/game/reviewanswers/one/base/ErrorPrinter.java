/*
 * Shared, stateless error consumer for Rx subscriptions that prints each throwable's stack trace
 * and does nothing else with it.
 */
package com.ellenix.biblemania.presentation.view.game.reviewanswers.one.base;

import io.reactivex.functions.Consumer;

final class ErrorPrinter implements Consumer<Throwable> {
    public static final ErrorPrinter INSTANCE = new ErrorPrinter();

    @Override
    public final void accept(Throwable error) {
        error.printStackTrace();
    }
}
