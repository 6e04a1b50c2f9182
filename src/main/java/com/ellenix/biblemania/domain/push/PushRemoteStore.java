/*
 * Declares sending a push token string, finishing as a Completable.
 */
package com.ellenix.biblemania.domain.push;

import io.reactivex.Completable;
public interface PushRemoteStore {
    Completable sendToken(String token);
}
