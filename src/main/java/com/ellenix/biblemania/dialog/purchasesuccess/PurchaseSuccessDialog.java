/*
 * Shows a success message with a title and description taken from a PurchaseSuccessDialogData, and
 * reports a tap on OK to a host listener. Companion.newInstance stores both texts in the arguments
 * Bundle. onCreateView removes the window title and background and inflates the layout, then
 * onViewReady fills the two text views and wires the button. The listener comes from setListener,
 * and clearListener drops it, after which OK does nothing.
 */
package com.ellenix.biblemania.dialog.purchasesuccess;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ui.base.BaseDialogFragment;
import com.ellenix.biblemania.ui.clicks.ViewClickExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * Tells that a purchase made in the game went through; OK closes it.
 */
public final class PurchaseSuccessDialog extends BaseDialogFragment {

    public static final Companion Companion = new Companion();

    private static final String EXTRA_TITLE = "EXTRA_TITLE";
    private static final String EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION";

    private PurchaseSuccessListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        if (window != null) {
            // This call must come before the dialog's content is set, or Android rejects it.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The fragment attaches the returned view, so it is not attached to container here.
        return inflater.inflate(R.layout.dialog_purchase_success, container, false);
    }

    @Override
    protected void onPrepare() {
    }

    @Override
    protected void onViewReady() {
        // Both require calls throw unless the view exists and arguments were set, so this relies
        // on creation through newInstance.
        View root = requireView();
        ((TextView) root.findViewById(R.id.vTvDialogTitle)).setText(requireArguments().getCharSequence(EXTRA_TITLE));
        ((TextView) root.findViewById(R.id.vTvDialogDescription)).setText(requireArguments().getCharSequence(EXTRA_DESCRIPTION));
        ViewClickExtensionsKt.setSafeOnClickListener(root.findViewById(R.id.vBtnDialogOk), it -> {
            if (listener != null) listener.onPurchaseSuccessClosed();
            // Unit.INSTANCE satisfies the Kotlin function type the click helper takes.
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setListener(DialogListener dialogListener) {
        // A null argument fails this check, so the field only ever holds a PurchaseSuccessListener
        // or null from clearListener.
        if (!(dialogListener instanceof PurchaseSuccessListener)) {
            throw new IllegalArgumentException("Should implement " + Reflection.getOrCreateKotlinClass(PurchaseSuccessListener.class));
        }
        listener = (PurchaseSuccessListener) dialogListener;
    }

    @Override
    public void clearListener() {
        listener = null;
    }

    public interface PurchaseSuccessListener extends DialogListener {

        void onPurchaseSuccessClosed();
    }

    public static final class Companion {

        private Companion() {
        }

        public PurchaseSuccessDialog newInstance(PurchaseSuccessDialogData data) {
            // These keys match the ones onViewReady reads; changing one side alone would leave the
            // text views empty.
            Bundle args = new Bundle();
            args.putCharSequence(EXTRA_TITLE, data.getTitle());
            args.putCharSequence(EXTRA_DESCRIPTION, data.getDescription());
            PurchaseSuccessDialog dialog = new PurchaseSuccessDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }
}
