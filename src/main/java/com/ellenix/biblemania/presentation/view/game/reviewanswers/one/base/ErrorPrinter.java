package com.ellenix.biblemania.presentation.view.game.reviewanswers.one.base;

/**
 * A single stateless instance is shared. Errors are only printed as stack traces and get no other
 * handling.
 */
final class ErrorPrinter implements e.c.s.e_2<Throwable> {
    public static final ErrorPrinter INSTANCE = new ErrorPrinter();

    @Override
    public final void a(Throwable error) {
        error.printStackTrace();
    }
}
