/*
 * Shows a quiz success result as a dialog fragment and reports the user's choices to a listener.
 * Factory.create(ResultData) calls setData, which packs every value into the argument Bundle under
 * EXTRA_ keys. onPrepare reads the score, score range and bonus back into fields. onViewReady then
 * wires the buttons, fills the stars and shows or hides the bonus views. Views are looked up
 * through a per-fragment cache that onDestroyView empties. A ResultListener must be supplied
 * through setListener before clicks are reported; until then, and after clearListener, every click
 * and cancel is dropped.
 */
package com.ellenix.biblemania.quizresult.dialog;

import android.graphics.Color;
import android.content.DialogInterface;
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
import com.ellenix.biblemania.platform.view.widget.StarsLayout;
import com.ellenix.biblemania.ui.base.BaseDialogFragment;
import com.ellenix.biblemania.ui.result.BaseResultDialog;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class QuizSuccessResultDialog extends BaseResultDialog {
    /**
     * Entry point for building dialogs; the marker constructor only forwards to the private one.
     */
    public static final Factory FACTORY = new Factory(null);
    /**
     * Created lazily on the first lookup; it maps view ids to views found in the current view
     * hierarchy.
     */
    private HashMap viewCache;
    /**
     * Null until setListener succeeds and again after clearListener; every callback checks for
     * null before calling it.
     */
    private ResultListener listener;
    /**
     * The value -1 means no arguments were present when onPrepare ran; for bonusPoints, -1 also
     * makes onViewReady hide the bonus views.
     */
    private int score = -1;
    private int minScore = -1;
    private int maxScore = -1;
    private int bonusPoints = -1;

    /**
     * Each view comes from the cache and is skipped if absent from the layout. Handlers read the
     * listener at click time, so setting or clearing it after wiring still takes effect.
     */
    private final void setupClickListeners() {
        View rootView = getRootView();
        if (rootView != null) {
            // The root gets a handler that does nothing, unlike the other views, which forward to
            // the listener.
            ViewClickExtensionsKt.setSafeOnClickListener(rootView, EmptyClickHandler.INSTANCE);
        }
        View closeView = getCloseView();
        if (closeView != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(closeView, new Function1() {
                @Override
                public Object invoke(Object obj) {
                    invoke((View) obj);
                    return Unit.INSTANCE;
                }

                public final void invoke(View view) {
                    Intrinsics.checkParameterIsNotNull(view, "it");
                    // Read through the static accessor on every click, not captured when the
                    // handler was created.
                    ResultListener resultListener = QuizSuccessResultDialog.getListener(QuizSuccessResultDialog.this);
                    if (resultListener != null) {
                        resultListener.onCloseClicked();
                    }
                }
            });
        }
        GradientButton replayButton = getReplayButton();
        if (replayButton != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(replayButton, new Function1() {
                @Override
                public Object invoke(Object obj) {
                    invoke((View) obj);
                    return Unit.INSTANCE;
                }

                public final void invoke(View view) {
                    Intrinsics.checkParameterIsNotNull(view, "it");
                    ResultListener resultListener = QuizSuccessResultDialog.getListener(QuizSuccessResultDialog.this);
                    if (resultListener != null) {
                        resultListener.onReplayRequested();
                    }
                }
            });
        }
        GradientButton playNextButton = getPlayNextButton();
        if (playNextButton != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(playNextButton, new Function1() {
                @Override
                public Object invoke(Object obj) {
                    invoke((View) obj);
                    return Unit.INSTANCE;
                }

                public final void invoke(View view) {
                    Intrinsics.checkParameterIsNotNull(view, "it");
                    ResultListener resultListener = QuizSuccessResultDialog.getListener(QuizSuccessResultDialog.this);
                    if (resultListener != null) {
                        resultListener.onPlayNextLevel();
                    }
                }
            });
        }
        GradientButton shareButton = getShareButton();
        if (shareButton != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(shareButton, new Function1() {
                @Override
                public Object invoke(Object obj) {
                    invoke((View) obj);
                    return Unit.INSTANCE;
                }

                public final void invoke(View view) {
                    Intrinsics.checkParameterIsNotNull(view, "it");
                    ResultListener resultListener = QuizSuccessResultDialog.getListener(QuizSuccessResultDialog.this);
                    if (resultListener != null) {
                        resultListener.onShareClicked();
                    }
                }
            });
        }
        TextView reviewAnswersView = getReviewAnswersView();
        if (reviewAnswersView != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(reviewAnswersView, new Function1() {
                @Override
                public Object invoke(Object obj) {
                    invoke((View) obj);
                    return Unit.INSTANCE;
                }

                public final void invoke(View view) {
                    Intrinsics.checkParameterIsNotNull(view, "it");
                    ResultListener resultListener = QuizSuccessResultDialog.getListener(QuizSuccessResultDialog.this);
                    if (resultListener != null) {
                        resultListener.onReviewAnswersClicked();
                    }
                }
            });
        }
    }

    /**
     * Static accessor the anonymous click handlers use to reach the private listener field.
     */
    public static final ResultListener getListener(QuizSuccessResultDialog dialog) {
        return dialog.listener;
    }

    /**
     * The key names must match those read in onPrepare. Title, description, coins and points are
     * stored here but not read in this class.
     */
    private final Bundle createArguments(String title, int score, int minScore, int maxScore, CharSequence description, int coins, int points, int bonusPoints) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_TITLE", title);
        bundle.putInt("EXTRA_SCORE", score);
        bundle.putInt("EXTRA_MIN_SCORE", minScore);
        bundle.putInt("EXTRA_MAX_SCORE", maxScore);
        bundle.putCharSequence("EXTRA_DESCRIPTION", description);
        bundle.putInt("EXTRA_COINS", coins);
        bundle.putInt("EXTRA_POINTS", points);
        bundle.putInt("EXTRA_BONUS_POINTS", bonusPoints);
        return bundle;
    }

    @Override
    protected TextView getTitleView() {
        return (TextView) findCachedView(R.id.vTvDialogTitle);
    }

    protected TextView getReviewAnswersView() {
        return (TextView) findCachedView(R.id.vTvDialogReviewAnswers);
    }

    protected View getCloseView() {
        // Cast to ImageView although the return type is View, so a different view type under this
        // id throws ClassCastException.
        return (ImageView) findCachedView(R.id.vIvDialogClose);
    }

    private final GradientButton getReplayButton() {
        return (GradientButton) findCachedView(R.id.vBtnDialogReplayLvl);
    }

    protected GradientButton getShareButton() {
        return (GradientButton) findCachedView(R.id.vBtnDialogShareResults);
    }

    private final GradientButton getPlayNextButton() {
        return (GradientButton) findCachedView(R.id.vBtnDialogPlayNextLvl);
    }

    protected StarsLayout getStarsLayout() {
        return (StarsLayout) findCachedView(R.id.vSlStarsContainer);
    }

    private final TextView getBonusPoints() {
        return (TextView) findCachedView(R.id.vTvDialogBonusPoints);
    }

    private final View getBonusImage() {
        return findCachedView(R.id.vDialogBonusImage);
    }

    private final View getBonusDescription() {
        // Cast to TextView but returned as View, so callers only change visibility.
        return (TextView) findCachedView(R.id.vTvDialogBonusDescription);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Cancelling the dialog is reported as onCloseClicked, the same callback the close icon
        // uses.
        super.onCancel(dialogInterface);
        ResultListener resultListener = this.listener;
        if (resultListener != null) {
            resultListener.onCloseClicked();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");

        // attachToRoot is false because the fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.dialog_quiz_quest_success_result, container, false);
        Window window = getDialog().getWindow();
        if (window != null) {
            // requestFeature throws if called after the
            // window's content is set, so this must stay in onCreateView.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        Window window2 = getDialog().getWindow();
        if (window2 != null) {
            // A transparent background, so only the layout's own background is drawn, not the
            // default dialog frame.
            window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return view;
    }

    @Override
    protected void onPrepare() {
        super.onPrepare();
        // With no arguments each field becomes -1. With arguments but a missing key, getInt
        // returns 0; for example, a missing bonus becomes 0, so "0" is shown instead of the bonus
        // views being hidden.
        Bundle arguments = getArguments();
        this.score = arguments != null ? arguments.getInt("EXTRA_SCORE") : -1;
        this.minScore = arguments != null ? arguments.getInt("EXTRA_MIN_SCORE") : -1;
        this.maxScore = arguments != null ? arguments.getInt("EXTRA_MAX_SCORE") : -1;
        this.bonusPoints = arguments != null ? arguments.getInt("EXTRA_BONUS_POINTS") : -1;
    }

    @Override
    public void clearListener() {
        // After this, clicks and cancels reach no one until setListener is called again.
        this.listener = null;
    }

    @Override
    protected void onViewReady() {
        // Click handlers are attached before the base class runs its own view setup.
        setupClickListeners();
        super.onViewReady();
        StarsLayout starsContainer = getStarsLayout();
        if (starsContainer != null) {
            // The range comes straight from the arguments; without arguments the call is
            // setStars(-1, -1, -1).
            starsContainer.setStars(this.score, this.minScore, this.maxScore);
        }
        // Any value other than -1 is shown as text; for example, 15 becomes "15". The image and
        // description keep their layout visibility, and the method returns without touching them.
        if (this.bonusPoints != -1) {
            TextView bonusPoints = getBonusPoints();
            if (bonusPoints != null) {
                bonusPoints.setText(String.valueOf(this.bonusPoints));
                return;
            }
            return;
        }
        // No bonus: hide the bonus views
        TextView bonusPoints2 = getBonusPoints();
        if (bonusPoints2 != null) {
            bonusPoints2.setVisibility(View.GONE);
        }
        View bonusImage = getBonusImage();
        if (bonusImage != null) {
            // The image is made INVISIBLE so it keeps its space, while the two text views are GONE
            // and collapse.
            bonusImage.setVisibility(View.INVISIBLE);
        }
        View bonusDescription = getBonusDescription();
        if (bonusDescription != null) {
            bonusDescription.setVisibility(View.GONE);
        }
    }

    @Override
    protected TextView getCoinsView() {
        return (TextView) findCachedView(R.id.vTvDialogCoins);
    }

    @Override
    protected TextView getDescriptionView() {
        return (TextView) findCachedView(R.id.vTvDialogDescription);
    }

    @Override
    protected TextView getPointsView() {
        return (TextView) findCachedView(R.id.vTvDialogPoints);
    }

    @Override
    protected View getRootView() {
        return (FrameLayout) findCachedView(R.id.vFlDialogRoot);
    }

    @Override
    public void setListener(BaseDialogFragment.DialogListener listener) {
        // Any listener that does not implement ResultListener is rejected with
        // IllegalArgumentException naming that interface, so the stored listener is never the
        // wrong type.
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        ResultListener resultListener = listener instanceof ResultListener ? (ResultListener) listener : null;
        if (resultListener == null) {
            throw new IllegalArgumentException("Should implement " + Reflection.getOrCreateKotlinClass(ResultListener.class));
        }
        this.listener = resultListener;
    }

    /**
     * Replaces the whole argument Bundle, so call it before onPrepare reads the values. A null
     * title or description throws.
     */
    public final void setData(String title, int score, int minScore, int maxScore, CharSequence description, int coins, int points, int bonusPoints) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(description, "description");
        setArguments(createArguments(title, score, minScore, maxScore, description, coins, points, bonusPoints));
    }

    /**
     * With no view hierarchy (before onCreateView returns or after destroy), it returns null
     * without caching. A null result from findViewById is stored, but because a stored null reads
     * as a miss, the lookup is repeated on the next call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache stops views from the destroyed hierarchy being returned once a new
        // view is created.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        // Keeps the map itself and only drops its entries; it does nothing if no lookup ever
        // happened.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final QuizSuccessResultDialog create() {
            return new QuizSuccessResultDialog();
        }

        /**
         * Copies all eight fields of the data object into the new fragment's arguments; a null
         * data object throws.
         */
        public final QuizSuccessResultDialog create(ResultData resultData) {
            Intrinsics.checkParameterIsNotNull(resultData, "data");
            QuizSuccessResultDialog fragment = create();
            fragment.setData(resultData.getTitle(), resultData.getScore(), resultData.getMinScore(), resultData.getMaxScore(), resultData.getDescription(), resultData.getCoins(), resultData.getPoints(),
                    resultData.getBonusPoints());
            return fragment;
        }
    }

    /**
     * Callbacks the hosting component must implement; onCloseClicked arrives from both the close
     * icon and dialog cancel.
     */
    public interface ResultListener extends BaseDialogFragment.DialogListener {
        void onCloseClicked();

        void onPlayNextLevel();

        void onReplayRequested();

        void onReviewAnswersClicked();

        void onShareClicked();
    }

}
