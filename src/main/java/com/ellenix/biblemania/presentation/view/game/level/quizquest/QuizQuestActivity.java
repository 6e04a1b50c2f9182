/*
 * Level screen for Quiz Quest, with the same per-activity view cache keyed by the boxed view id.
 */
package com.ellenix.biblemania.presentation.view.game.level.quizquest;

import android.view.View;

import com.ellenix.biblemania.presentation.view.game.level.base.BaseLevelActivity;

import java.util.HashMap;

/**
 * Quiz Quest activity
 */
public final class QuizQuestActivity extends BaseLevelActivity<QuizQuestPresenter> {

    private HashMap _$_findViewCache;

    @Override
    public View findCachedView(int viewId) {
        // The map is created on the first lookup, so an activity that never calls findCachedView
        // allocates nothing.
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
        if(view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }

        return view;
    }
}
