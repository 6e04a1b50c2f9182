/*
 * Builds a small vertical layout in code with a title, an exit label and a cancel label.
 * onViewReady wires the two labels so each one calls its listener method and then dismisses the
 * dialog. The listener comes in through setListener, which only accepts a Listener, and
 * clearListener drops it, so every callback checks it for null. Cancelling by back press or an
 * outside touch goes through onCancel instead and reports onCancelled. The two labels are also
 * handed to the base class through getYesView and getCancelView.
 */
package com.ellenix.biblemania.ui.dialog.dailychallenge;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ui.clicks.ViewClickExtensionsKt;
import com.ellenix.biblemania.ui.dialog.action.ActionDialog;

import kotlin.Unit;

/**
 * Asks whether to leave the daily challenge: exit leaves it (the listener's onExitClicked), stay
 * goes back to the question (onDismissClicked), cancelling the dialog is onCancelled.
 */
public final class DailyChallengeExitDialog extends ActionDialog {

    /** The daily challenge screen's side of the dialog. */
    public interface Listener extends DialogListener {
        void onExitClicked();

        void onDismissClicked();

        void onCancelled();
    }

    public static final Factory factory = new Factory();

    public static final class Factory {
        private Factory() {
        }

        public DailyChallengeExitDialog newInstance() {
            return new DailyChallengeExitDialog();
        }
    }

    private Listener listener;
    /**
     * Both views are created in onCreateView and read by onViewReady and the view getters, so they
     * are null before the view exists.
     */
    private TextView yesView;
    private TextView cancelView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView title = new TextView(inflater.getContext());
        title.setText(R.string.title_daily_challenge);
        layout.addView(title);
        yesView = new TextView(inflater.getContext());
        yesView.setText("Exit");
        layout.addView(yesView);
        cancelView = new TextView(inflater.getContext());
        cancelView.setText(android.R.string.cancel);
        layout.addView(cancelView);
        return layout;
    }

    @Override
    public void setListener(DialogListener listener) {
        // A null listener also fails this instanceof test and throws.
        if (!(listener instanceof Listener)) {
            throw new IllegalArgumentException("Should implement " + Listener.class.getName());
        }
        this.listener = (Listener) listener;
    }

    @Override
    public void clearListener() {
        listener = null;
    }

    @Override
    protected void onViewReady() {
        ViewClickExtensionsKt.setSafeOnClickListener(yesView, it -> {
            if (listener != null) {
                listener.onExitClicked();
            }
            // dismissAllowingStateLoss does not go through onCancel, so tapping a label never also
            // reports onCancelled. It still closes the dialog after the host has saved its state.
            dismissAllowingStateLoss();
            // The click handler is a Kotlin function that must return Unit.
            return Unit.INSTANCE;
        });
        ViewClickExtensionsKt.setSafeOnClickListener(cancelView, it -> {
            if (listener != null) {
                listener.onDismissClicked();
            }
            dismissAllowingStateLoss();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancelled();
        }
    }

    @Override
    protected View getCancelView() {
        return cancelView;
    }

    /**
     * Null: this dialog has no later or skip view.
     */
    @Override
    protected View getLaterView() {
        return null;
    }

    @Override
    protected View getSkipView() {
        return null;
    }

    @Override
    protected View getYesView() {
        return yesView;
    }
}
