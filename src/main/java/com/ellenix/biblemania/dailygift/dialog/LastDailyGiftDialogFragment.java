/*
 * Shows the final daily-gift dialog: the coins and lives counts, their doubled values, a grab
 * button, a watch-video button and a status view. Factory.fromData hands the counts and the video
 * flag to setRewards, which stores them in the arguments Bundle. onPrepare reads them back into
 * fields, and onViewReady writes them into the text views, so what is shown depends on onPrepare
 * having run first. Every child view is fetched through findCachedView, whose map is emptied in
 * onDestroyView.
 */
package com.ellenix.biblemania.dailygift.dialog;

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
import com.ellenix.biblemania.ui.dialog.reward.BaseGiftDialog;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class LastDailyGiftDialogFragment extends BaseGiftDialog {

    /**
     * These keys are shared by createArguments and onPrepare; if only one side changes, onPrepare
     * reads the default values instead.
     */
    private static final String EXTRA_COINS_COUNT = "EXTRA_COINS_COUNT";
    private static final String EXTRA_LIVES_COUNT = "EXTRA_LIVES_COUNT";
    private static final String EXTRA_IS_VIDEO_LOADED = "EXTRA_IS_VIDEO_LOADED";

    /**
     * The only Factory, because its constructor is private.
     */
    public static final Factory FACTORY = new Factory();

    private int livesCount;

    private int coinsCount;

    /**
     * Maps layout ids to the views found for them; it is created on the first lookup and emptied
     * when the view hierarchy is destroyed.
     */
    private HashMap<Integer, View> viewCache;

    public static final class Factory {
        private Factory() {
        }

        public final LastDailyGiftDialogFragment newInstance() {
            return new LastDailyGiftDialogFragment();
        }

        public final LastDailyGiftDialogFragment fromData(LastDailyGiftDialogData data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            LastDailyGiftDialogFragment fragment = newInstance();
            // Keeping the values in the arguments rather than in fields lets them survive the
            // system recreating the fragment.
            fragment.setRewards(data.getCoinsCount(), data.getLivesCount(), data.isVideoLoaded());
            return fragment;
        }
    }

    private final TextView getCoinsDoubleCountView() {
        return (TextView) findCachedView(R.id.vTvDialogGiftCoinsDoubleCount);
    }

    private final TextView getLivesDoubleCountView() {
        return (TextView) findCachedView(R.id.vTvDialogGiftLivesDoubleCount);
    }

    private final TextView getCoinsCountView() {
        return (TextView) findCachedView(R.id.vTvDialogGiftCoinsCount);
    }

    private final TextView getLivesCountView() {
        return (TextView) findCachedView(R.id.vTvDialogGiftLivesCount);
    }

    private final Bundle createArguments(int coins, int lives, boolean videoLoaded) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_COINS_COUNT, coins);
        bundle.putInt(EXTRA_LIVES_COUNT, lives);
        bundle.putBoolean(EXTRA_IS_VIDEO_LOADED, videoLoaded);
        return bundle;
    }

    public final void setRewards(int coins, int lives, boolean videoLoaded) {
        setArguments(createArguments(coins, lives, videoLoaded));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");

        // attachToRoot is false: the dialog fragment attaches the returned view, not the inflater.
        View view = inflater.inflate(R.layout.dialog_daily_gift_last, container, false);

        Dialog dialog = getDialog();
        // Throws if getDialog returns null, so this view can only be created while the fragment
        // has a dialog.
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
        Window window = dialog.getWindow();
        if (window != null) {
            // Removes the title bar; a window accepts requestFeature only before its content is
            // set, which is why this runs while the view is being created.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        Dialog dialog1 = getDialog();
        Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialog");
        Window window1 = dialog1.getWindow();
        if (window1 != null) {
            // A transparent background, so the layout's own background is what shows.
            window1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        return view;
    }

    @Override
    protected void onPrepare() {
        Bundle arguments = getArguments();
        // Without arguments both counts fall back to 0 and the video flag to false; a missing key
        // in an existing Bundle also yields 0 or false.
        coinsCount = arguments != null ? arguments.getInt(EXTRA_COINS_COUNT) : 0;
        Bundle arg2 = getArguments();
        livesCount = arg2 != null ? arg2.getInt(EXTRA_LIVES_COUNT) : 0;
        Bundle arg3 = getArguments();
        setVideoLoaded(arg3 != null ? arg3.getBoolean(EXTRA_IS_VIDEO_LOADED) : false);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        TextView coinsCountVew = getCoinsCountView();
        if (coinsCountVew != null) {
            coinsCountVew.setText(String.valueOf(coinsCount));
        }
        TextView coinsDoubleCountView = getCoinsDoubleCountView();
        if (coinsDoubleCountView != null) {
            // The doubled values are computed here, not stored: 25 coins show as 25 and 50.
            coinsDoubleCountView.setText(String.valueOf(coinsCount * 2));
        }

        TextView livesCountView = getLivesCountView();
        if (livesCountView != null) {
            livesCountView.setText(String.valueOf(livesCount));
        }
        TextView livesDoubleCountView = getLivesDoubleCountView();
        if (livesDoubleCountView != null) {
            livesDoubleCountView.setText(String.valueOf(livesCount * 2));
        }

        // With a video loaded the status view is hidden; otherwise its visibility is left
        // unchanged.
        if (isVideoLoaded()) {
            TextView statusText = getStatusTextView();
            if (statusText != null) {
                statusText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected View getPrimaryView() {
        return (GradientButton) findCachedView(R.id.vBtnDialogGrabGift);
    }

    @Override
    protected View getSecondaryView() {
        return (GradientButton) findCachedView(R.id.vBtnDialogGiftWatchVideo);
    }

    @Override
    protected TextView getStatusTextView() {
        // The stub button fills the status-text role, and that is the view onViewReady hides once
        // a video is loaded.
        return (GradientButton) findCachedView(R.id.vBtnDialogGiftWatchVideoStub);
    }

    // Looks up a child view by id, caching it until the view hierarchy is destroyed.
    public View findCachedView(int id) {
        // Returns null when there is no view hierarchy yet or any longer. A null lookup result is
        // stored too, but get then returns null for it, so the next call searches again.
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
        // Emptying the cache here keeps a recreated view hierarchy from being handed views of the
        // destroyed one.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap<Integer, View> cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
