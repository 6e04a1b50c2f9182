/*
 * Error fallback for onErrorReturn that maps every Throwable to false, so a failed lookup reads as
 * not completed; shared as one stateless INSTANCE.
 */
package com.ellenix.biblemania.domain.interactor.game.level.quizquest.play;

import io.reactivex.functions.Function;
final class ErrorToFalse<T, R> implements Function {
    public static final ErrorToFalse INSTANCE = new ErrorToFalse();

    public final boolean alwaysFalse(Throwable it) {
        return false;
    }

    @Override
    public Object apply(Object value) {
        return this.alwaysFalse((Throwable)value);
    }

    ErrorToFalse() {
    }

}
