/*
 * Concrete video-reward dialog that inflates the dialog_add_coins_vip layout and hands its views
 * to the parent class through overridden getters. Each getter resolves its view through a
 * per-instance cache from id to view. The video-available and video-loaded flags are stored as
 * fragment arguments by configure, so they survive fragment recreation. Factory builds instances
 * either bare or from a VideoDialogState. The cache is emptied when the view is destroyed, so a
 * recreated view never gets stale references.
 */
package com.ellenix.biblemania.ui.dialog.addcoins;

import android.graphics.Color;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellenix.biblemania.R.id;
import com.ellenix.biblemania.R.layout;
import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.dialog.video.VideoDialogState;
import com.ellenix.biblemania.dialog.video.VideoRewardDialog;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AddCoinsVipDialog extends VideoRewardDialog {
    /**
     * Created lazily on first lookup and emptied by clearViewCache. It maps a view id to the view
     * found under the fragment's root.
     */
    private HashMap viewCache4;
    /**
     * Shared static factory; the DefaultConstructorMarker argument only selects the public
     * constructor.
     */
    public static final AddCoinsVipDialog.Factory factory = new AddCoinsVipDialog.Factory((DefaultConstructorMarker)null);

    private final Bundle createArguments(boolean videoAvailable, boolean videoLoaded) {
        Bundle bundle = new Bundle();
        // Both flags are stored under fixed string keys, so any code reading these arguments must
        // use the same strings.
        bundle.putBoolean("EXTRA_VIDEO_AVAILABLE", videoAvailable);
        bundle.putBoolean("EXTRA_VIDEO_LOADED", videoLoaded);
        return bundle;
    }

    @Override
    protected TextView getCoinsButton() {
        // The return type requires GradientButton to be a TextView subtype, otherwise this cast
        // would not compile.
        return (GradientButton)this.findCachedView(id.vВtnDialogAddCoinsVideo);
    }

    @Override
    protected TextView getCoinsStubButton() {
        return (GradientButton)this.findCachedView(id.vВtnDialogAddCoinsVideoStub);
    }

    public final void configure(boolean videoAvailable, boolean videoLoaded) {
        // setArguments must happen before the fragment's state is saved; createFromData calls it
        // right after construction.
        this.setArguments(this.createArguments(videoAvailable, videoLoaded));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View view = inflater.inflate(layout.dialog_add_coins_vip, container, false);
        // Hide the title bar and make the window background transparent
        Dialog dialog = this.getDialog();
        // By onCreateView the DialogFragment has already built its dialog; the check throws if it
        // has not.
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
        Window window = dialog.getWindow();
        if (window != null) {
            // requestFeature is only allowed before the
            // window content is set, so this must stay in onCreateView.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        dialog = this.getDialog();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
        window = dialog.getWindow();
        if (window != null) {
            // The transparent background lets the inflated layout's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        return view;
    }

    @Override
    protected View getCloseView() {
        return (ImageView)this.findCachedView(id.vIvDialogClose);
    }

    @Override
    protected View getRootView() {
        return (FrameLayout)this.findCachedView(id.vFlDialogRoot);
    }

    @Override
    protected TextView getGiftCountView() {
        return (TextView)this.findCachedView(id.vTvDialogAddCoinsVideo);
    }

    @Override
    protected View getGetCoinsView() {
        return this.findCachedView(id.vDialogAddCoinsVideoBg);
    }

    /**
     * First call for an id searches the root view and caches the result; later calls for that id
     * return the cached view. For example, a second getCloseView call returns the same ImageView
     * without another search.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache4 == null) {
            this.viewCache4 = new HashMap();
        }

        View view = (View)this.viewCache4.get(viewId);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                // With no view (before onCreateView or after onDestroyView) it returns null
                // without caching, so the getters return null too.
                return null;
            }

            view = root.findViewById(viewId);
            // A null result is stored too, but get then returns null, so that id is searched again
            // on the next call.
            this.viewCache4.put(viewId, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache4 != null) {
            this.viewCache4.clear();
        }

    }

    public static final class Factory {
        public final AddCoinsVipDialog create() {
            return new AddCoinsVipDialog();
        }

        public final AddCoinsVipDialog createFromData(VideoDialogState data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            AddCoinsVipDialog dialog = this.create();
            // Copies both flags from the state into the new dialog's arguments before the dialog
            // is returned.
            dialog.configure(data.getVideoAvailable(), data.getVideoLoaded());
            return dialog;
        }

        /**
         * Private constructor; outside code reaches it only through the marker constructor, as the
         * static factory field does.
         */
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
