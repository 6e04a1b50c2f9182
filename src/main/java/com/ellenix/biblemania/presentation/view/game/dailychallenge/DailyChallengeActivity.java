/*
 * Daily challenge game screen driven by DailyChallengePresenter, adding only a lazily created
 * cache that maps view ids to views for findCachedView.
 */
package com.ellenix.biblemania.presentation.view.game.dailychallenge;

import android.view.View;

import com.ellenix.biblemania.presentation.view.game.BaseGameActivity;
import com.ellenix.biblemania.game.dailychallenge.DailyChallengePresenter;

import java.util.HashMap;

public final class DailyChallengeActivity extends BaseGameActivity<DailyChallengePresenter> {
    private HashMap viewCache;

    @Override
    public View findCachedView(int i) {
        // The map is created on first lookup, and the int id is autoboxed as the key.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        // A null result is stored, but get still returns null for it, so an id with no view
        // repeats findViewById on every call.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
