/*
 * Shows a dialog offering to skip the current question, with a description and a skip button that
 * is only usable once a video has loaded. newInstanceOf stores a SkipQuestionDialogData as
 * arguments, onPrepare reads them back into fields, and onViewReady writes the text, wires the
 * clicks and hides the placeholder button when the video is already loaded. Later, onResult and
 * onDismiss switch between the real skip button and its placeholder as the video state changes.
 * Clicks go to a SkipQuestionListener that setListener checks and clearListener drops, and
 * looked-up views are kept in a map cleared when the view is destroyed.
 */
package com.ellenix.biblemania.ui.skipquestion;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ui.clicks.ViewClickExtensionsKt;
import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.ui.base.BaseDialogFragment;
import com.ellenix.biblemania.ui.base.ResultListener;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * Implements ResultListener so the owner can report through onResult whether the video is ready.
 */
public final class SkipQuestionDialog extends BaseDialogFragment implements ResultListener {

    /**
     * Defaults to empty so the description view never gets null, even when no arguments were set.
     */
    private CharSequence description = "";
    /**
     * Starts from the arguments, is then updated by onResult, and is reset to false by onDismiss.
     */
    private boolean videoLoaded;
    /**
     * Null until setListener runs and again after clearListener, so every click handler checks it
     * before calling.
     */
    private SkipQuestionListener listener;
    private HashMap<Integer, View> viewCache;

    @Override
    protected void onPrepare() {
        Bundle args = getArguments();
        if (args != null) {
            CharSequence no_text = "";
            // Bundle.getCharSequence with a default returns "" when the key is absent or holds
            // null, so a null description from the data object reads back as empty.
            this.description = args.getCharSequence("EXTRA_DESCRIPTION", no_text);
            this.videoLoaded = args.getBoolean("EXTRA_IS_VIDEO_LOADED");
        } else {
            // Without arguments, as after a plain newInstance, the dialog shows an empty
            // description and treats the video as not loaded.
            this.description = "";
            this.videoLoaded = false;
        }
    }

    @Override
    public void onDismiss() {
        // Marks the video as unavailable. The real skip button is hidden but keeps its space
        // (INVISIBLE), and the placeholder takes its place, dimmed to 40% opacity and showing the
        // unavailable text.
        videoLoaded = false;
        TextView skipNowButton = getSkipNowButton();
        if (skipNowButton != null) {
            skipNowButton.setVisibility(View.INVISIBLE);
        }
        TextView skipNowStubButton = getSkipNowStubButton();
        if (skipNowStubButton != null) {
            skipNowStubButton.setVisibility(View.VISIBLE);
            skipNowStubButton.setAlpha(0.4f);
            skipNowStubButton.setText(skipNowStubButton.getResources().getString(R.string.app_error_unavailable));
        }
    }

