/*
 * Provides a shared base for level screens: it reads a LevelActivityData parcel from the launching
 * intent and hands its level id and number to the presenter through setLevelInfo. It also keeps a
 * lazily filled cache that maps view ids to views. The nested Companion holds no members.
 */
package com.ellenix.biblemania.presentation.view.game.level.base;

import android.content.Intent;
import android.view.View;

import com.ellenix.biblemania.presentation.view.game.BaseGameActivity;
import com.ellenix.biblemania.quizresult.LevelEndPresenter;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseLevelActivity<TViewModel extends LevelEndPresenter<?, ?>> extends BaseGameActivity<TViewModel> {
    private HashMap viewCache;

    @Override
    protected void handleIntent(Intent intent) {
        // A null intent or a missing extra makes both values null, and setLevelInfo then receives
        // (null, null). For example, data with levelId 42 and levelNumber 3 becomes
        // setLevelInfo(42L, 3).
        LevelActivityData data = intent != null ? (LevelActivityData) intent.getParcelableExtra("LevelActivity.EXTRA_DATA") : null;
        Long levelId = data != null ? Long.valueOf(data.getLevelId()) : null;
        Integer levelNumber = data != null ? Integer.valueOf(data.getLevelNumber()) : null;
        this.viewModel.setLevelInfo(levelId, levelNumber);
    }

    @Override
    public View findCachedView( int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(i);
        // Null lookups are cached but still read back as null, so a missing id calls findViewById
        // again each time.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }

        return view;
    }


    static {
        // The static initializer creates one Companion and discards it.
        new Companion((DefaultConstructorMarker) null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
