/*
 * Inflates the premium out-of-lives layout in a title-less, transparent dialog, sets its
 * description from the arguments and wires two buttons: refill from premium and close.
 * Companion.newInstance is the one place that writes the description argument, and onViewReady
 * reads it back with requireArguments, so the dialog must be built through it. Both buttons report
 * only to an OutOfLivesVipListener, which setListener checks by type and clearListener drops.
 */
package com.ellenix.biblemania.vipoutoflives;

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
 * Shown to a premium player who has no lives left: refill them from the premium hours. Closing it
 * leaves the game.
 */
public final class OutOfLivesVipDialog extends BaseDialogFragment {

    public static final Companion Companion = new Companion();

    private static final String EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION";

    private OutOfLivesVipListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature has to run before the inflated view is set as the dialog's content.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return inflater.inflate(R.layout.dialog_out_of_lives_vip, container, false);
    }

    @Override
    protected void onPrepare() {
    }

    @Override
    protected void onViewReady() {
        View root = requireView();
        ((TextView) root.findViewById(R.id.vTvDialogDescription)).setText(requireArguments().getCharSequence(EXTRA_DESCRIPTION));
        // With no listener set, or after clearListener, taps on either button do nothing.
        ViewClickExtensionsKt.setSafeOnClickListener(root.findViewById(R.id.vBtnDialogRefillPremium), it -> {
            if (listener != null) listener.onRefillByPremium();
            return Unit.INSTANCE;
        });
        ViewClickExtensionsKt.setSafeOnClickListener(root.findViewById(R.id.vIvDialogClose), it -> {
            if (listener != null) listener.onOutOfLivesClosed();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setListener(DialogListener dialogListener) {
        if (!(dialogListener instanceof OutOfLivesVipListener)) {
            // Null or any other listener type is refused with IllegalArgumentException.
            throw new IllegalArgumentException("Should implement " + Reflection.getOrCreateKotlinClass(OutOfLivesVipListener.class));
        }
        listener = (OutOfLivesVipListener) dialogListener;
    }

    @Override
    public void clearListener() {
        listener = null;
    }

    public interface OutOfLivesVipListener extends DialogListener {

        void onRefillByPremium();

        void onOutOfLivesClosed();
    }

    public static final class Companion {

        private Companion() {
        }

        public OutOfLivesVipDialog newInstance(OutOfLivesVipDialogData data) {
            Bundle args = new Bundle();
            // The description is the only argument; onViewReady reads it back under the same key.
            args.putCharSequence(EXTRA_DESCRIPTION, data.getDescription());
            OutOfLivesVipDialog dialog = new OutOfLivesVipDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }
}
