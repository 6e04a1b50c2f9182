/*
 * Error handler for Completable chains that turns a UserAlreadySubscribedError into normal
 * completion and passes every other error on unchanged. It holds no state, so one shared INSTANCE
 * serves all callers.
 */
package com.ellenix.biblemania.domain.push2;

import com.ellenix.biblemania.domain.errors.push.UserAlreadySubscribedError;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class AlreadySubscribedMapper<T, R> implements Function<Throwable, CompletableSource> {
    public static final AlreadySubscribedMapper INSTANCE = new AlreadySubscribedMapper<>();

    AlreadySubscribedMapper() {
    }

    @Override
    public final CompletableSource apply(Throwable error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        // Example: an IOException is re-emitted as an error, while a UserAlreadySubscribedError,
        // or any subclass of it, completes.
        return error instanceof UserAlreadySubscribedError ? Completable.complete() : Completable.error(error);
    }
}
