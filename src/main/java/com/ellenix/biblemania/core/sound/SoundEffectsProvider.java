/*
 * Dagger factory that builds a SoundEffects from an injected Context and MediaFlag, resolving both
 * providers again on every get().
 */
package com.ellenix.biblemania.core.sound;

import android.content.Context;

import com.ellenix.biblemania.domain.media.flag.MediaFlag;

import dagger.internal.Factory;
import javax.inject.Provider;
public final class SoundEffectsProvider implements Factory<SoundEffects> {
    private final Provider<Context> contextProvider;
    private final Provider<MediaFlag> mediaInteractorProvider;

    public SoundEffectsProvider(Provider<Context> contextProvider, Provider<MediaFlag> mediaInteractorProvider) {
        this.contextProvider = contextProvider;
        this.mediaInteractorProvider = mediaInteractorProvider;
    }

    public static SoundEffectsProvider create(Provider<Context> contextProvider, Provider<MediaFlag> mediaInteractorProvider) {
        return new SoundEffectsProvider(contextProvider, mediaInteractorProvider);
    }

    @Override
    public SoundEffects get() {
        // Each call constructs a new SoundPool and starts loading every sound again, so every
        // get() costs a full reload.
        return new SoundEffects(contextProvider.get(), mediaInteractorProvider.get());
    }
}
