/*
 * Serves as the base for congratulation dialogs: subclasses supply a close view and an action
 * view, and a click on either calls onCongratsClosed on the listener. setListener accepts only a
 * CongratsDialogListener and throws for anything else. clearListener detaches it, so later clicks
 * do nothing. After the base teardown, destroying the view also clears the subclass's view cache.
 */
package com.ellenix.biblemania.congrats;

import android.view.View;

import com.ellenix.biblemania.ui.clicks.ViewClickExtensionsKt;
import com.ellenix.biblemania.ui.base.BaseDialogFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

public abstract class AbstractCongratsDialog extends BaseDialogFragment {

    /**
     * Read at click time by both handlers, so setting or clearing it after binding still takes
     * effect.
     */
    private CongratsDialogListener listener;

    /**
     * May return null, in which case no close handler is bound.
     */
    protected abstract View getCloseView();

    protected abstract View getActionView();

    public interface CongratsDialogListener extends BaseDialogFragment.DialogListener {

        void onCongratsClosed();
    }

    @Override
    public void setListener(BaseDialogFragment.DialogListener listener) {
        // Anything else, null included, is turned into null here and rejected with an
        // IllegalArgumentException below.
        CongratsDialogListener congratsListener = listener instanceof CongratsDialogListener
                ? (CongratsDialogListener) listener
                : null;
        if (congratsListener == null) {
            throw new IllegalArgumentException("Should implement " + Reflection.getOrCreateKotlinClass(CongratsDialogListener.class));
        }
        this.listener = congratsListener;
    }

    @Override
    public void clearListener() {
        listener = null;
    }

    @Override
    protected void onViewReady() {
        bindClickListeners();
    }

    private void bindClickListeners() {
        View closeView = getCloseView();
        if (closeView != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(closeView, it -> {
                CongratsDialogListener current = listener;
                if (current != null) {
                    current.onCongratsClosed();
                }
                return Unit.INSTANCE;
            });
        }
        View actionView = getActionView();
        if (actionView != null) {
            // The action view gives the same result as closing: both report onCongratsClosed.
            ViewClickExtensionsKt.setSafeOnClickListener(actionView, it -> {
                CongratsDialogListener current = listener;
                if (current != null) {
                    current.onCongratsClosed();
                }
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cache only after the base teardown, so a recreated view is searched from
        // scratch.
        clearViewCache();
    }
}
