/*
 * Hosts the game screen on top of BaseScreenActivity. It inflates the game layout, wires fifteen
 * binding button slots to click handlers that each call one GamePresenter method, and reacts to
 * the presenter's stream of tutorial screens. After the parent's subscriptions are set up, each
 * emitted TutorialScreen reaches showTutorial on the main thread. That method highlights views
 * inside a TutorialHole mask and raises one ObservableBoolean on the bound ResultViewModel. The
 * views used by the tutorials are found through a lazily built id-to-view cache.
 */
package com.ellenix.biblemania.presentation.view.game;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.binding.ResultBinding;
import com.ellenix.biblemania.platform.view.widget.TutorialHole;
import com.ellenix.biblemania.platform.view.widget.WordGameView;
import com.ellenix.biblemania.screen.base.BaseViewData;
import com.ellenix.biblemania.game.rx.GamePresenter;
import com.ellenix.biblemania.game.rx.ResultViewModel;
import com.ellenix.biblemania.presentation.view.common.BaseScreenActivity;
import com.ellenix.biblemania.presentation.view.common.TutorialScreen;
import com.ellenix.biblemania.ui.clicks.SafeClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import kotlin.Unit;

/**
 * Base activity for game screens. Binds the game click listeners and shows the tutorial overlays
 * requested by the view model.
 *
 * @param <TViewModel> view model extending {@link GamePresenter}
 */
public abstract class BaseGameActivity<TViewModel extends GamePresenter<?, ?>> extends BaseScreenActivity<TViewModel, ResultBinding> {

    /**
     * Each listener is a field initialiser, but its lambda calls getViewModel only when clicked,
     * not when the activity is constructed. Read each one by the presenter method it calls, not by
     * its field name: this one calls onReviewAnswerClicked and is bound to button slot 9.
     */
    private final SafeClickListener nextListener = new SafeClickListener(it -> {
        getViewModel(this).onReviewAnswerClicked();
        return Unit.INSTANCE;
    });
    private final SafeClickListener restartListener = new SafeClickListener(it -> {
        getViewModel(this).onLoseLifeTipDismissed();
        return Unit.INSTANCE;
    });
    private final SafeClickListener submitListener = new SafeClickListener(it -> {
        getViewModel(this).onPlayFillBlankClicked();
        return Unit.INSTANCE;
    });
    private final SafeClickListener reviewListener = new SafeClickListener(it -> {
        getViewModel(this).onPlayWordScrambleClicked();
        return Unit.INSTANCE;
    });
    private final SafeClickListener lifelineListener = new SafeClickListener(it -> {
        getViewModel(this).onLifelineTipDismissed();
        return Unit.INSTANCE;
    });
    private final SafeClickListener exitListener = new SafeClickListener(it -> {
        getViewModel(this).onReviewAnswerTipDismissed();
        return Unit.INSTANCE;
    });
    private final SafeClickListener helpListener = new SafeClickListener(it -> {
        getViewModel(this).onCollectPrizeClicked();
        return Unit.INSTANCE;
    });
    private final SafeClickListener menuListener = new SafeClickListener(it -> {
        getViewModel(this).onSubmitAnswerTipDismissed();
        return Unit.INSTANCE;
    });
    private final SafeClickListener resumeListener = new SafeClickListener(it -> {
        getViewModel(this).onKeepLivesTipDismissed();
        return Unit.INSTANCE;
    });
    private final SafeClickListener pauseListener = new SafeClickListener(it -> {
        getViewModel(this).onEarnPointsTipDismissed();
        return Unit.INSTANCE;
    });
    private final SafeClickListener settingsListener = new SafeClickListener(it -> {
        getViewModel(this).onEarnCoinsTipDismissed();
        return Unit.INSTANCE;
    });
    private final SafeClickListener hintListener = new SafeClickListener(it -> {
        getViewModel(this).onHintClicked();
        return Unit.INSTANCE;
    });
    private final SafeClickListener skipListener = new SafeClickListener(it -> {
        getViewModel(this).onSubmitAnswerClicked();
        return Unit.INSTANCE;
    });
    /**
     * Unlike the other fields this is a plain View.OnClickListener, not wrapped in
     * SafeClickListener; it calls onCloseClicked and is bound to slot 6.
     */
    private final View.OnClickListener shareListener = v -> getViewModel(this).onCloseClicked();
    private final SafeClickListener backButtonListener = new SafeClickListener(it -> {
        getViewModel(this).onInfoClicked();
        return Unit.INSTANCE;
    });


