/*
 * Declares one token registration call that completes or errors as a Completable.
 */
package com.ellenix.biblemania.domain.push;

import io.reactivex.Completable;
public interface PushRepository {
    Completable registerToken();
}
