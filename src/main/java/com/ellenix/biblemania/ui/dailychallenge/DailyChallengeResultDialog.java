/*
 * Shows the end-of-game dialog for a daily challenge. fromData copies a
 * DailyChallengeResultDialogData into the fragment's argument Bundle, onPrepare in this class and
 * its bases reads those arguments back into fields, and onViewReady writes them to the inflated
 * views. Unlike the general game result layout, it shows the score text and hides the stars and
 * bonus views. Child views are found through findChildView, which memoizes lookups in a map that
 * is emptied whenever the view is destroyed.
 */
package com.ellenix.biblemania.ui.dailychallenge;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.platform.view.widget.StarsLayout;
import com.ellenix.biblemania.ui.result.GameResultDialog;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DailyChallengeResultDialog extends GameResultDialog {
    public static final Companion Companion = new Companion(null);
    /**
     * Maps view ids to looked-up views; it is created on first lookup and emptied in
     * onDestroyView, so views from a destroyed layout are not handed out for a new one.
     */
    private HashMap viewCache;
    private String score = "";

    /**
     * The keys written here must match those read back in onPrepare here, in GameResultDialog and
     * in BaseResultDialog; a key that differs makes the reader fall back to its default value.
     */
    private final Bundle createArguments(String title, String score, CharSequence description, int coins, int points, String primaryBtnText, boolean isFailed) {
        Bundle res = new Bundle();
        res.putString("EXTRA_TITLE", title);
        res.putString("EXTRA_SCORE", score);
        res.putCharSequence("EXTRA_DESCRIPTION", description);
        res.putString("EXTRA_PRIMARY_BUTTON_TEXT", primaryBtnText);
        res.putInt("EXTRA_COINS", coins);
        res.putInt("EXTRA_POINTS", points);
        res.putBoolean("EXTRA_IS_FAILED", isFailed);
        return res;
    }

    public final void setResultArguments(String title, String score, CharSequence description, int coins, int points, String primaryBtnText, boolean isFailed) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(score, "score");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(primaryBtnText, "primaryBtnText");
        this.setArguments(this.createArguments(title, score, description, coins, points, primaryBtnText, isFailed));
    }

    // Looks up a child view once and caches it by id.
    @Override
    public View findChildView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // A missing id stores null, and because get then returns null again, that lookup is
        // repeated on every call instead of being served from the map.
        if (view == null) {
            View rootView = this.getView();
            // Before the view is created or after it is gone nothing is cached, so a call made
            // after inflation still finds the view.
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    protected void onPrepare() {
        super.onPrepare();
        Bundle args = this.getArguments();
        // super runs first, so the title, description, coins, points, failure flag and button text
        // are loaded in the same pass; if the arguments or the key are absent, the score is empty.
        this.score = args != null ? args.getString("EXTRA_SCORE", "") : "";
    }

    @Override
    protected void onViewReady() {
        // The base setup runs first, and the visibility changes below then adapt that layout for
        // the daily variant, where the score takes the place of the stars.
        super.onViewReady();
        TextView vTvDialogScore = this.getScoreView();
        if (vTvDialogScore != null) {
            vTvDialogScore.setText(this.score);
        }

        StarsLayout vSlStarsContainer = this.getStarsLayout();
        if (vSlStarsContainer != null) {
            vSlStarsContainer.setVisibility(View.GONE);
        }

        TextView vTvDialogScore2 = this.getScoreView();
        if (vTvDialogScore2 != null) {
            vTvDialogScore2.setVisibility(View.VISIBLE);
        }

        View vDialogBonusImage = this.getBonusImageView();
        if (vDialogBonusImage != null) {
            // INVISIBLE keeps the bonus image's space in the layout, while the bonus points and
            // description use GONE and take up no space.
            vDialogBonusImage.setVisibility(View.INVISIBLE);
        }

        TextView vTvDialogBonusPoints = this.getBonusPointsView();
        if (vTvDialogBonusPoints != null) {
            vTvDialogBonusPoints.setVisibility(View.GONE);
        }

        View vTvDialogBonusDescription = this.getBonusDescriptionView();
        if (vTvDialogBonusDescription != null) {
            vTvDialogBonusDescription.setVisibility(View.GONE);
        }

    }

    @Override
    protected View getRootView() {
        return this.findChildView(R.id.vFlDialogRoot);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    public DailyChallengeResultDialog() {
    }

    public static final class Companion {
        /**
         * Returns a dialog with no arguments, so onPrepare falls back to its defaults: -1 coins
         * and points, an empty score and an empty title.
         */
        public final DailyChallengeResultDialog newInstance(){
            DailyChallengeResultDialog dialog = new DailyChallengeResultDialog();
            return dialog;
        }

        public final DailyChallengeResultDialog fromData(DailyChallengeResultDialogData data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            DailyChallengeResultDialog dialog = newInstance();
            dialog.setResultArguments(data.getTitle(), data.getScore(), data.getDescription(), data.getCoins(), data.getPoints(), data.getPrimaryBtnText(), data.isFailed());
            return dialog;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
