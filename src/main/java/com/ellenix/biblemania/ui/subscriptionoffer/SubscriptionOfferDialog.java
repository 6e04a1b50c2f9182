/*
 * Shows a subscription offer dialog with a start-trial button, a no-thanks link and a close icon,
 * and reports each choice to a SubscriptionOfferListener. It takes no arguments: onPrepare does
 * nothing, and onViewReady wires the clicks and writes fixed coin and reload counts into their
 * text views. setListener checks the listener, clearListener drops it, and every click handler
 * reads it at click time. Looked-up views are cached in a map that is cleared when the view is
 * destroyed.
 */
package com.ellenix.biblemania.ui.subscriptionoffer;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ui.clicks.ViewClickExtensionsKt;
import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.ui.base.BaseDialogFragment;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class SubscriptionOfferDialog extends BaseDialogFragment {

    /**
     * Null until setListener runs and again after clearListener, and handlers skip the callback
     * while it is null.
     */
    private SubscriptionOfferListener listener;
    private HashMap<Integer, View> viewCache;

    /**
     * Left empty because this dialog has no arguments to read.
     */
    @Override
    protected void onPrepare() {

    }

    @Override
    public void clearListener() {
        this.listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_subscriprion_offer, container, false);
        Window window = getDialog().getWindow();
        if (window != null) {
            // The no-title request has to come before the dialog's content is set, which happens
            // after onCreateView returns.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        Window window1 = getDialog().getWindow();
        if (window1 != null) {
            // A transparent window background means only the layout itself is drawn.
            window1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return view;
    }

    @Override
    protected void onViewReady() {
        // Must run after the view exists, since lookups return null while getView() is null.
        attachClickListeners();
        // The counts are fixed in code, 500 coins and 8 reloads, and each is written as its
        // decimal string, such as "500".
        int coins = 500;
        TextView coinsCountView = getCoinsCountView();
        if (coinsCountView != null) {
            coinsCountView.setText(String.valueOf(coins));
        }
        int reloads = 8;
        TextView reloadsCountView = getReloadsCountView();
        if (reloadsCountView != null) {
            reloadsCountView.setText(String.valueOf(reloads));
        }
    }

    private View getRootView() {
        return (FrameLayout) findCachedViewById(R.id.vFlDialogRoot);
    }

    private TextView getReloadsCountView() {
        return (TextView) findCachedViewById(R.id.vTvDialogReloadsCount);
    }

    private TextView getCoinsCountView() {
        return (TextView) findCachedViewById(R.id.vTvDialogCoinsCount);
    }

    private View getCloseButton() {
        return (ImageView) findCachedViewById(R.id.vIvDialogClose);
    }

    private TextView getNoThanksButton() {
        return (TextView) findCachedViewById(R.id.vTvDialogNoThanks);
    }

    private View getStartTrialButton() {
        return (GradientButton) findCachedViewById(R.id.vBtnDialogStartTrial);
    }

    /**
     * The root and the close icon both report onSubscriptionOfferClosed, the no-thanks text
     * reports onNoThanksClicked, and the trial button reports onStartTrialClicked. Each handler
     * looks up the listener only when clicked.
     */
    private void attachClickListeners() {
        View rootView = getRootView();
        if (rootView != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(rootView, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    SubscriptionOfferListener listener = SubscriptionOfferDialog.this.listener;
                    if (listener != null) {
                        listener.onSubscriptionOfferClosed();
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        View closeButton = getCloseButton();
        if (closeButton != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(closeButton, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    SubscriptionOfferListener listener = SubscriptionOfferDialog.this.listener;
                    if (listener != null) {
                        listener.onSubscriptionOfferClosed();
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        TextView noThanksButton = getNoThanksButton();
        if (noThanksButton != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(noThanksButton, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    SubscriptionOfferListener listener = SubscriptionOfferDialog.this.listener;
                    if (listener != null) {
                        listener.onNoThanksClicked();
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        View startTrialButton = getStartTrialButton();
        if (startTrialButton != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(startTrialButton, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    SubscriptionOfferListener listener = SubscriptionOfferDialog.this.listener;
                    if (listener != null) {
                        listener.onStartTrialClicked();
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public void setListener(DialogListener dialogListener) {
        // A null argument also fails instanceof, so it throws instead of clearing the listener;
        // clearListener is the way to drop it.
        SubscriptionOfferListener subscriptionOfferListener = dialogListener instanceof SubscriptionOfferListener ? (SubscriptionOfferListener) dialogListener : null;
        if (subscriptionOfferListener == null) {
            throw new IllegalArgumentException("Should implement " + Reflection.getOrCreateKotlinClass(SubscriptionOfferListener.class));
        }
        this.listener = subscriptionOfferListener;
    }

    // Looked-up views are cached until the view is destroyed.
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // An id not found is stored as null, and get returns null for it, so it is searched again
        // on the next call.
        if (view == null) {
            View root = getView();
            // With no view there is nothing to search, and nothing is cached.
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
        // Drops the views of the destroyed hierarchy so a new one is not served stale views.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap<Integer, View> viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Must be implemented by whatever is passed to setListener.
     */
    public interface SubscriptionOfferListener extends BaseDialogFragment.DialogListener {

        void onSubscriptionOfferClosed();

        void onStartTrialClicked();

        void onNoThanksClicked();

    }

    public static final SubscriptionOfferDialog.Companion Companion = new SubscriptionOfferDialog.Companion();

    public static final class Companion {

        private Companion() {
        }

        /**
         * The only factory; it sets no arguments because the dialog reads none.
         */
        public SubscriptionOfferDialog newInstance() {
            return new SubscriptionOfferDialog();
        }

    }
}
