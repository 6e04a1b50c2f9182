/*
 * Shows a titleless dialog on a transparent background in which a click on either the close icon
 * or the root layout reports an opt-out to the listener. setListener accepts only a
 * BonusOptOutListener and throws for anything else. clearListener detaches it, so clicks after
 * that do nothing. Views are found by id on demand through findCachedViewById once the fragment's
 * view exists, and the cache is emptied in onDestroyView so a recreated view is searched again.
 * Instances come from the static factory.
 */
package com.ellenix.biblemania.bonus.optout;

import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ui.clicks.ViewClickExtensionsKt;
import com.ellenix.biblemania.ui.base.BaseDialogFragment;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public final class BonusOptOutDialog extends BaseDialogFragment {

    /**
     * Shared factory; the null marker goes to the public constructor, which only delegates to the
     * private one.
     */
    public static final Factory factory = new Factory(null);

    /**
     * Null until setListener succeeds and again after clearListener; the click handlers check for
     * null before calling it.
     */
    private BonusOptOutListener listener;
    /**
     * Created on the first lookup and emptied when the view is destroyed, so it never hands out
     * views of a destroyed hierarchy.
     */
    private HashMap<Integer, View> viewCache;

    public interface BonusOptOutListener extends BaseDialogFragment.DialogListener {

        /**
         * Called when the close button or the dialog root is clicked.
         */
        void onOptOut();
    }

    private View getCloseView() {
        return findCachedViewById(R.id.vIvDialogClose);
    }

    private View getRootView() {
        return findCachedViewById(R.id.vFlDialogRoot);
    }

    @Override
    public void setListener(BaseDialogFragment.DialogListener listener) {
        // Anything that does not implement BonusOptOutListener, null included, becomes null here
        // and is rejected below, so a wrong listener fails when it is set rather than silently
        // ignoring clicks.
        BonusOptOutListener optOutListener = listener instanceof BonusOptOutListener
                ? (BonusOptOutListener) listener
                : null;
        if (optOutListener == null) {
            throw new IllegalArgumentException("Should implement " + Reflection.getOrCreateKotlinClass(BonusOptOutListener.class));
        }
        this.listener = optOutListener;
    }

    @Override
    public void clearListener() {
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bonus_opt_out, container, false);
        Window window = getDialog().getWindow();
        if (window != null) {
            // The title has to be removed before the window gets its content, which is why it is
            // done while the view is still being created.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        Window backgroundWindow = getDialog().getWindow();
        if (backgroundWindow != null) {
            // A transparent window background leaves only the layout's own drawing visible, with
            // no default dialog frame.
            backgroundWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return view;
    }

    /**
     * This dialog reads no arguments, so there is nothing to prepare.
     */
    @Override
    protected void onPrepare() {
    }

    @Override
    protected void onViewReady() {
        bindClickListeners();
    }

    /**
     * Both views lead to the same callback. Because each handler reads the listener field at click
     * time, a listener set or cleared after binding still takes effect.
     */
    private void bindClickListeners() {
        View closeView = getCloseView();
        if (closeView != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(closeView, it -> {
                BonusOptOutListener current = listener;
                if (current != null) {
                    current.onOptOut();
                }
                return Unit.INSTANCE;
            });
        }
        View rootView = getRootView();
        if (rootView != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(rootView, it -> {
                BonusOptOutListener current = listener;
                if (current != null) {
                    current.onOptOut();
                }
                return Unit.INSTANCE;
            });
        }
    }

    // Looks up a view of the fragment by id and caches the result.
    public View findCachedViewById(int id) {
        // Returns null and stores nothing while the fragment has no view, so a later call retries.
        // A view that findViewById cannot find is stored as null, and because a null entry counts
        // as a miss it is searched again on each call.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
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
        // The cache is cleared after the base teardown so that a recreated view is not served
        // stale entries.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap<Integer, View> cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public static final class Factory {

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a new dialog with no arguments set.
         */
        public final BonusOptOutDialog create() {
            return new BonusOptOutDialog();
        }
    }
}
