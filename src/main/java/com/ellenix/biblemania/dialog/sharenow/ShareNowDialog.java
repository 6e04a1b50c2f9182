/*
 * Concrete share dialog that gives the base class its layout and each view it drives, looked up by
 * id through a per-instance cache that onDestroyView empties. The companion's create copies a
 * ShareNowData into the dialog's arguments through setContent, so the base class reads them back
 * before it fills in the title, the description and the coin count.
 */
package com.ellenix.biblemania.dialog.sharenow;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.dialog.sharenow.base.ShareDialogBase;
import com.ellenix.biblemania.dialog.sharenow.base.ShareNowData;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShareNowDialog extends ShareDialogBase {
    public static final Companion Companion = new Companion(null);

    @Override
    protected View getRootView() {
        // The casts fix the expected view types: a different type under an id throws
        // ClassCastException, and a lookup made before the view exists returns null.
        return (FrameLayout) this.findCachedView(R.id.vFlDialogRoot);
    }

    @Override
    protected View getShareButton() {
        return (GradientButton) this.findCachedView(R.id.vBtnDialogShareNow);
    }

    @Override
    protected TextView getTitleView() {
        return (TextView) this.findCachedView(R.id.vTvDialogTitle);
    }

    @Override
    protected View getCloseView() {
        return (ImageView) this.findCachedView(R.id.vIvDialogClose);
    }

    @Override
    protected TextView getCoinsCountView() {
        return (TextView) this.findCachedView(R.id.vTvDialogCoinsCount);
    }

    @Override
    protected TextView getDescriptionView() {
        return (TextView) this.findCachedView(R.id.vTvDialogDescription);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_share_now;
    }

    private HashMap viewCache33;

    // Looks up a view of the fragment's layout once and caches it by id
    public View findCachedView(int id) {
        // Lazy cache: when getView is null this returns null without storing anything, and a
        // stored null from findViewById is searched again on the next call.
        if (this.viewCache33 == null) {
            this.viewCache33 = new HashMap();
        }

        View view = (View) this.viewCache33.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache33.put(id, view);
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
        HashMap cache = this.viewCache33;
        if (cache != null) {
            cache.clear();
        }

    }

    public static final class Companion {
        public final ShareNowDialog newInstance() {
            return new ShareNowDialog();
        }

        public final ShareNowDialog create(ShareNowData data) {
            // Example: data with title "Hi", description "Go" and giftAmount 5 yields arguments
            // that hold those three values, and the coin count view later shows "5".
            Intrinsics.checkParameterIsNotNull(data, "data");
            ShareNowDialog dialog = newInstance();
            dialog.setContent(data.getTitle(), data.getDescription(), data.getGiftAmount());
            return dialog;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
