/*
 * Shows an ActionDialog for the bonus question whose yes, cancel and later views come from cached
 * lookups by id; it has no skip view. The video-loaded flag travels in the fragment arguments:
 * createWithVideoState stores it through setVideoLoaded, onPrepare reads it back, and onViewReady
 * hides the stub view when it is true. As a ResultListener, onResult hides the stub on success and
 * shows it on failure. onDismiss re-enables the action and hides the stub. setVideoLoaded only has
 * an effect if it is called before onPrepare reads the arguments.
 */
package com.ellenix.biblemania.bonus.question;

import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ui.base.ResultListener;
import com.ellenix.biblemania.ui.dialog.action.ActionDialog;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BonusQuestionDialog extends ActionDialog implements ResultListener {

    public static final Factory factory = new Factory(null);

    /**
     * Copied from the arguments in onPrepare; false when no arguments were given.
     */
    private boolean videoLoaded;
    private HashMap<Integer, View> viewCache;

    private View getBindClicks() {
        return findCachedViewById(R.id.vBtnDialogBonusYesStub);
    }

    /**
     * Uses the key that onPrepare reads; the bundle replaces any earlier arguments rather than
     * adding to them.
     */
    private Bundle buildArguments(boolean isLoaded) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("EXTRA_IS_VIDEO_LOADED", isLoaded);
        return bundle;
    }

    @Override
    protected View getYesView() {
        return findCachedViewById(R.id.vBtnDialogBonusYes);
    }

    @Override
    public void onResult(boolean success) {
        // A success hides the stub and a failure shows it again; either way nothing happens if the
        // view does not exist yet.
        if (success) {
            View view = getBindClicks();
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        } else {
            View view = getBindClicks();
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void setVideoLoaded(boolean isLoaded) {
        setArguments(buildArguments(isLoaded));
    }

    @Override
    public void onDismiss() {
        // The action is re-enabled first, so it works again even when the stub view cannot be
        // found.
        setActionEnabled(true);
        View view = getBindClicks();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bonus_question, container, false);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        Window backgroundWindow = getDialog().getWindow();
        if (backgroundWindow != null) {
            backgroundWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return view;
    }

    @Override
    protected void onPrepare() {
        Bundle arguments = getArguments();
        // Missing arguments or a missing key both count as false, which leaves the stub at its
        // layout visibility.
        videoLoaded = arguments != null ? arguments.getBoolean("EXTRA_IS_VIDEO_LOADED") : false;
    }

    @Override
    protected void onViewReady() {
        // The base ActionDialog setup runs first, and then the stub is adjusted.
        super.onViewReady();
        // When no video is loaded the stub is left at the visibility the layout gives it.
        if (videoLoaded) {
            View view = getBindClicks();
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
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
        // Returns null without storing anything while there is no fragment view; an id that cannot
        // be found is stored as null and searched again on later calls.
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
        // This layout offers no skip view.
        return null;
    }

    public static final class Factory {

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final BonusQuestionDialog create() {
            return new BonusQuestionDialog();
        }

        /**
         * For example, createWithVideoState(true) sets EXTRA_IS_VIDEO_LOADED to true, so
         * onViewReady later hides the stub.
         */
        public final BonusQuestionDialog createWithVideoState(boolean isLoaded) {
            BonusQuestionDialog dialog = create();
            dialog.setVideoLoaded(isLoaded);
            return dialog;
        }
    }
}
