/*
 * Builds in code a centred column holding a line with the lifeline's text followed by the number
 * of correct answers, and an OK label below it. The number travels as a Parcelable in the fragment
 * arguments: Companion.newInstance writes it and onCreateView reads it back, so it survives the
 * fragment being recreated. The OK label is the only view handed to the base class; the cancel,
 * later and skip getters return null.
 */
package com.ellenix.biblemania.ui.dialog.numberselect;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ui.dialog.action.ActionDialog;

/**
 * Tells how many answers of the question on screen are right (the "number to select" lifeline);
 * its one button closes it (the listener's onYes).
 */
public final class NumberToSelectDialog extends ActionDialog {
    private static final String EXTRA_DATA = "NumberToSelectDialog.EXTRA_DATA";

    private TextView yesView;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public NumberToSelectDialog newInstance(NumberToSelectDialogData data) {
            NumberToSelectDialog dialog = new NumberToSelectDialog();
            Bundle arguments = new Bundle();
            arguments.putParcelable(EXTRA_DATA, data);
            dialog.setArguments(arguments);
            return dialog;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws if the dialog was made without arguments, and a missing entry
        // leaves data null, so the dialog must come from Companion.newInstance.
        NumberToSelectDialogData data = requireArguments().getParcelable(EXTRA_DATA);
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView title = new TextView(inflater.getContext());
        // For 2 correct answers the text reads as the lifeline description, then ": 2".
        title.setText(getString(R.string.lifeline_desc_number_to_select) + ": " + data.getCorrectAnswersNumber());
        layout.addView(title);
        yesView = new TextView(inflater.getContext());
        yesView.setText(android.R.string.ok);
        layout.addView(yesView);
        return layout;
    }

    @Override
    protected View getCancelView() {
        return null;
    }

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
