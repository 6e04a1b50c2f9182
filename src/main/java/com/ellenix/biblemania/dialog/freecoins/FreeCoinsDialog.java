/*
 * A concrete free-coins dialog built on VideoRewardDialog: it inflates its own layout and supplies
 * the views that the base class drives through its abstract getters. Video state enters through
 * setVideoState, usually via Companion.newInstance with a VideoDialogState. setVideoState stores
 * two booleans in the arguments under the keys that VideoRewardDialog.onPrepare reads back. Views
 * come from findCachedView, whose map is cleared when the view is destroyed.
 */
package com.ellenix.biblemania.dialog.freecoins;

import android.graphics.Color;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.dialog.video.VideoDialogState;
import com.ellenix.biblemania.dialog.video.VideoRewardDialog;

import java.util.HashMap;

public final class FreeCoinsDialog extends VideoRewardDialog {
    public static final Companion companion = new Companion();

    /**
     * These keys must stay equal to the private constants in VideoRewardDialog, or onPrepare reads
     * false for both flags.
     */
    private final Bundle createArguments(boolean videoAvailable, boolean videoLoaded) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("EXTRA_VIDEO_AVAILABLE", videoAvailable);
        bundle.putBoolean("EXTRA_VIDEO_LOADED", videoLoaded);
        return bundle;
    }

    @Override
    protected TextView getCoinsButton() {
        // Same id as getGetCoinsView: this lookup serves the alpha, visibility and text changes,
        // the other serves the click handler, and the cache returns the same view for both.
        return (GradientButton) findCachedView(R.id.vBtnDialogGetCoins);
    }

    @Override
    protected TextView getCoinsStubButton() {
        return (GradientButton) findCachedView(R.id.vBtnDialogGetCoinsStub);
    }

    public final void setVideoState(boolean videoAvailable, boolean videoLoaded) {
        setArguments(createArguments(videoAvailable, videoLoaded));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View createdView = inflater.inflate(R.layout.dialog_free_coins, container, false);

        // The no-title feature has to be requested before the dialog's content is set, so it is
        // done while the view is being created.
        Dialog dialogFragment = getDialog();
        Window window = dialogFragment.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        Dialog dialog = getDialog();
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // A transparent background, so only the layout's own background shows.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return createdView;
    }

    @Override
    protected void onViewReady() {
        // The base call wires the clicks and writes 25 into the gift count; the line below then
        // overwrites it, so this dialog shows 20.
        super.onViewReady();
        if (getGiftCountView() != null) {
            getGiftCountView().setText(String.valueOf(20));
        }
    }

    @Override
    protected View getCloseView() {
        return findCachedView(R.id.vIvDialogClose);
    }

    @Override
    protected View getRootView() {
        return findCachedView(R.id.vFlDialogRoot);
    }

    @Override
    protected TextView getGiftCountView() {
        return (TextView) findCachedView(R.id.vTvDialogGiftCount);
    }

    @Override
    protected View getGetCoinsView() {
        return findCachedView(R.id.vBtnDialogGetCoins);
    }

    private HashMap viewCache2;

    public View findCachedView(int viewId) {
        if (viewCache2 == null) {
            viewCache2 = new HashMap();
        }
        // A null result is cached but still retried on the next call. Before the view exists the
        // method returns null without caching.
        View view = (View) viewCache2.get(viewId);
        if (view == null) {
            View fragmentView = getView();

            if (fragmentView == null) {
                return null;
            }

            view = fragmentView.findViewById(viewId);
            viewCache2.put(viewId, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The base onDestroyView already clears the cache; clearing it again leaves it empty
        // either way.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap cache;
        if ((cache = this.viewCache2) != null) {
            cache.clear();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final FreeCoinsDialog newInstance() {
            FreeCoinsDialog fragmentInstance = new FreeCoinsDialog();
            return fragmentInstance;
        }

        /**
         * videoDialogState must not be null; its two flags are copied into the arguments before
         * the dialog is shown.
         */
        public final FreeCoinsDialog newInstance(VideoDialogState videoDialogState) {
            FreeCoinsDialog instance = newInstance();
            instance.setVideoState(videoDialogState.getVideoAvailable(), videoDialogState.getVideoLoaded());
            return instance;
        }
    }
}
