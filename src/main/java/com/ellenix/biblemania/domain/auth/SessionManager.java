/*
 * Declares a single operation, logOut, returned as an RxJava Completable.
 */
package com.ellenix.biblemania.domain.auth;

import io.reactivex.Completable;

public interface SessionManager {
    Completable logOut();
}
