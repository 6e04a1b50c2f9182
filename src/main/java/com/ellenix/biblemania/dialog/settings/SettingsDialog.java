/*
 * Shows a settings dialog in a window with no title bar and a transparent background, and turns
 * taps on its views into calls on a SettingsListener. The root frame and the close icon both
 * report onCloseClicked, and the profile, terms of use, privacy policy and logout controls each
 * report their own callback. Views are found through findCachedView, which fills a per-instance
 * id-to-view map from the fragment's current view; onDestroyView empties that map. The listener is
 * held in one field that setListener fills and clearListener empties. Every click handler reads
 * that field when the tap arrives, so a tap with no listener set does nothing.
 */
package com.ellenix.biblemania.dialog.settings;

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

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ui.clicks.ViewClickExtensionsKt;
import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.ui.base.BaseDialogFragment;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SettingsDialog extends BaseDialogFragment {
    public static final Companion Companion = new Companion(null);

    /**
     * Each getter casts the cached lookup to the view type expected under that id, so a different
     * type throws ClassCastException; a null lookup, made before the view exists or for an absent
     * id, is passed through as null.
     */
    private final View getRootView() {
        return (FrameLayout) findCachedView(R.id.vFlDialogRoot);
    }

    private final View getProfileButton() {
        return (GradientButton) findCachedView(R.id.vBtnDialogProfile);
    }

    private final View getTermsOfUseButton() {
        return (GradientButton) findCachedView(R.id.vBtnDialogTermsOfUse);
    }

    private final View getPrivacyPolicyButton() {
        return (GradientButton) findCachedView(R.id.vBtnDialogPrivacyPolicy);
    }

    private final TextView getLogoutView() {
        return (TextView) findCachedView(R.id.vTvDialogLogout);
    }

    private final View getCloseView() {
        return (ImageView) findCachedView(R.id.vIvDialogClose);
    }

    /**
     * Id-to-view map behind findCachedView; it is created lazily and emptied, not discarded, when
     * the view is destroyed.
     */
    private HashMap viewCache32;
    /**
     * Filled only by setListener, so when it is not null it is always a SettingsListener.
     */
    private SettingsListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_settings, container, false);
        // getDialog is asserted non-null, so calling this while the fragment has no dialog throws
        // instead of going on.
        Dialog dialog = this.getDialog();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
        Window window = dialog.getWindow();
        // requestFeature is only accepted before the window's content is set, which is why the
        // title bar is dropped here, before the inflated view is attached.
        if (window != null) {
            // Window.FEATURE_NO_TITLE
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        dialog = this.getDialog();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
        window = dialog.getWindow();
        if (window != null) {
            // A transparent background, so only the layout's own background is visible
            // and no default window frame shows around it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        return view;
    }

    @Override
    protected void onViewReady() {
        // Binding waits for this hook because findCachedView returns null until getView has a
        // view, and each lookup that comes back null skips its listener.
        this.bindClickListeners();
    }

    @Override
    protected void onPrepare() {
    }

    private final void bindClickListeners() {
        View view = this.getRootView();
        if (view != null) {
            // Each handler is a Function1 whose bridging invoke(Object) casts to View, runs the
            // typed invoke and returns Unit, as the Kotlin extension expects.
            ViewClickExtensionsKt.setSafeOnClickListener(view, new Function1() {
                public Object invoke(Object clicked) {
                    this.invoke((View) clicked);
                    return Unit.INSTANCE;
                }

                public final void invoke(View it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    // Copied into a local so that the null check and the call use the same
                    // reference.
                    SettingsListener settingsListener = listener;
                    if (settingsListener != null) {
                        settingsListener.onCloseClicked();
                    }

                }
            });
        }

        view = this.getCloseView();
        if (view != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(view, new Function1() {
                public Object invoke(Object clicked) {
                    this.invoke((View) clicked);
                    return Unit.INSTANCE;
                }

                public final void invoke(View it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    SettingsListener settingsListener = listener;
                    if (settingsListener != null) {
                        settingsListener.onCloseClicked();
                    }

                }
            });
        }

        view = this.getProfileButton();
        if (view != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(view, new Function1() {
                public Object invoke(Object clicked) {
                    this.invoke((View) clicked);
                    return Unit.INSTANCE;
                }

                public final void invoke(View it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    SettingsListener settingsListener = listener;
                    if (settingsListener != null) {
                        settingsListener.onProfile();
                    }

                }
            });
        }

        view = this.getTermsOfUseButton();
        if (view != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(view, new Function1() {
                public Object invoke(Object clicked) {
                    this.invoke((View) clicked);
                    return Unit.INSTANCE;
                }

                public final void invoke(View it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    SettingsListener settingsListener = listener;
                    if (settingsListener != null) {
                        settingsListener.onTermsOfUse();
                    }

                }
            });
        }

        view = this.getPrivacyPolicyButton();
        if (view != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(view, new Function1() {
                public Object invoke(Object clicked) {
                    this.invoke((View) clicked);
                    return Unit.INSTANCE;
                }

                public final void invoke(View it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    SettingsListener settingsListener = listener;
                    if (settingsListener != null) {
                        settingsListener.onPrivacyPolicy();
                    }

                }
            });
        }

        TextView logoutView = this.getLogoutView();
        if (logoutView != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(logoutView, new Function1() {
                public Object invoke(Object clicked) {
                    this.invoke((View) clicked);
                    return Unit.INSTANCE;
                }

                public final void invoke(View it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    SettingsListener settingsListener = listener;
                    if (settingsListener != null) {
                        settingsListener.onLogout();
                    }

                }
            });
        }

    }

    @Override
    public void setListener(BaseDialogFragment.DialogListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // Any DialogListener that is not a SettingsListener becomes null here and is rejected
        // below; a null argument already fails the parameter check above.
        SettingsListener settingsListener = (SettingsListener) (listener instanceof SettingsListener ? listener : null);
        if (settingsListener == null) {
            throw new IllegalArgumentException("Should implement " + Reflection.getOrCreateKotlinClass(SettingsListener.class));
        } else {
            this.listener = settingsListener;
        }
    }

    @Override
    public void clearListener() {
        // After this every handler finds null, and taps do nothing until setListener runs again.
        this.listener = null;
    }

    // Looks up a view of the fragment's layout once and caches it by id
    public View findCachedView(int id) {
        // Worked case: the first call for vIvDialogClose finds nothing cached, searches getView,
        // stores the result and returns it; later calls return the map entry without searching the
        // tree.
        if (this.viewCache32 == null) {
            this.viewCache32 = new HashMap();
        }

        View view = (View) this.viewCache32.get(id);
        if (view == null) {
            View root = this.getView();
            // With no view, nothing is cached, so an early call does not leave a wrong entry for
            // later lookups.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // A null result from findViewById is stored as well, but the next get returns null
            // again and so repeats the search.
            this.viewCache32.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache makes a later, recreated view get searched afresh instead of
        // returning views of the destroyed one.
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache32;
        if (cache != null) {
            cache.clear();
        }

    }

    public static final class Companion {
        public final SettingsDialog newInstance() {
            return new SettingsDialog();
        }

        private Companion() {
        }

        /**
         * Delegating constructor that takes a Kotlin default-constructor marker; the static
         * Companion field passes null.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Callbacks the dialog needs from its host; setListener accepts nothing narrower than this
     * interface.
     */
    public interface SettingsListener extends BaseDialogFragment.DialogListener {
        void onCloseClicked();

        void onProfile();

        void onTermsOfUse();

        void onPrivacyPolicy();

        void onLogout();
    }
}
