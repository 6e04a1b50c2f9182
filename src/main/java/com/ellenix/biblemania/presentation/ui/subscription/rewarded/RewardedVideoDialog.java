/*
 * Full-screen dialog fragment that inflates dialog_subscription_rewarded_video, writes fixed
 * numbers into two text views and passes taps on its close, no-thanks and start-trial views to a
 * SubscriptionListener. Views are reached through findCachedView, which remembers each id lookup
 * against the fragment's root view until onDestroyView empties the cache. The listener is set only
 * through setListener, which rejects any DialogListener that is not a SubscriptionListener, and
 * clearListener nulls it. Each click handler reads the listener at tap time, so a tap while none
 * is set does nothing; MvvmActivity attaches its view model on resume and clears it on pause.
 */
package com.ellenix.biblemania.presentation.ui.subscription.rewarded;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ui.clicks.ViewClickExtensionsKt;
import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.ui.base.BaseDialogFragment;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RewardedVideoDialog extends BaseDialogFragment  {

    /**
     * Shared factory instance; the null argument selects the public constructor, which only
     * delegates to the private one.
     */
    public final static Factory factory = new Factory(null);

    /**
     * Receives the three button callbacks; null until setListener runs and again after
     * clearListener, so every use checks for null first.
     */
    private SubscriptionListener listener;

    /**
     * Raw map from boxed view id to the View found for it, created lazily on the first
     * findCachedView call.
     */
    private HashMap viewCache;

    /**
     * The GradientButton cast fails with ClassCastException if the layout puts another widget
     * under this id; before the view exists the lookup returns null and the cast passes it
     * through.
     */
    private final View getStartTrialButton()  {
        return (GradientButton) findCachedView(R.id.vBtnDialogStartTrial);
    }


    /**
     * Attaches one click handler per button; a button whose lookup returns null, for example
     * before onCreateView has produced a root view, is skipped and stays without a handler.
     */
    private final void bindClickListeners()  {

        View closeButton;
        closeButton = getCloseButton();
        if (closeButton != null)  {
            // Local Function1 adapter: the bridging invoke(Object) casts its argument to View,
            // runs the typed invoke and returns Unit, as a Kotlin function type requires.
            final class CloseClickListener extends Lambda implements Function1 {
                @Override
                public Object invoke(Object view) {
                    invoke((View) view);
                    return Unit.INSTANCE;
                }

                public final void invoke(View it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    SubscriptionListener listener;
                    // The listener is fetched when the tap happens, not captured at bind time, so
                    // a later setListener or clearListener takes effect without binding again.
                    listener = getListener(RewardedVideoDialog.this);
                    if (listener != null)  {
                        listener.onCloseClicked2();
                    }
                }

                CloseClickListener() {
                    super(1);
                }
            }
            ViewClickExtensionsKt.setSafeOnClickListener(closeButton, new CloseClickListener());
        }
        View noThanksButton;
        noThanksButton = getNoThanksButton();
        if (noThanksButton != null)  {
            final class NoThanksClickListener extends Lambda implements Function1 {
                @Override
                public Object invoke(Object view) {
                    invoke((View) view);
                    return Unit.INSTANCE;
                }

                public final void invoke(View it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    SubscriptionListener listener;
                    listener = getListener(RewardedVideoDialog.this);
                    if (listener != null)  {
                        // Same pattern as the close handler, ending in onNoThanksClicked2.
                        listener.onNoThanksClicked2();
                    }
                }

                NoThanksClickListener() {
                    super(1);
                }
            }
            ViewClickExtensionsKt.setSafeOnClickListener(noThanksButton, new NoThanksClickListener());
        }
        View startTrialButton;
        startTrialButton = getStartTrialButton();
        if (startTrialButton != null)  {
            final class StartTrialClickListener extends Lambda implements Function1 {
                @Override
                public Object invoke(Object view) {
                    invoke((View) view);
                    return Unit.INSTANCE;
                }

                public final void invoke(View it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    SubscriptionListener listener;
                    listener = getListener(RewardedVideoDialog.this);
                    if (listener != null)  {
                        // Same pattern again, ending in onStartTrialClicked2.
                        listener.onStartTrialClicked2();
                    }
                }

                StartTrialClickListener() {
                    super(1);
                }
            }
            ViewClickExtensionsKt.setSafeOnClickListener(startTrialButton, new StartTrialClickListener());
        }
    }

    /**
     * Static accessor the local click classes use to read the private listener; it can return
     * null.
     */
    public static final RewardedVideoDialog.SubscriptionListener getListener(RewardedVideoDialog dialog)  {
        return dialog.listener;
    }

    private final View getNoThanksButton()  {
        return (TextView) findCachedView(R.id.vTvDialogNoThanks);
    }

    private final View getCloseButton()  {
        return (ImageView) findCachedView(R.id.vIvDialogClose);
    }

    private final TextView getCoinsCountView()  {
        return (TextView) findCachedView(R.id.vTvDialogCoinsCount);
    }

    private final TextView getReloadsCountView()  {
        return (TextView) findCachedView(R.id.vTvDialogReloadsCount);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME with the full-screen theme; it is set in onCreate because DialogFragment
        // builds its Dialog from the style after this point, and a later call has no effect.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_NoActionBar_FullscreenDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)  {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View view;
        // Inflated with attachToRoot false; the DialogFragment puts the returned view into its
        // dialog itself.
        view = inflater.inflate(R.layout.dialog_subscription_rewarded_video, container, false);
        Dialog dialog;
        dialog = getDialog();
        // Throws IllegalStateException if getDialog() returns null, as it does when the fragment
        // is not shown as a dialog.
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
        Window window;
        window = dialog.getWindow();
        if (window != null)  {
            // requestFeature must run before the dialog's
            // content is set, which is why it happens while the view is being created.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return view;
    }

    @Override
    public void clearListener() {
        // Called from MvvmActivity.onPause, so taps made while the activity is paused reach no
        // listener.
        this.listener = (SubscriptionListener)null;
    }

    /**
     * Nothing to prepare for this dialog.
     */
    @Override
    protected void onPrepare() {

    }

    @Override
    protected void onViewReady() {
        // Handlers are bound before the two counters are filled; both steps need the root view,
        // since every lookup returns null without it.
        this.bindClickListeners();
        TextView coinsCountView;
        coinsCountView = getCoinsCountView();
        if (coinsCountView != null)  {
            // Writes the literal 500 as text into the coins-count view; no input feeds this value,
            // so changing it means editing this line.
            coinsCountView.setText((CharSequence)String.valueOf(500));
        }
        TextView reloadsCountView;
        reloadsCountView = getReloadsCountView();
        if (reloadsCountView != null)  {
            // Same for the reloads-count view, with the literal 8.
            reloadsCountView.setText((CharSequence)String.valueOf(8));
        }
    }

    @Override
    public void setListener(DialogListener dialogListener)  {
        // A null argument throws here, before the type check.
        Intrinsics.checkParameterIsNotNull(dialogListener, "listener");
        SubscriptionListener typed;
        // Narrowing cast: anything that is not a SubscriptionListener becomes null.
        typed = !(dialogListener instanceof SubscriptionListener) ? (SubscriptionListener)null : (SubscriptionListener)dialogListener;
        if (typed == null)  {
            // Because MvvmActivity passes its view model here on every resume, that view model
            // must implement SubscriptionListener while this dialog is in the fragment manager, or
            // resuming throws.
            throw new IllegalArgumentException("Should implement " + Reflection.getOrCreateKotlinClass(SubscriptionListener.class));
        }
        else  {
            this.listener = typed;
        }
    }

    // Looks views up by id once and keeps them until the view is destroyed
    public View findCachedView(int viewId)  {
        // The map is created on first use, so a dialog whose views are never looked up allocates
        // none.
        if (this.viewCache == null)  {
            this.viewCache = new HashMap();
        }
        View view;
        View cachedView;
        cachedView = (View)this.viewCache.get(viewId);
        view = cachedView;
        // A miss falls through to a fresh search; findViewById may return null for an id absent
        // from the layout, and that stored null also counts as a miss next time, so the search is
        // repeated.
        if (cachedView == null)  {
            View rootView;
            rootView = this.getView();
            // Before onCreateView or after onDestroyView there is no root view; null is returned
            // and nothing is cached.
            if (rootView == null)  {
                return (View)null;
            }
            view = cachedView = rootView.findViewById(viewId);
            this.viewCache.put(viewId, cachedView);
        }
        return view;
    }

    @Override
    public void onDestroyView()  {
        // The cache is emptied after the view hierarchy is torn down, so a recreated view never
        // receives View references from the old hierarchy.
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache()  {
        if (this.viewCache != null)  {
            // The map is emptied but kept, so the next lookup reuses it.
            this.viewCache.clear();
        }
    }

    public static final class Factory   {
        /**
         * The new dialog has no listener; it must be supplied later through setListener before any
         * tap can be reported.
         */
        public final RewardedVideoDialog createDialog() {
            return new RewardedVideoDialog();
        }

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Callback contract for the three buttons; the view model that MvvmActivity.attachDialog
     * passes in has to implement it.
     */
    public interface SubscriptionListener extends DialogListener  {

        void onCloseClicked2();

        void onStartTrialClicked2();

        void onNoThanksClicked2();
    }
}
