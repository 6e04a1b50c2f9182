/*
 * Converts between UUID and its string form lazily inside a Single, so the conversion runs on each
 * subscription and a failure arrives as an error signal instead of a thrown exception.
 */
package com.ellenix.biblemania.backend.uuid;

import io.reactivex.Single;

import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class UuidMapper {

    public final Single<String> uuidToString(final UUID uuidObj){
        // A null argument is rejected when the method is called, not when the Single is
        // subscribed.
        Intrinsics.checkParameterIsNotNull(uuidObj, "uuidObj");
        Single<String> uuidSingle = Single.fromCallable(new Callable<String>(){
            @Override
            public final String call() {
                // toString yields the standard 36-character form of five hyphen-separated hex
                // groups.
                return uuidObj.toString();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(uuidSingle, "Single.fromCallable {\n  …dObj.toString()\n        }");
        return uuidSingle;
    }

    public final Single<UUID> stringToUuid(final String uuidStr){
        Intrinsics.checkParameterIsNotNull(uuidStr, "uuidStr");
        Single<UUID> uuidSingle = Single.fromCallable(new Callable<UUID>(){
            @Override
            public final UUID call() {
                // UUID.fromString throws IllegalArgumentException on malformed input, and
                // fromCallable delivers that to the subscriber as onError.
                return UUID.fromString(uuidStr);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(uuidSingle, "Single.fromCallable {\n  …String(uuidStr)\n        }");
        return uuidSingle;
    }
}
