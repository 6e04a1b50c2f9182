/*
 * Ignores any error from SplashPresenter's navigation timer, so a failure simply skips the
 * navigation.
 */
package com.ellenix.biblemania.splash;

import io.reactivex.functions.Consumer;

final class TimerErrorConsumer<T> implements Consumer<Throwable> {
    public static final TimerErrorConsumer instance = new TimerErrorConsumer();

    @Override
    public final void accept(Throwable it) {
    }
}