    @Override
    public void clearListener() {
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned view itself.
        View view = inflater.inflate(R.layout.dialog_skip_question, container, false);
        Window window = getDialog().getWindow();
        if (window != null) {
            // A window feature must be requested before the dialog's content is set, and that
            // happens after onCreateView returns, so it is done here.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        Window window1 = getDialog().getWindow();
        if (window1 != null) {
            // A transparent window background leaves only the inflated layout visible, with no
            // default dialog frame behind it.
            window1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return view;
    }

    @Override
    protected void onViewReady() {
        // Relies on findCachedViewById, which returns null until getView() exists, so this must
        // run after the view is created.
        attachClickListeners();
        TextView descriptionView = getDescriptionView();
        if (descriptionView != null) {
            descriptionView.setText(description);
        }
        // With the video already loaded, only the placeholder is hidden here; the real skip button
        // keeps its current visibility.
        if (videoLoaded) {
            TextView skipNowStubButton = getSkipNowStubButton();
            if (skipNowStubButton != null) {
                skipNowStubButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each getter casts the cached lookup, and a missing view comes back as null, so callers
     * null-check the result.
     */
    private TextView getDescriptionView() {
        return (TextView) findCachedViewById(R.id.vTvDialogDescription);
    }

    private View getCloseButton() {
        return (ImageView) findCachedViewById(R.id.vIvDialogClose);
    }

    private View getRootView() {
        return (FrameLayout) findCachedViewById(R.id.vFlDialogRoot);
    }

    private TextView getSkipNowStubButton() {
        return (GradientButton) findCachedViewById(R.id.vBtnDialogSkipNowStub);
    }

    private TextView getSkipNowButton() {
        return (GradientButton) findCachedViewById(R.id.vBtnDialogSkipNow);
    }

    /**
     * Tapping the dialog root or the close icon both report onSkipQuestionClosed, and only the
     * real skip button reports onSkipNowClicked; the placeholder gets no handler. Each handler
     * reads the listener field at click time, so a listener set or cleared after attaching is
     * still honoured.
     */
    public void attachClickListeners() {
        View rootView = getRootView();
        if (rootView != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(rootView, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    SkipQuestionListener listener = SkipQuestionDialog.this.listener;
                    if (listener != null) {
                        listener.onSkipQuestionClosed();
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        View closeButton = getCloseButton();
        if (closeButton != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(closeButton, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    SkipQuestionListener listener = SkipQuestionDialog.this.listener;
                    if (listener != null) {
                        listener.onSkipQuestionClosed();
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        TextView skipNowButton = getSkipNowButton();
        if (skipNowButton != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(skipNowButton, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    SkipQuestionListener listener = SkipQuestionDialog.this.listener;
                    if (listener != null) {
                        listener.onSkipNowClicked();
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public void onResult(boolean result) {
        videoLoaded = result;
        TextView skipNowStubButton = getSkipNowStubButton();
        if (skipNowStubButton != null) {
            skipNowStubButton.setVisibility(result ? View.GONE : View.VISIBLE);
        }
        TextView skipNowButton = getSkipNowButton();
        if (result && skipNowButton != null) {
            skipNowButton.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setListener(DialogListener dialogListener) {
        // A null argument also fails the instanceof test, so passing null throws
        // IllegalArgumentException rather than clearing the listener; clearListener is the way to
        // drop it.
        SkipQuestionListener skipQuestionListener = dialogListener instanceof SkipQuestionListener ? (SkipQuestionListener) dialogListener : null;
        if (skipQuestionListener == null) {
            throw new IllegalArgumentException("Should implement " + Reflection.getOrCreateKotlinClass(SkipQuestionListener.class));
        }
        this.listener = skipQuestionListener;
    }

    // Looked-up views are cached until the view is destroyed.
    public View findCachedViewById(int id) {
        // The map is created lazily on the first lookup.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // An id that findViewById cannot find is stored as null, and get returns null for it, so
        // every later call searches again.
        if (view == null) {
            View root = getView();
            // With no view yet, or after it is destroyed, there is nothing to search and nothing
            // is cached.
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
        // Clearing here keeps a recreated view hierarchy from being served views of the old one.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap<Integer, View> viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Must be implemented by whatever is passed to setListener.
     */
    public interface SkipQuestionListener extends DialogListener {

        void onSkipNowClicked();

        void onSkipQuestionClosed();

    }

    public static final SkipQuestionDialog.Companion Companion = new SkipQuestionDialog.Companion();


    public static final class Companion {

        private Companion() {
        }

        public SkipQuestionDialog newInstance() {
            return new SkipQuestionDialog();
        }


        /**
         * Stores the description and video flag as fragment arguments for onPrepare to read back,
         * which keeps them if the fragment is recreated.
         */
        public SkipQuestionDialog newInstanceOf(SkipQuestionDialogData data) {
            SkipQuestionDialog result = newInstance();
            result.putArguments(data.getDescription(), data.getVideoLoaded());
            return result;
        }

    }


    private void putArguments(CharSequence description, boolean isVideoLoaded) {
        setArguments(createArguments(description, isVideoLoaded));
    }

    /**
     * These key strings must match the ones read in onPrepare.
     */
    private Bundle createArguments(CharSequence description, boolean isVideoLoaded) {
        Bundle args = new Bundle();
        args.putCharSequence("EXTRA_DESCRIPTION", description);
        args.putBoolean("EXTRA_IS_VIDEO_LOADED", isVideoLoaded);
        return args;
    }

}
