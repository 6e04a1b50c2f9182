/*
 * Swallows any throwable without rethrowing it. SplashPresenter passes it as the error handler for
 * its resource load.
 */
package com.ellenix.biblemania.splash;

import io.reactivex.functions.Consumer;

final class LoadErrorConsumer<T> implements Consumer<Throwable> {
    public static final LoadErrorConsumer instance = new LoadErrorConsumer();

    @Override
    public final void accept(Throwable it) {
    }
}
