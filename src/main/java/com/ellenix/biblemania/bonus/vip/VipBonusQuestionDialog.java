/*
 * Shows an ActionDialog for the VIP bonus question layout, supplying the yes, cancel and later
 * views from an id-to-view cache that fills on demand; it has no skip view. Unlike the plain bonus
 * question dialog it reads no arguments and hides no views itself. The cache is cleared when the
 * view is destroyed so that later lookups search the new hierarchy.
 */
package com.ellenix.biblemania.bonus.vip;

import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ui.dialog.action.ActionDialog;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VipBonusQuestionDialog extends ActionDialog {

    /**
     * Shared factory built through the marker constructor, which delegates to the private one.
     */
    public static final VipBonusQuestionFactory factory = new VipBonusQuestionFactory(null);

    /**
     * Filled on the first lookup of each id and emptied in onDestroyView.
     */
    private HashMap<Integer, View> viewCache;

    @Override
    protected View getYesView() {
        return findCachedViewById(R.id.vBtnDialogBonusYes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bonus_question_vip, container, false);
        Window window = getDialog().getWindow();
        if (window != null) {
            // The title must be removed before the window gets its content, so it is done here
            // while the view is being created.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        Window backgroundWindow = getDialog().getWindow();
        if (backgroundWindow != null) {
            // A transparent window background leaves only the layout's own drawing visible.
            backgroundWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return view;
    }

    @Override
    protected View getLaterView() {
        return findCachedViewById(R.id.vTvDialogBonusDontAsk);
    }

    @Override
    protected View getCancelView() {
        return findCachedViewById(R.id.vBtnDialogBonusNo);
    }

    // Looks up a view of the fragment by id and caches the result.
    public View findCachedViewById(int id) {
        // Returns null while the fragment has no view and caches nothing in that case. An id that
        // cannot be found is stored as null and searched again on each call.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown so that a recreated view does not get stale cached views.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap<Integer, View> cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    protected View getSkipView() {
        // This layout has no skip view.
        return null;
    }

    public static final class VipBonusQuestionFactory {

        private VipBonusQuestionFactory() {
        }

        public VipBonusQuestionFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final VipBonusQuestionDialog create() {
            return new VipBonusQuestionDialog();
        }
    }
}
