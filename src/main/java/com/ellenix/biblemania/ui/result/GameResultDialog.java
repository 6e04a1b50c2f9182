/*
 * Adds the game-result layout and the click wiring on top of BaseResultDialog. onCreateView
 * inflates the layout and removes the dialog window's title and background. onPrepare adds the
 * primary button text to the fields the base loads, and onViewReady first attaches click handlers
 * and then fills in the views. Views are fetched by id through findChildView, which subclasses
 * implement. Clicks on close, primary, review answers and share, and cancelling the dialog, are
 * forwarded to a ResultListener that is set through setListener and can be dropped with
 * clearListener.
 */
package com.ellenix.biblemania.ui.result;

import android.graphics.Color;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ui.clicks.ViewClickExtensionsKt;
import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.platform.view.widget.StarsLayout;
import com.ellenix.biblemania.ui.base.BaseDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public abstract class GameResultDialog extends BaseResultDialog {
    /**
     * Loaded in onPrepare; it stays empty when no arguments are set.
     */
    private String primaryButtonText = "";
    /**
     * Receives every click and cancel event; it is null until setListener is called and again
     * after clearListener, and while it is null those events are dropped.
     */
    private ResultListener listener;

    protected View getReviewAnswersView() {
        // The lookup is cast to TextView, so this id must name a TextView in the layout even
        // though callers receive a plain View.
        return (TextView) findChildView(R.id.vTvDialogReviewAnswers);
    }

    protected View getCloseView() {
        return (ImageView) findChildView(R.id.vIvDialogClose);
    }

    protected GradientButton getShareButton() {
        return (GradientButton) findChildView(R.id.vBtnDialogShareResults);
    }

    protected StarsLayout getStarsLayout() {
        return (StarsLayout) findChildView(R.id.vSlStarsContainer);
    }

    @Override
    protected void onPrepare() {
        // super runs first so the base fields are loaded in the same pass as the button text.
        super.onPrepare();
        Bundle args = getArguments();
        primaryButtonText = (args != null) ? args.getString("EXTRA_PRIMARY_BUTTON_TEXT", "") : "";
    }

    @Override
    protected void onViewReady() {
        // Handlers are attached before the base fills in the texts; each one reads the listener
        // field only when clicked, so a listener set later is still reached.
        setupClickListeners();
        super.onViewReady();
        GradientButton vBtnDialogResultPrimary = getPrimaryButton();
        if (vBtnDialogResultPrimary != null) {
            vBtnDialogResultPrimary.setText(primaryButtonText);
        }
    }

    private final void setupClickListeners() {
        View rootView = getRootView();
        if (rootView != null) {
            // A handler that does nothing makes the root clickable, so taps on empty parts of the
            // layout stop at the root and have no effect.
            ViewClickExtensionsKt.setSafeOnClickListener(rootView, EmptyClickHandler.INSTANCE);
        }
        View closeView = getCloseView();
        if (closeView != null) {
            // Close, primary, review answers and share each get their own handler class, which
            // forwards to the matching ResultListener method when a listener is set.
            final class CloseClickHandler extends Lambda implements Function1 {
                CloseClickHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object view) {
                    onClick((View) view);
                    return Unit.INSTANCE;
                }

                public final void onClick(View it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    if (listener != null) listener.onCloseClicked();
                }
            }

            ViewClickExtensionsKt.setSafeOnClickListener(closeView, new CloseClickHandler());
        }
        GradientButton primaryButton = getPrimaryButton();
        if (primaryButton != null) {
            final class PrimaryClickHandler extends Lambda implements Function1 {
                PrimaryClickHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object view) {
                    onClick((View) view);
                    return Unit.INSTANCE;
                }

                public final void onClick(View it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    if (listener != null) listener.onPrimaryClicked();
                }
            }

            ViewClickExtensionsKt.setSafeOnClickListener(primaryButton, new PrimaryClickHandler());
        }
        View reviewAnswersView = getReviewAnswersView();
        if (reviewAnswersView != null) {
            final class ReviewAnswersClickHandler extends Lambda implements Function1 {
                ReviewAnswersClickHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object view) {
                    onClick((View) view);
                    return Unit.INSTANCE;
                }

                public final void onClick(View it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    if (listener != null) listener.onReviewAnswersClicked();
                }
            }

            ViewClickExtensionsKt.setSafeOnClickListener(reviewAnswersView, new ReviewAnswersClickHandler());
        }
        GradientButton shareButton = getShareButton();
        if (shareButton != null) {
            final class ShareClickHandler extends Lambda implements Function1 {
                ShareClickHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object view) {
                    onClick((View) view);
                    return Unit.INSTANCE;
                }

                public final void onClick(View it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    if (listener != null) listener.onShareClicked();
                }
            }

            ViewClickExtensionsKt.setSafeOnClickListener(shareButton, new ShareClickHandler());
        }

    }

    /**
     * Every view getter in this hierarchy goes through this lookup; a null result means the view
     * is absent or not yet created, and each caller checks for it.
     */
    public abstract View findChildView(int id);

    @Override
    protected TextView getTitleView() {
        return (TextView)findChildView(R.id.vTvDialogTitle);
    }

    private final GradientButton getPrimaryButton() {
        return (GradientButton)findChildView(R.id.vBtnDialogResultPrimary);
    }

    protected final View getBonusDescriptionView() {
        return findChildView(R.id.vTvDialogBonusDescription);
    }

    protected final View getBonusImageView() {
        return findChildView(R.id.vDialogBonusImage);
    }

    protected final TextView getBonusPointsView() {
        return (TextView)findChildView(R.id.vTvDialogBonusPoints);
    }

    @Override
    protected TextView getCoinsView() {
        return (TextView)findChildView(R.id.vTvDialogCoins);
    }

    @Override
    protected TextView getDescriptionView() {
        return (TextView)findChildView(R.id.vTvDialogDescription);
    }

    @Override
    protected TextView getPointsView() {
        return (TextView)findChildView(R.id.vTvDialogPoints);
    }

    protected final TextView getScoreView() {
        return (TextView)this.findChildView(R.id.vTvDialogScore);
    }

    @Override
    public void clearListener() {
        // After this, clicks and cancels still reach the handlers, but no callback is made.
        this.listener = (ResultListener)null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        ResultListener resultListener = this.listener;
        if (resultListener != null) {
            // Cancelling the dialog, as by a back press or a touch outside, is reported as
            // onCloseClicked, the same as the close icon.
            resultListener.onCloseClicked();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment returns this view and the dialog attaches it
        // itself.
        View root = inflater.inflate(R.layout.dialog_game_result, container, false);
        Dialog dialog = this.getDialog();
        // The check throws if getDialog() returns null, so this view can only be created while the
        // fragment is shown as a dialog.
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
        Window window = dialog.getWindow();
        if (window != null) {
            // Window features must be requested before the
            // dialog's content is set, so this has to run here and not in onViewReady.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        dialog = this.getDialog();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
        window = dialog.getWindow();
        if (window != null) {
            // A transparent background, so the default dialog background does not show behind
            // the layout.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void setListener(BaseDialogFragment.DialogListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // Any other DialogListener is rejected with an IllegalArgumentException whose message
        // names ResultListener, so callers must pass an implementation of the four callbacks.
        ResultListener resultListener = (ResultListener)(listener instanceof ResultListener ? listener : null);
        if(resultListener == null) {
            throw new IllegalArgumentException("Should implement " + Reflection.getOrCreateKotlinClass(ResultListener.class));
        }
        this.listener = resultListener;
    }

    public GameResultDialog() {
    }

    public interface ResultListener extends BaseDialogFragment.DialogListener {
        /**
         * onCloseClicked is called both from the close icon and from onCancel.
         */
        void onPrimaryClicked();
        void onCloseClicked();
        void onReviewAnswersClicked();
        void onShareClicked();
    }
}
