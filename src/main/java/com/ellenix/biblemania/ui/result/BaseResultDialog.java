/*
 * Base for result dialogs. onPrepare copies the title, description, coin and point counts and the
 * failure flag from the argument Bundle into fields, and onViewReady writes them to views that
 * subclasses supply through the abstract getters. The title colour depends on the failure flag.
 */
package com.ellenix.biblemania.ui.result;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ellenix.biblemania.ui.base.BaseDialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseResultDialog extends BaseDialogFragment {

    private String title = "";
    /**
     * -1 marks that no argument Bundle was present; when a Bundle exists but lacks the key, getInt
     * yields 0 instead.
     */
    private int coins = -1;
    private int points = -1;
    private boolean isFailed;
    private CharSequence description = "";

    @Override
    protected void onPrepare() {
        Bundle args = getArguments();
        // Each read calls getArguments again and falls back to an empty title or description when
        // it returns null.
        title = (args != null) ? args.getString("EXTRA_TITLE", "") : "";
        args = getArguments();
        description = (args != null) ? args.getCharSequence("EXTRA_DESCRIPTION", "") : "";
        args = getArguments();
        coins = (args != null) ? args.getInt("EXTRA_COINS") : -1;
        args = getArguments();
        points = (args != null) ? args.getInt("EXTRA_POINTS") : -1;
        args = getArguments();
        isFailed = (args != null) ? args.getBoolean("EXTRA_IS_FAILED", false) : false;
    }

    @Override
    protected void onViewReady() {
        // Any getter may return null, for example before the view exists, so each view is checked
        // before it is used.
        TextView vTvDialogTitle = getTitleView();
        if (vTvDialogTitle != null) {
            vTvDialogTitle.setText(title);
        }
        TextView vTvDialogTitle2 = getTitleView();
        if (vTvDialogTitle2 != null) {
            vTvDialogTitle2.setTextColor(isFailed ? getFailColor() : getSuccessColor());
        }
        TextView vTvDialogDescription = getDescriptionView();
        if (vTvDialogDescription != null) {
            vTvDialogDescription.setText(description);
        }
        TextView vTvDialogCoins = getCoinsView();
        if (vTvDialogCoins != null) {
            // Counts are printed as plain integers, so the -1 sentinel appears on screen as "-1".
            vTvDialogCoins.setText(String.valueOf(coins));
        }
        TextView vTvDialogPoints = getPointsView();
        if (vTvDialogPoints != null) {
            vTvDialogPoints.setText(String.valueOf(points));
        }
    }

    abstract protected View getRootView();
    abstract protected TextView getTitleView();
    abstract protected TextView getDescriptionView();
    abstract protected TextView getCoinsView();
    abstract protected TextView getPointsView();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    // The companion holds no state; it is only created once when the class loads.
    static {
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public BaseResultDialog() {
    }
}
