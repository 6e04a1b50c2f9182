/*
 * Declares a notification on/off flag with a Completable setter and a Single observer.
 */
package com.ellenix.biblemania.domain.notifications;

import io.reactivex.Completable;
import io.reactivex.Single;
public interface NotificationSettings {
    Completable setEnabled(boolean enabled);

    Single<Boolean> observeEnabled();
}
