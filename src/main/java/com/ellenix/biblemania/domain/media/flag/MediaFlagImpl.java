/*
 * Keeps an in-memory copy of a flag backed by notification settings, loaded once with a blocking
 * read at construction.
 */
package com.ellenix.biblemania.domain.media.flag;

import io.reactivex.Single;
import com.ellenix.biblemania.domain.notifications.NotificationSettings;

import kotlin.jvm.internal.Intrinsics;
public final class MediaFlagImpl implements MediaFlag {
    /**
     * Mirrors the last value set; isEnabled reads only this field, never the store.
     */
    private boolean enabled;
    private final NotificationSettings mediaLocalStore;

    public MediaFlagImpl(NotificationSettings mediaLocalStore) {
        Intrinsics.checkParameterIsNotNull(mediaLocalStore, "mediaLocalStore");
        this.mediaLocalStore = mediaLocalStore;
        // Blocks until the store emits; a store error is rethrown here, so construction fails.
        Boolean bool = (Boolean) loadStoredFlag().blockingGet();
        this.enabled = bool == null ? false : bool.booleanValue();
    }

    private final Single<Boolean> loadStoredFlag() {
        Single<Boolean> observeEnabled = this.mediaLocalStore.observeEnabled();
        return observeEnabled;
    }

    public io.reactivex.Completable setFlag(boolean enabled) {
        // The cached value changes at once, whatever the outcome of the returned Completable, so
        // isEnabled reports the new value even if the store write fails.
        this.enabled = enabled;
        io.reactivex.Completable enabled2 = this.mediaLocalStore.setEnabled(enabled);
        return enabled2;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
