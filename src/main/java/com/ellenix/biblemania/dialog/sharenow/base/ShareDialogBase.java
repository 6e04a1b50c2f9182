/*
 * Base for share-style dialogs: a subclass names the layout and supplies the views, and this class
 * sets up a window with no title bar and a transparent background, fills in the texts and wires
 * the taps to a ShareDialogListener. Content travels through the fragment arguments. setContent
 * writes the title, description and gift amount into a Bundle, onPrepare reads them back into
 * fields with fallbacks, and onViewReady copies the fields into the views. The root frame and the
 * close view both report onDismiss, and the share button reports onShareNow; each handler reads
 * the listener field at tap time.
 */
package com.ellenix.biblemania.dialog.sharenow.base;

import android.graphics.Color;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ellenix.biblemania.ui.clicks.ViewClickExtensionsKt;
import com.ellenix.biblemania.ui.base.BaseDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class ShareDialogBase extends BaseDialogFragment {

    /**
     * Subclasses return cached views; any of them may be null, and then the matching text or click
     * binding is skipped.
     */
    protected abstract View getRootView();

    protected abstract TextView getTitleView();

    protected abstract TextView getDescriptionView();

    protected abstract TextView getCoinsCountView();

    protected abstract View getCloseView();

    protected abstract View getShareButton();

    /**
     * Layout inflated by onCreateView; the view getters must find their ids inside it.
     */
    protected abstract int getLayoutResId();


    private ShareDialogListener listener;
    /**
     * Initial values; onPrepare overwrites all three from the arguments or from its fallbacks.
     */
    private String title = "";
    private String description = "";
    private int giftAmount = -1;
    /**
     * Private Bundle keys, so within this class the arguments are written only through setContent
     * and read only through onPrepare.
     */
    private static final String EXTRA_TITLE = "EXTRA_TITLE";
    private static final String EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION";
    private static final String EXTRA_COUNT = "EXTRA_COUNT";

    static {
        new Companion(null);
    }

    public final void setContent(String title, String description, int giftAmount) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(description, "description");
        // Keeping the content in the arguments rather than only in fields lets it survive
        // recreation of the fragment, since the framework keeps the arguments;
        // Fragment.setArguments is rejected once the fragment's state has been saved.
        this.setArguments(this.createArguments(title, description, giftAmount));
    }

    private final Bundle createArguments(String title, String description, int giftAmount) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_DESCRIPTION, description);
        args.putInt(EXTRA_COUNT, giftAmount);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View view = inflater.inflate(this.getLayoutResId(), container, false);
        Dialog dialog = this.getDialog();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
        Window window = dialog.getWindow();
        if (window != null) {
            // Window.FEATURE_NO_TITLE
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        dialog = this.getDialog();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
        window = dialog.getWindow();
        if (window != null) {
            // Removes the default window background so that only the inflated layout draws.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        return view;
    }

    @Override
    protected void onViewReady() {
        // Listeners are bound first, then the texts are set; the texts show whatever onPrepare
        // stored, or the initial values if it has not run.
        this.bindClickListeners();
        TextView textView = this.getTitleView();
        if (textView != null) {
            textView.setText(this.title);
        }

        textView = this.getDescriptionView();
        if (textView != null) {
            textView.setText(this.description);
        }

        textView = this.getCoinsCountView();
        if (textView != null) {
            // The amount is shown as a plain number: 5 shows as "5", and the -1 fallback for
            // missing arguments shows as "-1".
            textView.setText(String.valueOf(this.giftAmount));
        }

    }

    @Override
    protected void onPrepare() {
        // Each field is read on its own; a missing Bundle or key falls back to an empty string for
        // the two texts.
        Bundle arguments = this.getArguments();
        String value;
        if (arguments != null) {
            value = arguments.getString(EXTRA_TITLE);
        } else {
            value = null;
        }

        title = value;
        if (title == null) {
            title = "";
        }

        arguments = this.getArguments();
        if (arguments != null) {
            value = arguments.getString(EXTRA_DESCRIPTION);
        } else {
            value = null;
        }

        description = value;
        if (description == null) {
            description = "";
        }

        arguments = this.getArguments();
        // With no Bundle the amount is -1, but a Bundle without EXTRA_COUNT gives 0, since
        // Bundle.getInt defaults to 0.
        giftAmount = arguments != null ? arguments.getInt(EXTRA_COUNT) : -1;
    }

    private final void bindClickListeners() {
        View view = this.getRootView();
        if (view != null) {
            // A tap on the root frame counts as a dismissal, the same as a tap on the close view.
            ViewClickExtensionsKt.setSafeOnClickListener(view, new Function1() {
                public Object invoke(Object clicked) {
                    this.invoke((View) clicked);
                    return Unit.INSTANCE;
                }

                public final void invoke(View it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    // Read when the tap arrives, so taps after clearListener, or before
                    // setListener, do nothing.
                    ShareDialogBase.ShareDialogListener shareListener = listener;
                    if (shareListener != null) {
                        shareListener.onDismiss();
                    }

                }
            });
        }

        view = this.getCloseView();
        if (view != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(view, new Function1() {
                public Object invoke(Object clicked) {
                    this.invoke((View) clicked);
                    return Unit.INSTANCE;
                }

                public final void invoke(View it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    ShareDialogBase.ShareDialogListener shareListener = listener;
                    if (shareListener != null) {
                        shareListener.onDismiss();
                    }

                }
            });
        }

        view = this.getShareButton();
        if (view != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(view, new Function1() {
                public Object invoke(Object clicked) {
                    this.invoke((View) clicked);
                    return Unit.INSTANCE;
                }

                public final void invoke(View it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    ShareDialogBase.ShareDialogListener shareListener = listener;
                    if (shareListener != null) {
                        shareListener.onShareNow();
                    }

                }
            });
        }

    }

    @Override
    public void setListener(BaseDialogFragment.DialogListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // Only a ShareDialogListener is kept; any other DialogListener leads to the
        // IllegalArgumentException below.
        ShareDialogListener shareListener = (ShareDialogListener) (listener instanceof ShareDialogListener ? listener : null);
        if (shareListener == null) {
            throw new IllegalArgumentException("Should implement " + Reflection.getOrCreateKotlinClass(ShareDialogListener.class));
        } else {
            this.listener = shareListener;
        }
    }

    @Override
    public void clearListener() {
        this.listener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the subclass's view cache so that a recreated view is looked up afresh.
        this.clearViewCache();
    }

    public interface ShareDialogListener extends BaseDialogFragment.DialogListener {
        void onShareNow();

        void onDismiss();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
