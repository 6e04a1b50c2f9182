package com.ellenix.biblemania.core.sound;

import android.content.Context;

import com.ellenix.biblemania.domain.media.flag.MediaFlag;

import d.c.c_2;
import f.a.a_2;

public final class SoundEffectsProvider implements c_2<SoundEffects> {
    private final a_2<Context> contextProvider;
    private final a_2<MediaFlag> mediaInteractorProvider;

    public SoundEffectsProvider(a_2<Context> contextProvider, a_2<MediaFlag> mediaInteractorProvider) {
        this.contextProvider = contextProvider;
        this.mediaInteractorProvider = mediaInteractorProvider;
    }

    public static SoundEffectsProvider create(a_2<Context> contextProvider, a_2<MediaFlag> mediaInteractorProvider) {
        return new SoundEffectsProvider(contextProvider, mediaInteractorProvider);
    }

    @Override
    public SoundEffects get() {
        // Each get() builds a new SoundEffects, which creates its own SoundPool and loads every
        // sound again; context and flag are fetched at that moment.
        return new SoundEffects(contextProvider.get(), mediaInteractorProvider.get());
    }
}
