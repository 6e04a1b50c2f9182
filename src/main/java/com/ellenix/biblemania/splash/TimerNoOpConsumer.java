/*
 * Discards the timer's single emitted value, because SplashPresenter navigates on completion
 * instead.
 */
package com.ellenix.biblemania.splash;

import io.reactivex.functions.Consumer;

final class TimerNoOpConsumer<T> implements Consumer<Long> {
    public static final TimerNoOpConsumer instance = new TimerNoOpConsumer();

    @Override
    public final void accept(Long it) {
    }
}
