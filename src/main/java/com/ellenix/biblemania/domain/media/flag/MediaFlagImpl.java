package com.ellenix.biblemania.domain.media.flag;

import e.c.m;

import com.ellenix.biblemania.domain.notifications.NotificationSettings;

import kotlin.h.c.k;

public final class MediaFlagImpl implements MediaFlag {
    /**
     * In-memory copy of the flag. After construction, isEnabled never reads the store.
     */
    private boolean enabled;
    private final NotificationSettings mediaLocalStore;

    public MediaFlagImpl(NotificationSettings mediaLocalStore) {
        k.b(mediaLocalStore, "mediaLocalStore");
        this.mediaLocalStore = mediaLocalStore;
        Boolean bool = (Boolean) loadStoredFlag().a();
        // A missing stored value reads as disabled.
        this.enabled = bool == null ? false : bool.booleanValue();
    }

    private final m<Boolean> loadStoredFlag() {
        m<Boolean> observeEnabled = this.mediaLocalStore.observeEnabled();
        return observeEnabled;
    }

    public e.c.b_2 setFlag(boolean enabled) {
        // This is set before the store write, so isEnabled reports the new value whatever becomes
        // of the persist step.
        this.enabled = enabled;
        e.c.b_2 enabled2 = this.mediaLocalStore.setEnabled(enabled);
        return enabled2;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
