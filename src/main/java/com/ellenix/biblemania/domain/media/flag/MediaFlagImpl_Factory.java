/*
 * Creates MediaFlagImpl instances for injection from a NotificationSettings provider. Each get()
 * builds a new instance, which runs its own blocking read of the stored flag, so separate
 * instances keep separate in-memory copies.
 */
package com.ellenix.biblemania.domain.media.flag;

import com.ellenix.biblemania.domain.notifications.NotificationSettings;

public final class MediaFlagImpl_Factory implements dagger.internal.Factory<MediaFlagImpl> {
    private final javax.inject.Provider<NotificationSettings> mediaLocalStoreProvider;

    public MediaFlagImpl_Factory(javax.inject.Provider<NotificationSettings> mediaLocalStoreProvider) {
        this.mediaLocalStoreProvider = mediaLocalStoreProvider;
    }

    public static MediaFlagImpl_Factory create(javax.inject.Provider<NotificationSettings> mediaLocalStoreProvider) {
        return new MediaFlagImpl_Factory(mediaLocalStoreProvider);
    }

    public MediaFlagImpl get() {
        return new MediaFlagImpl(this.mediaLocalStoreProvider.get());
    }
}
