/*
 * Declares sending a push token string, finishing as a Completable.
 */
package com.ellenix.biblemania.domain.account;

import io.reactivex.Completable;
public interface NotificationTokenApi {
    Completable sendPushToken(String token);
}