    /**
     * Calling super first keeps the parent's subscriptions, including its result forwarding to
     * fragments, in place. The releaseFragments below is this class's own private method, separate
     * from the parent's, so both subscriptions are made.
     */
    @Override
    protected void subscribeToErrors() {
        super.subscribeToErrors();
        releaseFragments();
    }

    /**
     * The stream is observed on the main thread because showTutorial touches views. An error is
     * only printed, and in RxJava it also ends this subscription, so no later tutorial screens are
     * shown.
     */
    private void releaseFragments() {
        getDisposables().add(viewModel.getMessageSource().getTutorialScreens()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showTutorial, Throwable::printStackTrace));
    }

    @Override
    protected void bindViewData(ResultBinding binding, BaseViewData viewData) {
        // The cast assumes the view data is a ResultViewModel; any other BaseViewData throws
        // ClassCastException here, before any listener is set.
        binding.setViewModel((ResultViewModel) viewData);
        // Slot numbers follow the layout, not the order of these calls. For example, slot 1
        // reaches onInfoClicked through backButtonListener, and slot 14 reaches
        // onSubmitAnswerClicked through skipListener.
        binding.setButton1ClickListener(backButtonListener);
        binding.setButton7ClickListener(hintListener);
        binding.setButton14ClickListener(skipListener);
        binding.setButton3ClickListener(helpListener);
        binding.setButton6ClickListener(shareListener);
        binding.setButton9ClickListener(nextListener);
        binding.setButton13ClickListener(menuListener);
        binding.setButton8ClickListener(pauseListener);
        binding.setButton4ClickListener(resumeListener);
        binding.setButton5ClickListener(restartListener);
        binding.setButton2ClickListener(settingsListener);
        binding.setButton11ClickListener(reviewListener);
        binding.setButton12ClickListener(submitListener);
        binding.setButton10ClickListener(exitListener);
        binding.setButton15ClickListener(lifelineListener);
    }

    @Override
    protected int getLayoutId() {
        // showTutorial looks up its masks and target views in this layout; if a mask id cannot be
        // found, its highlightViews call throws NullPointerException.
        return R.layout.activity_game;
    }

    /**
     * Cuts the views explained by the given tutorial screen out of its mask and shows the mask.
     */
    protected void showTutorial(TutorialScreen screen) {
        // A null screen throws NullPointerException at the switch. Every other case follows one
        // pattern: highlight views in that case's mask, then set one flag on the bound
        // ResultViewModel. If the binding has no view model, or the flag getter returns null, the
        // flag step is skipped but the highlight has already run.
        switch (screen) {
            case POINTS:
                // For POINTS, only the points background is cut out of the points mask, and
                // showReview becomes true.
                TutorialHole pointsMask = (TutorialHole) findCachedView(R.id.vTutorialPointMask);
                pointsMask.highlightViews(findCachedView(R.id.vUserPointsBg));
                ResultViewModel viewModel = binding.getViewModel();
                if (viewModel != null) {
                    ObservableBoolean showReview = viewModel.getShowReview();
                    if (showReview != null) {
                        showReview.set(true);
                    }
                }
                break;
            // LIVES_KEEP and LIVES_LOSE highlight the same vUserLivesBg. They differ in mask and
            // in flag: showSkip here, showHelp below.
            case LIVES_KEEP:
                TutorialHole livesKeepMask = (TutorialHole) findCachedView(R.id.vTutorialLivesKeepMask);
                livesKeepMask.highlightViews(findCachedView(R.id.vUserLivesBg));
                ResultViewModel viewModel2 = binding.getViewModel();
                if (viewModel2 != null) {
                    ObservableBoolean showSkip = viewModel2.getShowSkip();
                    if (showSkip != null) {
                        showSkip.set(true);
                    }
                }
                break;
            case LIVES_LOSE:
                TutorialHole livesLoseMask = (TutorialHole) findCachedView(R.id.vTutorialLivesLoseMask);
                livesLoseMask.highlightViews(findCachedView(R.id.vUserLivesBg));
                ResultViewModel viewModel3 = binding.getViewModel();
                if (viewModel3 != null) {
                    ObservableBoolean showHelp = viewModel3.getShowHelp();
                    if (showHelp != null) {
                        showHelp.set(true);
                    }
                }
                break;
            // For COINS, vUserCoinsBg is cut out of vTutorialCoinsMask and showSkipButton is set
            // to true.
            case COINS:
                TutorialHole coinsMask = (TutorialHole) findCachedView(R.id.vTutorialCoinsMask);
                coinsMask.highlightViews(findCachedView(R.id.vUserCoinsBg));
                ResultViewModel viewModel4 = binding.getViewModel();
                if (viewModel4 != null) {
                    ObservableBoolean showSkipButton = viewModel4.getShowSkipButton();
                    if (showSkipButton != null) {
                        showSkipButton.set(true);
                    }
                }
                break;
            case LIFELINES:
                TutorialHole lifelinesMask = (TutorialHole) findCachedView(R.id.vTutorialUseLifelinesMask);
                // The LinearLayout cast only narrows the type; the whole lifelines container is
                // passed as a single highlighted view.
                lifelinesMask.highlightViews((LinearLayout) findCachedView(R.id.vLlLifelinesContainer));
                ResultViewModel viewModel5 = binding.getViewModel();
                if (viewModel5 != null) {
                    ObservableBoolean showLoss = viewModel5.getShowLoss();
                    if (showLoss != null) {
                        showLoss.set(true);
                    }
                }
                break;
            case SUBMIT_ANSWER:
                TutorialHole submitAnswerMask = (TutorialHole) findCachedView(R.id.vTutorialSubmitAnswerMask);
                // Two views are passed, the question counter and the answers list, so both are
                // highlighted in the same mask.
                submitAnswerMask.highlightViews((TextView) findCachedView(R.id.vTvQuestionCount),
                        (RecyclerView) findCachedView(R.id.vRvAnswersList));
                ResultViewModel viewModel6 = binding.getViewModel();
                if (viewModel6 != null) {
                    ObservableBoolean showAnswers = viewModel6.getShowAnswers();
                    if (showAnswers != null) {
                        showAnswers.set(true);
                    }
                }
                break;
            // This case touches no mask; it only sets showLock.
            case REVIEW_ANSWER:
                ResultViewModel viewModel7 = binding.getViewModel();
                if (viewModel7 != null) {
                    ObservableBoolean showLock = viewModel7.getShowLock();
                    if (showLock != null) {
                        showLock.set(true);
                    }
                }
                break;
            // SCRAMBLE and SCRAMBLE_LARGE highlight the same question counter and word game view.
            // They differ only in mask (vTutorialScrambleMask vs vTutorialLargeScrambleMask) and
            // in flag (showWin vs showDone).
            case SCRAMBLE:
                TutorialHole scrambleMask = (TutorialHole) findCachedView(R.id.vTutorialScrambleMask);
                scrambleMask.highlightViews((TextView) findCachedView(R.id.vTvQuestionCount),
                        (WordGameView) findCachedView(R.id.vWordGame));
                ResultViewModel viewModel8 = binding.getViewModel();
                if (viewModel8 != null) {
                    ObservableBoolean showWin = viewModel8.getShowWin();
                    if (showWin != null) {
                        showWin.set(true);
                    }
                }
                break;
            case SCRAMBLE_LARGE:
                TutorialHole largeScrambleMask = (TutorialHole) findCachedView(R.id.vTutorialLargeScrambleMask);
                largeScrambleMask.highlightViews((TextView) findCachedView(R.id.vTvQuestionCount),
                        (WordGameView) findCachedView(R.id.vWordGame));
                ResultViewModel viewModel9 = binding.getViewModel();
                if (viewModel9 != null) {
                    ObservableBoolean showDone = viewModel9.getShowDone();
                    if (showDone != null) {
                        showDone.set(true);
                    }
                }
                break;
            // None of the nine constants reaches this branch; it does nothing.
            default:
                break;
        }
    }

    /**
     * A raw map from autoboxed Integer ids to views. It is created on the first lookup and keeps a
     * reference to every view found through it.
     */
    private HashMap viewCache;

    /**
     * Looks up a view by id and caches the result.
     */
    public View findCachedView(int id) {
        // Lazy creation means the map costs nothing until a tutorial or another caller first asks
        // for a view.
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        // A null lookup result is stored too, but get then returns null again. So an id with no
        // matching view is searched with findViewById on every call instead of being remembered as
        // absent.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Returns the activity's viewModel field as a raw GamePresenter. Every listener above goes
     * through this on each click, so clicks always use whatever view model the field holds at that
     * moment.
     */
    public static final GamePresenter getViewModel(BaseGameActivity t) {
        return (GamePresenter) t.viewModel;
    }
}
