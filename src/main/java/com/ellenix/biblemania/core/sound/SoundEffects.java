/*
 * Loads a fixed set of short sounds into a SoundPool when constructed and plays them on request.
 * Playback is gated twice: the player must be between onStart and onStop, and the MediaFlag must
 * report sound enabled. soundIds maps raw resource ids to the sample ids the pool returns, and
 * loadSounds fills it. Load completion is watched only to play the intro sound once.
 * observeSoundEnabled flips the MediaFlag and plays a sound around the switch.
 */
package com.ellenix.biblemania.core.sound;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.domain.media.flag.MediaFlag;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
/**
 * Class that holds ids of the loaded sound effects.
 */
public final class SoundEffects implements SoundPlayer, SoundPool.OnLoadCompleteListener {
    /**
     * Maps a raw resource id to its SoundPool sample id. It is filled in the constructor and only
     * read afterwards.
     */
    private final Map<Integer, Integer> soundIds = new HashMap();
    /**
     * Cleared once the intro has played, so the intro plays at most once per instance.
     */
    private boolean introPending = true;
    private final SoundPool pool;
    /**
     * True between onStart and onStop; both playSound and the intro check require it.
     */
    private boolean started;
    private final MediaFlag mediaInteractor;

    public static final class SoundEffectsCompanion {
        private SoundEffectsCompanion() {
        }

        public /* synthetic */ SoundEffectsCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new SoundEffectsCompanion(null);
    }

    public SoundEffects(Context context, MediaFlag mMediaInteractor) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(mMediaInteractor, "mMediaInteractor");
        this.mediaInteractor = mMediaInteractor;
        SoundPool soundPool;
        // Below API 21 the builder is unavailable, so the legacy constructor is used: 5 streams,
        // stream type 3 (STREAM_MUSIC) and quality 0.
        if (Build.VERSION.SDK_INT < 21) {
            soundPool = new SoundPool(5, 3, 0);
        } else {
            // Usage 1 is USAGE_MEDIA and content type 2 is CONTENT_TYPE_MUSIC. Both branches cap
            // playback at 5 simultaneous streams.
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(5)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(1)
                            .setContentType(2)
                            .build()).build();
            Intrinsics.checkExpressionValueIsNotNull(soundPool, "SoundPool.Builder()\n    \u2026                 .build()");
        }
        this.pool = soundPool;
        // The listener must be registered before loadSounds starts any load, or the intro's
        // completion could be missed.
        this.pool.setOnLoadCompleteListener(this);
        loadSounds(context);
    }

    private final void playLoaded(int i) {
        // Plays at full volume on both channels, with priority 0, no loop (0) and normal rate 1.0.
        this.pool.play(i, 1.0f, 1.0f, 0, 0, 1.0f);
    }

    @Override
    public void playSound(int soundRes) {
        if (this.started && this.mediaInteractor.isEnabled()) {
            // A resource id that was never loaded has no entry here and is ignored without error.
            Integer id = (Integer) this.soundIds.get(soundRes);
            if (id != null) {
                playLoaded(id);
            }
        }
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // 12 is the sample id of loading_intro, the twelfth sound loaded
        if (sampleId == 12 && this.introPending && this.started && this.mediaInteractor.isEnabled()) {
            // Plays only if the player is started and sound is enabled at the moment this sample
            // finishes loading. Otherwise introPending stays true and the intro is not played.
            playLoaded(sampleId);
            this.introPending = false;
        }
    }

    @Override
    public void onStart() {
        this.started = true;
    }

    @Override
    public void onStop() {
        this.started = false;
        // autoPause pauses every stream this pool is playing. onStart only sets the flag and does
        // not resume them.
        this.pool.autoPause();
    }

    /**
     * Toggles the sound flag and returns an observable emitting the new state.
     *
     * @return Observable emitting the new state.
     */
    @Override
    public Single<Boolean> observeSoundEnabled() {
        // The current state is read when this method is called, not when the result is subscribed
        // to, so the toggle target is fixed at that moment.
        boolean isEnabled = mediaInteractor.isEnabled();
        if (isEnabled) {
            // Played before the flag is written, while sound still counts as enabled; after the
            // switch, playSound would stay silent.
            playSound(R.raw.sound_off);
        }
        // Emits the new state, !isEnabled, once the setFlag source completes.
        Single<Boolean> observable = mediaInteractor.setFlag(!isEnabled)
                .andThen(Single.just(Boolean.valueOf(!isEnabled)))
                .doOnSuccess(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean value) {
                        Intrinsics.checkExpressionValueIsNotNull(value, "it");
                        // Runs only when sound is switched on. playSound rechecks the MediaFlag,
                        // so the blip sounds only if the flag already reports true.
                        if (value) {
                            playSound(R.raw.tap_blip);
                        }
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(observable, "mMediaInteractor.setSoun\u2026      }\n                }");
        return observable;
    }

    private final void loadSounds(Context context) {
        Map<Integer, Integer> soundIds = this.soundIds;
        // onLoadComplete depends on this order: loading_intro must remain the twelfth load, so
        // keep it there when adding sounds or update that check.
        soundIds.put(R.raw.alert_dialog, loadSound(context, R.raw.alert_dialog));
        soundIds.put(R.raw.angelic_lifeline, loadSound(context, R.raw.angelic_lifeline));
        soundIds.put(R.raw.blip, loadSound(context, R.raw.blip));
        soundIds.put(R.raw.coin_reward_double, loadSound(context, R.raw.coin_reward_double));
        soundIds.put(R.raw.coin_reward_single, loadSound(context, R.raw.coin_reward_single));
        soundIds.put(R.raw.collect_prize, loadSound(context, R.raw.collect_prize));
        soundIds.put(R.raw.ding, loadSound(context, R.raw.ding));
        soundIds.put(R.raw.enter_game, loadSound(context, R.raw.enter_game));
        soundIds.put(R.raw.grab_gift, loadSound(context, R.raw.grab_gift));
        soundIds.put(R.raw.harp_success, loadSound(context, R.raw.harp_success));
        soundIds.put(R.raw.heavenly_quick, loadSound(context, R.raw.heavenly_quick));
        soundIds.put(R.raw.loading_intro, loadSound(context, R.raw.loading_intro));
        soundIds.put(R.raw.open_leaderboard, loadSound(context, R.raw.open_leaderboard));
        soundIds.put(R.raw.pop_dialog_standard, loadSound(context, R.raw.pop_dialog_standard));
        soundIds.put(R.raw.sad_beep, loadSound(context, R.raw.sad_beep));
        soundIds.put(R.raw.select_answer, loadSound(context, R.raw.select_answer));
        soundIds.put(R.raw.simple_swipe, loadSound(context, R.raw.simple_swipe));
        soundIds.put(R.raw.sound_off, loadSound(context, R.raw.sound_off));
        soundIds.put(R.raw.swipe, loadSound(context, R.raw.swipe));
        soundIds.put(R.raw.tap_blip, loadSound(context, R.raw.tap_blip));
    }

    private final int loadSound(Context context, int soundRes) {
        // Starts an asynchronous load and returns the sample id at once; the sound cannot play
        // until its load completes.
        return this.pool.load(context, soundRes, 1);
    }
}
