/*
 * An RxJava error consumer that does nothing, so a failed stream ends without any error handling
 * or logging.
 */
package com.ellenix.biblemania.quizresult;

import io.reactivex.functions.Consumer;

final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    IgnoreErrorConsumer() {
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Throwable it) {
    }
}
