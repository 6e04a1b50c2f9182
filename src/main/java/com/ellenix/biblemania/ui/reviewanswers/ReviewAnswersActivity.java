/*
 * Activity base for reviewing answers. It binds the review view data to the answer-options layout
 * and forwards adapter events and three click slots to the presenter held as its view model. Every
 * listener looks the presenter up through attachDialog at event time, so the listeners can be
 * created before the view model is assigned.
 */
package com.ellenix.biblemania.ui.reviewanswers;

import android.os.Bundle;
import android.view.View;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.binding.AnswerOptionsBinding;
import com.ellenix.biblemania.presentation.questiondetails.QuestionDetailsAdapter;
import com.ellenix.biblemania.presentation.view.injection.MvvmActivity;
import com.ellenix.biblemania.screen.base.BaseViewData;
import com.ellenix.biblemania.reviewanswers.viewdata.ReviewAnswersViewData;
import com.ellenix.biblemania.reviewanswers.presenter.ReviewAnswersPresenter;
import com.ellenix.biblemania.ui.question.QuestionDetailsItem;
import com.ellenix.biblemania.ui.clicks.SafeClickListener;
import dagger.android.AndroidInjection;

import kotlin.Unit;

public abstract class ReviewAnswersActivity<TViewModel extends ReviewAnswersPresenter> extends MvvmActivity<TViewModel, AnswerOptionsBinding> {
    /**
     * Passed to the binding as the answer list view model; answer selections reach the presenter
     * as swipes with their position, and ad loads as ad impressions.
     */
    private final QuestionDetailsAdapter.AnswerListener answerListener = new QuestionDetailsAdapter.AnswerListener() {
        @Override
        public void onAnswerSelected(int position, QuestionDetailsItem item) {
            attachDialog().onAnswerSwiped(position, item);
        }

        @Override
        public void onAdLoaded() {
            attachDialog().trackAdImpression();
        }
    };
    private final SafeClickListener backClickHandler = new SafeClickListener(it -> {
        attachDialog().playBlipSound();
        return Unit.INSTANCE;
    });
    private final SafeClickListener nextClickHandler;
    private final View.OnClickListener closeClickListener;

    public ReviewAnswersActivity() {
        // Built in the constructor rather than at declaration, but like the back handler it only
        // reaches the presenter when clicked.
        nextClickHandler = new SafeClickListener(it -> {
            attachDialog().bindViews();
            return Unit.INSTANCE;
        });
        closeClickListener = (View v) -> attachDialog().refresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate has returned.
        AndroidInjection.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_review_answers;
    }

    /**
     * Returns the view model cast to ReviewAnswersPresenter; it does no attaching of its own.
     */
    public final ReviewAnswersPresenter attachDialog() {
        return (ReviewAnswersPresenter) this.viewModel;
    }

    @Override
    protected void bindViewData(AnswerOptionsBinding binding, BaseViewData viewData) {
        // The view data must be a ReviewAnswersViewData, otherwise this cast throws
        // ClassCastException.
        binding.setAnswerItemViewModel((ReviewAnswersViewData) viewData);
        binding.setAnswerListViewModel(answerListener);
        // The primary slot (the button that shows the title, "play next") gets the next handler,
        // the secondary slot (the back icon) the back handler, the tertiary slot the close listener.
        binding.setOnSecondaryClickListener(backClickHandler);
        binding.setOnPrimaryClickListener(nextClickHandler);
        binding.setOnTertiaryClickListener(closeClickListener);
    }
}
