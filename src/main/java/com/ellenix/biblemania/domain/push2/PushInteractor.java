/*
 * Declares two push registration operations, each reported as a Completable.
 */
package com.ellenix.biblemania.domain.push2;

import io.reactivex.Completable;

public interface PushInteractor {
    Completable registerForPush();

    Completable registerToken(String token);
}
