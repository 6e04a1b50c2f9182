/*
 * An RxJava error callback that discards every Throwable it is given. A single shared INSTANCE
 * serves all subscriptions.
 */
package com.ellenix.biblemania.reviewanswers.presenter;

import io.reactivex.functions.Consumer;

// Ignores errors of the user resources stream
final class EmptyErrorConsumer<T> implements Consumer<Throwable> {
    /**
     * It is declared with a raw type so the one instance fits any subscription without casts.
     */
    public static final EmptyErrorConsumer INSTANCE = new EmptyErrorConsumer();

    EmptyErrorConsumer() {
    }

    @Override
    public final void accept(Throwable th) {
    }
}
