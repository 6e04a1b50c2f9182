/*
 * Dialog fragment with a transparent window that shows dialog_thanks and reports to a
 * ThanksListener through one callback, onThanksDismissed. Taps on the root layout, the bottom
 * text, the close icon and the play button, as well as cancelling the dialog, all end in that same
 * call, so the listener cannot tell them apart. Views come from findCachedView, a per-fragment
 * memo of id lookups that onDestroyView empties. The listener is set through setListener, which
 * accepts only a ThanksListener, and nulled through clearListener; every callback path checks for
 * null first.
 */
package com.ellenix.biblemania.presentation.ui.thanks;

import android.graphics.Color;
import android.app.Dialog;
import android.content.DialogInterface;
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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ThanksDialog extends BaseDialogFragment  {

    /**
     * Shared factory; the null marker picks the public constructor, which delegates to the private
     * one.
     */
    public final static Factory factory = new Factory(null);

    /**
     * Null until setListener runs and again after clearListener; it is read when each event
     * happens.
     */
    private ThanksListener listener;

    /**
     * Raw map from boxed view id to View, created on the first lookup.
     */
    private HashMap viewCache;


    /**
     * Binds four views to the same outcome; any view whose lookup returns null, such as before the
     * root view exists, is skipped.
     */
    private final void bindClickListeners()  {

        View root;
        root = getRootLayout();
        if (root != null)  {
            // Local Function1 adapter: the bridging invoke(Object) casts to View, runs the typed
            // invoke and returns Unit.
            final class RootClickListener extends Lambda implements Function1 {
                @Override
                public Object invoke(Object view) {
                    invoke((View) view);
                    return Unit.INSTANCE;
                }

                public final void invoke(View it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    ThanksListener listener;
                    // Fetched at tap time, so a listener replaced or cleared after binding is
                    // honoured.
                    listener = getListener(ThanksDialog.this);
                    if (listener != null)  {
                        listener.onThanksDismissed();
                    }
                }

                RootClickListener() {
                    super(1);
                }
            }
            // The three handlers below repeat this body for the bottom text, the close icon and
            // the play button.
            ViewClickExtensionsKt.setSafeOnClickListener(root, new RootClickListener());
        }
        View bottomText;
        bottomText = getBottomTextView();
        if (bottomText != null)  {
            final class BottomTextClickListener extends Lambda implements Function1 {
                @Override
                public Object invoke(Object view) {
                    invoke((View) view);
                    return Unit.INSTANCE;
                }

                public final void invoke(View it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    ThanksListener listener;
                    listener = getListener(ThanksDialog.this);
                    if (listener != null)  {
                        listener.onThanksDismissed();
                    }
                }

                BottomTextClickListener() {
                    super(1);
                }
            }
            ViewClickExtensionsKt.setSafeOnClickListener(bottomText, new BottomTextClickListener());
        }
        View closeButton;
        closeButton = getCloseButton();
        if (closeButton != null)  {
            final class CloseClickListener extends Lambda implements Function1 {
                @Override
                public Object invoke(Object view) {
                    invoke((View) view);
                    return Unit.INSTANCE;
                }

                public final void invoke(View it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    ThanksListener listener;
                    listener = getListener(ThanksDialog.this);
                    if (listener != null)  {
                        listener.onThanksDismissed();
                    }
                }

                CloseClickListener() {
                    super(1);
                }
            }
            ViewClickExtensionsKt.setSafeOnClickListener(closeButton, new CloseClickListener());
        }
        View playButton;
        playButton = getPlayButton();
        if (playButton != null)  {
            final class PlayClickListener extends Lambda implements Function1 {
                @Override
                public Object invoke(Object view) {
                    invoke((View) view);
                    return Unit.INSTANCE;
                }

                public final void invoke(View it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    ThanksListener listener;
                    listener = getListener(ThanksDialog.this);
                    if (listener != null)  {
                        listener.onThanksDismissed();
                    }
                }

                PlayClickListener() {
                    super(1);
                }
            }
            ViewClickExtensionsKt.setSafeOnClickListener(playButton, new PlayClickListener());
        }
    }

    /**
     * Static accessor the local click classes use to read the private listener; it can return
     * null.
     */
    public static final ThanksDialog.ThanksListener getListener(ThanksDialog dialog)  {
        return dialog.listener;
    }

    private final View getBottomTextView()  {
        return (TextView) findCachedView(R.id.vTvDialogThanksBottomText);
    }

    /**
     * The ImageView cast fails with ClassCastException if the layout uses another widget for this
     * id.
     */
    private final View getCloseButton()  {
        return (ImageView) findCachedView(R.id.vIvDialogClose);
    }

    private final View getPlayButton()  {
        return (GradientButton) findCachedView(R.id.vBtnDialogThanksPlay);
    }

    private final View getRootLayout()  {
        return (FrameLayout) findCachedView(R.id.vFlDialogRoot);
    }

    /**
     * Cancelling the dialog, as by the back key or a touch outside, also reports
     * onThanksDismissed, after the superclass has handled the cancel.
     */
    @Override
    public void onCancel(DialogInterface dialog)  {
        super.onCancel(dialog);
        // A cancel can arrive while MvvmActivity has cleared the listener in onPause; in that case
        // nothing is reported.
        if (this.listener != null)  {
            this.listener.onThanksDismissed();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)  {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Dialog dialog;
        View view;
        // Inflated with attachToRoot false; the DialogFragment puts the returned view into its
        // dialog itself.
        view = inflater.inflate(R.layout.dialog_thanks, container, false);
        dialog = getDialog();
        // Throws IllegalStateException if getDialog() returns null, as it does when the fragment
        // is not shown as a dialog.
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
        Window window;
        window = dialog.getWindow();
        if (window != null)  {
            // It has to be requested before the dialog's
            // content is set.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        // The dialog and window are fetched again for the background step; both steps act on the
        // same window.
        dialog = getDialog();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
        window = dialog.getWindow();
        if (window != null)  {
            // A transparent background, so only the layout's own drawing is visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return view;
    }

    @Override
    public void clearListener() {
        // Called from MvvmActivity.onPause; until the next attach, taps and cancels reach no
        // listener.
        this.listener = (ThanksListener)null;
    }

    /**
     * Nothing to prepare for this dialog.
     */
    @Override
    protected void onPrepare() {

    }

    @Override
    protected void onViewReady() {
        // Only click binding is needed; this dialog fills in no text.
        this.bindClickListeners();
    }

    @Override
    public void setListener(DialogListener dialogListener)  {
        Intrinsics.checkParameterIsNotNull(dialogListener, "listener");
        ThanksListener typed;
        // Narrowing cast: anything that is not a ThanksListener becomes null.
        typed = !(dialogListener instanceof ThanksListener) ? (ThanksListener)null : (ThanksListener)dialogListener;
        if (typed == null)  {
            // MvvmActivity passes its view model here on every resume, so that view model must
            // implement ThanksListener while this dialog is in the fragment manager, or resuming
            // throws.
            throw new IllegalArgumentException("Should implement " + Reflection.getOrCreateKotlinClass(ThanksListener.class));
        }
        else  {
            this.listener = typed;
        }
    }

    // Looks views up by id once and keeps them until the view is destroyed
    public View findCachedView(int viewId)  {
        // The map is created on first use.
        if (this.viewCache == null)  {
            this.viewCache = new HashMap();
        }
        View view;
        View cachedView;
        cachedView = (View)this.viewCache.get(viewId);
        view = cachedView;
        // A miss, including a null stored by an earlier failed findViewById, leads to a fresh
        // search.
        if (cachedView == null)  {
            View rootView;
            rootView = this.getView();
            // Without a root view (before onCreateView or after onDestroyView) null is returned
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
        // Emptying the cache after teardown keeps View references from the old hierarchy away from
        // a recreated view.
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache()  {
        if (this.viewCache != null)  {
            // Emptied but kept, so later lookups reuse the map.
            this.viewCache.clear();
        }
    }

    public static final class Factory   {
        /**
         * The new dialog has no listener until setListener is called.
         */
        public final ThanksDialog createDialog() {
            return new ThanksDialog();
        }

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Single callback for every way the dialog reports an exit; the view model attached by
     * MvvmActivity has to implement it.
     */
    public interface ThanksListener extends DialogListener  {

        void onThanksDismissed();
    }
}
