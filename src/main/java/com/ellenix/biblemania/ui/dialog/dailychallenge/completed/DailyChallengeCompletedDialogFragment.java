/*
 * Shows the dialog that reports a finished daily challenge with its coins, points and rank, and
 * forwards taps to a listener. Callers build it with Companion.newInstance(data), which stores the
 * three values in the arguments; onPrepare copies them into fields, and onViewReady binds click
 * handlers and fills the three text views. setListener accepts only a
 * DailyChallengeCompletedListener, and each click reads the current listener through getListener,
 * so after clearListener taps do nothing. Tapping the root frame or the close icon reports
 * onCloseClicked, while the history button reports onViewHistoryClicked. Views come from
 * findViewCached, which is emptied in onDestroyView.
 */
package com.ellenix.biblemania.ui.dialog.dailychallenge.completed;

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

public final class DailyChallengeCompletedDialogFragment extends BaseDialogFragment {

    private int coins;
    private int points;

    /**
     * Starts as an empty string, and onPrepare only ever assigns a non-null string, so the rank
     * text is never set to null.
     */
    private String rank = "";

    /**
     * Assigned only by setListener and reset by clearListener; the click handlers read it through
     * the static getListener at tap time.
     */
    private DailyChallengeCompletedListener listener;

    /**
     * Cast to ImageView but returned as a plain View, since callers only attach click handling.
     */
    private View getCloseButton() {
        return (ImageView) this.findViewCached(R.id.vIvDialogClose);
    }

    private View getViewHistoryButton() {
        return (GradientButton) this.findViewCached(R.id.vBtnDialogViewHistory);
    }

    private View getRootView() {
        return (FrameLayout) this.findViewCached(R.id.vFlDialogRoot);
    }

    private TextView getCoinsView() {
        return (TextView) this.findViewCached(R.id.vTvDialogCoins);
    }

    private TextView getPointsView() {
        return (TextView) this.findViewCached(R.id.vTvDialogPoints);
    }

    private TextView getRankView() {
        return (TextView) this.findViewCached(R.id.vTvDialogCurrentRank);
    }

    private Bundle createArguments(int coins, int points, String rank) {
        Bundle args = new Bundle();
        args.putInt("EXTRA_COINS", coins);
        args.putInt("EXTRA_POINTS", points);
        args.putString("EXTRA_RANK", rank);
        return args;
    }

