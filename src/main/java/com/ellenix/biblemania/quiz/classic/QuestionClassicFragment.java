/*
 * Shows a classic multiple-choice question inside the shared question fragment base. The factory
 * builds the fragment and, when it is given a QuestionClassicFragmentData, stores both flags in
 * the argument Bundle. readArguments later reads the bonus flag back, and onInitialize passes it
 * to the presenter's updateState. bindViewData connects the binding's choice list, hint, skip,
 * answer and close actions to the base class's click handlers.
 */
package com.ellenix.biblemania.quiz.classic;

import android.os.Bundle;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.binding.QuestionBaseBinding;
import com.ellenix.biblemania.model.question.item.QuestionAnswerItem;
import com.ellenix.biblemania.ui.question2.BaseQuestionFragment;
import com.ellenix.biblemania.screen.base.BaseViewData;
import com.ellenix.biblemania.question.presenter.QuestionPresenter;
import com.ellenix.biblemania.question.presenter.QuestionViewData;
import com.ellenix.biblemania.quiz.answers.ChoiceAdapter;

import java.util.HashMap;

public final class QuestionClassicFragment extends BaseQuestionFragment<QuestionPresenter, QuestionBaseBinding>{

    public QuestionClassicFragment() {
    }

    /**
     * Defaults to false. It is overwritten only by readArguments, from the
     * "EXTRA_IS_BONUS_QUESTION" key that createArguments writes.
     */
    private boolean isBonusQuestion;


    public static final QuestionClassicFragmentFactory FACTORY = new QuestionClassicFragmentFactory();

    @Override
    protected int layoutId() {
        return R.layout.fragment_question_classic;
    }

    @Override
    protected void onInitialize() {
        // isBonusQuestion is set only in readArguments and stays false until then. A bonus
        // question is played without lifelines.
        viewModel.updateState(isBonusQuestion, false);
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        Bundle args = getArguments();
        // With no arguments, for example from the no-argument factory method, the bonus flag stays
        // false. getBoolean also returns false when the key is absent.
        isBonusQuestion = args != null ? args.getBoolean("EXTRA_IS_BONUS_QUESTION") : false;
    }

    @Override
    protected void bindViewData(QuestionBaseBinding mBinding, BaseViewData viewData) {
        mBinding.setViewModel((QuestionViewData) viewData);
        mBinding.setLifelinesState(itemListener);
        mBinding.setHintClickListener(this.getPrimaryClickHandler());
        mBinding.setSkipClickListener(this.getSecondaryClickHandler());
        mBinding.setAnswerClickListener(this.getTertiaryClickHandler());
        mBinding.setCloseClickListener(this.getLifelineClickListener());
    }


    /**
     * Replaces the whole argument Bundle with one holding both flags. The bonus flag only takes
     * effect once readArguments runs.
     */
    public final void setQuizFlags(boolean isQuizQuest,boolean isBonusQuest){
        setArguments(createArguments(isQuizQuest, isBonusQuest));
    }

    private final Bundle createArguments(boolean isQuizQuest, boolean isBonusQuest){
        Bundle b = new Bundle();
        b.putBoolean("EXTRA_IS_QUIZ_QUEST",isQuizQuest);
        b.putBoolean("EXTRA_IS_BONUS_QUESTION",isBonusQuest);
        return b;
    }




    public static final class QuestionClassicFragmentFactory {
        private QuestionClassicFragmentFactory() {
        }

        public final QuestionClassicFragment newInstance() {
            return new QuestionClassicFragment();
        }

        /**
         * Null data returns a fragment with no arguments, so it behaves as a normal, non-bonus
         * question.
         */
        public final QuestionClassicFragment newInstance(QuestionClassicFragmentData data) {
            QuestionClassicFragment mQuestionFragment = newInstance();
            if (data != null) {
                mQuestionFragment.setQuizFlags(data.getQuizQuest(), data.getBonusQuestion());
            }
            return mQuestionFragment;
        }
    }

    /**
     * Tapping a choice forwards only its position to the presenter; the tapped item itself is
     * ignored.
     */
    private final ChoiceAdapter.OnChoiceClickListener itemListener = new ChoiceAdapter.OnChoiceClickListener() {
        @Override
        public void onChoiceClick(int position, QuestionAnswerItem item) {
            viewModel.getLifelineInfoSafe2(position);
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseViews();
    }

    /**
     * Clears the cache only if one exists, so onDestroyView does not fail when the map was never
     * created.
     */
    @Override
    public void releaseViews() {
        if (this.viewsCache != null) {
            this.viewsCache.clear();
        }
    }

    private HashMap viewsCache;

}
