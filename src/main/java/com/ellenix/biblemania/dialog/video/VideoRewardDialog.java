/*
 * Base for dialogs that offer coins for a video, driving a get-coins button and a stub button from
 * two flags. onPrepare reads videoAvailable and videoLoaded from the arguments. onViewReady wires
 * the clicks and sets the starting alpha and stub visibility, and later onResult and onDismiss
 * calls update the same views as loading succeeds, fails or ends. Subclasses supply every view
 * through the abstract getters. A tap on the close icon or the root view, or a cancel, is reported
 * as onDismissRequested.
 */
package com.ellenix.biblemania.dialog.video;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ui.clicks.ViewClickExtensionsKt;
import com.ellenix.biblemania.ui.base.BaseDialogFragment;
import com.ellenix.biblemania.ui.base.ResultListener;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

public abstract class VideoRewardDialog extends BaseDialogFragment implements ResultListener {
    private static final String EXTRA_VIDEO_AVAILABLE = "EXTRA_VIDEO_AVAILABLE";
    private static final String EXTRA_VIDEO_LOADED = "EXTRA_VIDEO_LOADED";

    private boolean videoAvailable;
    private boolean videoLoaded;

    private Listener listener;

    public interface Listener extends BaseDialogFragment.DialogListener {
        void onDismissRequested();
        boolean canShowVideo();
    }

    @Override
    public void clearListener() {
        listener = null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onDismissRequested();
        }
    }

    @Override
    protected void onPrepare() {
        // With no arguments or a missing key, both flags are false, so onViewReady dims the button
        // and hides the stub.
        videoAvailable = getArguments() != null && getArguments().getBoolean(EXTRA_VIDEO_AVAILABLE);
        videoLoaded = getArguments() != null && getArguments().getBoolean(EXTRA_VIDEO_LOADED);
    }

    @Override
    protected void onViewReady() {
        setupClickListeners();
        if (getGiftCountView() != null) {
            getGiftCountView().setText(String.valueOf(25));
        }

        // Worked cases: available and not loaded leaves the button alpha unchanged with the stub
        // visible. Not available dims the button to 0.4 and hides the stub. Available and loaded
        // hides the stub.
        if (!videoAvailable) {
            setButtonAlpha(0.4f);
        }

        if (videoLoaded || !videoAvailable) {
            if (getCoinsStubButton() != null) {
                getCoinsStubButton().setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onResult(boolean result) {
        // The loaded flag is always updated, but the views change only while a video is available:
        // success hides the stub and restores full alpha, and failure shows the stub again.
        videoLoaded = result;
        if (videoAvailable) {
            if (result) {
                if (getCoinsStubButton() != null) {
                    getCoinsStubButton().setVisibility(View.GONE);
                }
                setButtonAlpha(1f);
            } else {
                if (getCoinsStubButton() != null) {
                    getCoinsStubButton().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    // Hides the coins button and shows the stub with an "unavailable" error text.
    @Override
    public void onDismiss() {
        videoLoaded = false;
        if (getCoinsButton() != null) {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            getCoinsButton().setVisibility(View.INVISIBLE);
        }

        if (getCoinsStubButton() != null) {
            getCoinsStubButton().setVisibility(View.VISIBLE);
            getCoinsStubButton().setAlpha(0.4f);
            getCoinsStubButton().setText(getCoinsStubButton().getResources().getString(R.string.app_error_unavailable));
        }
    }

    private void setButtonAlpha(float alpha) {
        if (getCoinsButton() != null) {
            getCoinsButton().setAlpha(alpha);
        }
    }

    @Override
    public void setListener(DialogListener listener) {
        // Null or any other type fails the instanceof test and raises IllegalArgumentException.
        Listener tempListener = listener instanceof Listener ? (Listener) listener : null;
        if (tempListener == null) {
            throw new IllegalArgumentException("Should implement " + Reflection.getOrCreateKotlinClass(Listener.class));
        }
        this.listener = tempListener;
    }

    private void setupClickListeners() {
        View closeView = getCloseView();
        if (closeView != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(closeView, view -> {
                if (listener != null) listener.onDismissRequested();
                return Unit.INSTANCE;
            });
        }

        View rootView = getRootView();
        if (rootView != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(rootView, view -> {
                if (listener != null) listener.onDismissRequested();
                return Unit.INSTANCE;
            });
        }

        View getCoinsView = getGetCoinsView();
        if (getCoinsView != null) {
            // Asks the listener whether a video can be shown and stores the answer as
            // videoAvailable. A false answer dims the button and also stops onResult from changing
            // the views until a later tap gets true.
            ViewClickExtensionsKt.setSafeOnClickListener(getCoinsView, view -> {
                if (listener != null) {
                    boolean isVideoAvailable = listener.canShowVideo();
                    videoAvailable = isVideoAvailable;
                    if (!isVideoAvailable) {
                        setButtonAlpha(0.4f);
                    }
                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Subclasses may return null from any of these getters, for example before the view exists;
     * every use in this class checks for that.
     */
    protected abstract TextView getCoinsButton();

    protected abstract View getGetCoinsView();

    protected abstract TextView getCoinsStubButton();

    protected abstract TextView getGiftCountView();

    protected abstract View getRootView();

    protected abstract View getCloseView();

    static {
        new Companion();
    }

    public static final class Companion {
        private Companion() { }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
