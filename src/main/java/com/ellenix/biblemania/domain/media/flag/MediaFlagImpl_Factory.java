package com.ellenix.biblemania.domain.media.flag;

import com.ellenix.biblemania.domain.notifications.NotificationSettings;

/**
 * Each get builds a new MediaFlagImpl, which reads the stored flag again in its constructor.
 */
public final class MediaFlagImpl_Factory implements d.c.c_2<MediaFlagImpl> {
    private final f.a.a_2<NotificationSettings> mediaLocalStoreProvider;

    public MediaFlagImpl_Factory(f.a.a_2<NotificationSettings> mediaLocalStoreProvider) {
        this.mediaLocalStoreProvider = mediaLocalStoreProvider;
    }

    public static MediaFlagImpl_Factory create(f.a.a_2<NotificationSettings> mediaLocalStoreProvider) {
        return new MediaFlagImpl_Factory(mediaLocalStoreProvider);
    }

    public MediaFlagImpl get() {
        return new MediaFlagImpl(this.mediaLocalStoreProvider.get());
    }
}
