/*
 * Shows a failure message whose title and description come from a LifelineDialogData, and passes
 * taps on the get-coins button and the close icon to a host listener. Companion.newInstance stores
 * both texts in the arguments Bundle. onCreateView strips the window title and background and
 * inflates the layout, then onViewReady reads the texts back and wires both clicks. While no
 * listener is set, or after clearListener, taps do nothing.
 */
package com.ellenix.biblemania.dialog.purchasefail;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.lifeline.LifelineDialogData;
import com.ellenix.biblemania.ui.base.BaseDialogFragment;
import com.ellenix.biblemania.ui.clicks.ViewClickExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * Tells that a purchase made in the game could not be made (too few coins) and offers more coins;
 * the close button closes it.
 */
public final class PurchaseFailDialog extends BaseDialogFragment {

    public static final Companion Companion = new Companion();

    private static final String EXTRA_TITLE = "EXTRA_TITLE";
    private static final String EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION";

    private PurchaseFailListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        if (window != null) {
            // requestFeature only works before the dialog's content is set, which is why it runs
            // here, before the view is returned.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background leaves only the layout's own drawing visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.dialog_purchase_fail, container, false);
    }

    @Override
    protected void onPrepare() {
    }

    @Override
    protected void onViewReady() {
        // requireView and requireArguments throw if the view is missing or no arguments were set,
        // so the dialog must come from newInstance.
        View root = requireView();
        ((TextView) root.findViewById(R.id.vTvDialogTitle)).setText(requireArguments().getCharSequence(EXTRA_TITLE));
        ((TextView) root.findViewById(R.id.vTvDialogDescription)).setText(requireArguments().getCharSequence(EXTRA_DESCRIPTION));
        ViewClickExtensionsKt.setSafeOnClickListener(root.findViewById(R.id.vBtnDialogGetCoins), it -> {
            if (listener != null) listener.onGetCoinsClicked();
            // The Kotlin callback expects a Unit result, hence Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        ViewClickExtensionsKt.setSafeOnClickListener(root.findViewById(R.id.vIvDialogClose), it -> {
            if (listener != null) listener.onPurchaseFailClosed();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setListener(DialogListener dialogListener) {
        // Null fails instanceof too, so a null argument is rejected here rather than stored.
        if (!(dialogListener instanceof PurchaseFailListener)) {
            throw new IllegalArgumentException("Should implement " + Reflection.getOrCreateKotlinClass(PurchaseFailListener.class));
        }
        listener = (PurchaseFailListener) dialogListener;
    }

    @Override
    public void clearListener() {
        listener = null;
    }

    public interface PurchaseFailListener extends DialogListener {

        void onGetCoinsClicked();

        void onPurchaseFailClosed();
    }

    public static final class Companion {

        private Companion() {
        }

        public PurchaseFailDialog newInstance(LifelineDialogData data) {
            // Arguments in a Bundle survive the system recreating the fragment, which plain fields
            // would not.
            Bundle args = new Bundle();
            args.putCharSequence(EXTRA_TITLE, data.getTitle());
            args.putCharSequence(EXTRA_DESCRIPTION, data.getDescription());
            PurchaseFailDialog dialog = new PurchaseFailDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }
}