    /**
     * Rejects a null rank before packing the three values. It replaces the whole arguments Bundle
     * and, as with any setArguments call, must run before the fragment's state is saved.
     */
    public final void setData(int coins, int points, String rank) {
        Intrinsics.checkParameterIsNotNull(rank, "rank");
        Bundle args = this.createArguments(coins, points, rank);
        this.setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false; the fragment machinery attaches the returned view.
        View rootView = inflater.inflate(R.layout.dialog_daily_challenge_completed, container, false);
        // Hide the title bar and make the window background transparent
        Dialog dialog = this.getDialog();
        // Throws if the fragment has no dialog, for example when it is used as an embedded
        // fragment.
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
        Window window = dialog.getWindow();
        if (((Window)window) != null) {
            // Accepted only before the window content is set, which has not happened while the
            // view is being inflated.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        dialog = this.getDialog();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
        window = dialog.getWindow();
        if (window  != null) {
            // A transparent window background leaves only the layout's own drawing visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return (View) rootView;
    }

    @Override
    protected void onPrepare() {
        Bundle arguments = this.getArguments();
        // Missing arguments or a missing key both yield 0 for coins and points.
        this.coins = arguments != null ? arguments.getInt("EXTRA_COINS") : 0;
        arguments = this.getArguments();
        this.points = arguments != null ? arguments.getInt("EXTRA_POINTS") : 0;
        arguments = this.getArguments();
        Object value;
        // getString returns null for an absent key, so the rank falls back to an empty string in
        // that case as well as when there are no arguments.
        if (arguments != null) {
            String string = arguments.getString("EXTRA_RANK");
            if (string != null) {
                value = string;
                this.rank = (String)value;
                // The early return keeps the fallback assignment below from overwriting the value
                // just read.
                return;
            }
        }
        value = "";
        this.rank = (String)value;
    }

    @Override
    protected void onViewReady() {
        // Handlers are bound each time the view becomes ready, so a re-created hierarchy gets
        // handlers on its new views.
        this.bindClickListeners();
        TextView curse = this.getCoinsView();
        if (curse != null) {
            // Coins and points are shown as they are, without the doubling used by the congrats
            // dialogs.
            curse.setText(String.valueOf(this.coins));
        }

        curse = this.getPointsView();
        if (curse != null) {
            curse.setText(String.valueOf(this.points));
        }
        curse = this.getRankView();
        if (curse != null) {
            curse.setText(this.rank);
        }
    }

    private void bindClickListeners() {
        // A tap anywhere on the root frame counts as a close request, the same as the close icon.
        View rootView = this.getRootView();
        if (rootView != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(rootView,
                (Function1) (new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    // The listener is fetched when the tap happens, not when the handler is bound,
                    // so a listener set or cleared later is honoured.
                    DailyChallengeCompletedListener listener = DailyChallengeCompletedDialogFragment.getListener(DailyChallengeCompletedDialogFragment.this);
                    
                    // With no listener attached, the tap is ignored.
                    if (listener != null) {
                        listener.onCloseClicked();
                    }

                    return Unit.INSTANCE;
                }
            }));
        }
        View button = getCloseButton();
        if (button != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(button,
                (Function1) (new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    DailyChallengeCompletedListener listener = DailyChallengeCompletedDialogFragment.getListener(DailyChallengeCompletedDialogFragment.this);

                    if (listener != null) {
                        listener.onCloseClicked();
                    }

                    return Unit.INSTANCE;
                }
            }));
        }
        button = getViewHistoryButton();
        if (button != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(button,
                (Function1) (new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    DailyChallengeCompletedListener listener = DailyChallengeCompletedDialogFragment.getListener(DailyChallengeCompletedDialogFragment.this);
                    
                    if (listener != null) {
                        // This is the only action that reports something other than closing.
                        listener.onViewHistoryClicked();
                    }
                    return Unit.INSTANCE;
                }
            }));
        }
    }

    @Override
    public void setListener( BaseDialogFragment.DialogListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // Any other DialogListener type yields null here and is rejected with an exception naming
        // the required interface.
        DailyChallengeCompletedListener completedListener = listener instanceof DailyChallengeCompletedListener ? (DailyChallengeCompletedListener)listener : null;
        if (completedListener == null) {

            throw  new IllegalArgumentException("Should implement " + Reflection.getOrCreateKotlinClass(DailyChallengeCompletedListener.class));
        }
        this.listener = completedListener;
    }

    @Override
    public void clearListener() {
        // After this, the click handlers find null and do nothing.
        this.listener = (DailyChallengeCompletedListener)null;
    }

    private HashMap viewCache;

    // Looks a view up once and keeps it until the view hierarchy is destroyed
    public View findViewCached(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // Ids are boxed into Integer keys; a miss or a stored null falls through to a live lookup.
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            View root = this.getView();
            // Before onCreateView or after onDestroyView there is no hierarchy, so null is
            // returned and nothing is cached.
            if (root == null) {
                return (View) null;
            }
            view = root.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cache so views from the destroyed hierarchy are not reused with the next one.
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != (HashMap)null) {
            this.viewCache.clear();
        }
    }

    /**
     * The host must implement this for setListener to accept it; both callbacks are invoked from
     * the click handlers bound in bindClickListeners.
     */
    public interface DailyChallengeCompletedListener extends BaseDialogFragment.DialogListener {
        void onCloseClicked();

        void onViewHistoryClicked();
    }

    public static final class Companion {
        private Companion() { }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final DailyChallengeCompletedDialogFragment newInstance() {
            return new DailyChallengeCompletedDialogFragment();
        }

        public final DailyChallengeCompletedDialogFragment newInstance(DailyChallengeCompleteDialogData data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            DailyChallengeCompletedDialogFragment instance = this.newInstance();
            // Packs the three values into the arguments through setData; the rank is non-null
            // because the data constructor checks it.
            instance.setData(data.getCoins(), data.getPoints(), data.getRank());
            return instance;
        }
    }

    /**
     * Single shared factory; the marker constructor only delegates to the private one.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Static accessor that the anonymous click handlers use to read the private listener field at
     * tap time.
     */
    public static final  DailyChallengeCompletedListener getListener( DailyChallengeCompletedDialogFragment fragment) {
        return fragment.listener;
    }
}
