/*
 * Shows the VIP daily-gift dialog: only the doubled coins and lives counts and a single grab
 * button, with no video flag. Factory.fromData takes any CongratsCoinsAndLivesData and passes its
 * counts to setRewards, which stores them in the arguments Bundle. onPrepare reads them back into
 * fields, and onViewReady writes the doubled values, so the numbers shown depend on onPrepare
 * having run first. Child views come through findCachedView, whose map is emptied in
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
import com.ellenix.biblemania.ui.dialog.reward.CongratsCoinsAndLivesData;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class VipDailyGiftDialogFragment extends BaseGiftDialog {

    /**
     * These keys are shared by createArguments and onPrepare; both sides must change together, or
     * onPrepare reads the defaults.
     */
    private static final String EXTRA_COINS_COUNT = "EXTRA_COINS_COUNT";
    private static final String EXTRA_LIVES_COUNT = "EXTRA_LIVES_COUNT";

    /**
     * The only Factory, because its constructor is private.
     */
    public static final Factory FACTORY = new Factory();

    private int livesCount;

    private int coinsCount;

    private HashMap<Integer, View> viewCache;

    public static final class Factory {
        private Factory() {
        }

        public final VipDailyGiftDialogFragment newInstance() {
            return new VipDailyGiftDialogFragment();
        }

        public final VipDailyGiftDialogFragment fromData(CongratsCoinsAndLivesData data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            VipDailyGiftDialogFragment fragment = newInstance();
            // A LastDailyGiftDialogData is accepted here too, since it extends
            // CongratsCoinsAndLivesData, but its video flag is dropped.
            fragment.setRewards(data.getCoinsCount(), data.getLivesCount());
            return fragment;
        }
    }

    private final TextView getCoinsDoubleCountView() {
        return (TextView) findCachedView(R.id.vTvDialogGiftCoinsDoubleCount);
    }

    private final TextView getLivesDoubleCountView() {
        return (TextView) findCachedView(R.id.vTvDialogGiftLivesDoubleCount);
    }

    private final Bundle createArguments(int coins, int lives) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_COINS_COUNT, coins);
        bundle.putInt(EXTRA_LIVES_COUNT, lives);
        return bundle;
    }

    public final void setRewards(int coins, int lives) {
        setArguments(createArguments(coins, lives));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");

        // Inflated without attaching; the dialog fragment adds the view itself.
        View view = inflater.inflate(R.layout.dialog_daily_gift_last_vip, container, false);

        Dialog dialog = getDialog();
        // Throws if there is no dialog; the requestFeature call below must run before the window's
        // content is set.
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
        Window window = dialog.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        Dialog dialog1 = getDialog();
        Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialog");
        Window window1 = dialog1.getWindow();
        if (window1 != null) {
            // A transparent background, so the layout's background shows.
            window1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        return view;
    }

    /**
     * This dialog has no watch-video button and no status view, so both of these getters return
     * null.
     */
    @Override
    protected View getSecondaryView() {
        return null;
    }

    @Override
    protected TextView getStatusTextView() {
        return null;
    }

    @Override
    protected void onPrepare() {
        Bundle arguments = getArguments();
        // Missing arguments or keys give 0, and the dialog then shows 0 for both doubled values.
        coinsCount = arguments != null ? arguments.getInt(EXTRA_COINS_COUNT) : 0;
        Bundle arg2 = getArguments();
        livesCount = arg2 != null ? arg2.getInt(EXTRA_LIVES_COUNT) : 0;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        TextView coinsDoubleCountView = getCoinsDoubleCountView();
        if (coinsDoubleCountView != null) {
            // Only the doubled values are displayed: 8 lives show as 16, and the undoubled counts
            // are read but never shown.
            coinsDoubleCountView.setText(String.valueOf(coinsCount * 2));
        }

        TextView livesDoubleCountView = getLivesDoubleCountView();
        if (livesDoubleCountView != null) {
            livesDoubleCountView.setText(String.valueOf(livesCount * 2));
        }
    }

    @Override
    protected View getPrimaryView() {
        return (GradientButton) findCachedView(R.id.vBtnDialogGiftGrab);
    }

    // Looks up a child view by id, caching it until the view hierarchy is destroyed.
    public View findCachedView(int id) {
        // Returns null when there is no view hierarchy. A null result is cached, but get returns
        // null for it, so the next call looks it up again.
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
        // Clearing here keeps a new view hierarchy from receiving views of the destroyed one.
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
