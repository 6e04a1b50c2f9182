/*
 * Shows a word-entry question inside the shared question fragment base. The factory creates the
 * fragment and, when data is given, stores only the quiz-quest flag in its arguments. On
 * initialization it clears the presenter's first-lifeline flag. bindViewData connects the word
 * game view and four buttons to the base class's click handlers. Letter changes from the word view
 * go straight to the presenter's onAnswerChanged.
 */
package com.ellenix.biblemania.quiz.word;

import android.os.Bundle;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.binding.WordGameBinding;
import com.ellenix.biblemania.platform.view.widget.WordGameView;
import com.ellenix.biblemania.ui.question2.BaseQuestionFragment;
import com.ellenix.biblemania.screen.base.BaseViewData;
import com.ellenix.biblemania.presentation.view.game.quiz.QuizQuestPresenter;
import com.ellenix.biblemania.presentation.view.game.quiz.QuizQuestViewData;

import java.util.HashMap;

public final class QuestionWordFragment extends BaseQuestionFragment<QuizQuestPresenter, WordGameBinding> {


    public QuestionWordFragment() {
    }

    public static final QuestionWordFragmentFactory FACTORY = new QuestionWordFragmentFactory();


    /**
     * Replaces the whole argument Bundle, which holds only the quiz-quest flag; there is no bonus
     * flag for this question type.
     */
    public final void setQuizQuest(boolean isQuizQuest) {
        setArguments(this.createArguments(isQuizQuest));
    }

    private final Bundle createArguments(boolean isQuizQuest) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("EXTRA_IS_QUIZ_QUEST", isQuizQuest);
        return bundle;
    }


    @Override
    protected void onInitialize() {
        // Runs on every initialization, so a reused presenter starts each word question with the
        // first lifeline marked as unused.
        viewModel.setFirstLifelineUsed(false);
    }

    /**
     * The handler slots differ from QuestionClassicFragment: here submit takes the primary
     * handler, hint the secondary, clear the tertiary and skip the lifeline handler. Changing a
     * base handler therefore affects different buttons in the two fragments.
     */
    @Override
    protected void bindViewData(WordGameBinding mBinding, BaseViewData viewData) {
        mBinding.setViewModel((QuizQuestViewData) viewData);
        mBinding.setGameListener(wordListener);
        mBinding.setSubmitClickListener(getPrimaryClickHandler());
        mBinding.setHintClickListener(getSecondaryClickHandler());
        mBinding.setClearClickListener(getTertiaryClickHandler());
        mBinding.setSkipClickListener(getLifelineClickListener());

    }

    public static final class QuestionWordFragmentFactory {


        public final QuestionWordFragment newInstance() {
            return new QuestionWordFragment();
        }

        /**
         * Null data returns a fragment with no arguments at all.
         */
        public final QuestionWordFragment newInstance(QuestionWordFragmentData data) {
            QuestionWordFragment fragment = newInstance();
            if (data != null) {
                fragment.setQuizQuest(data.getQuizQuest());
            }

            return fragment;
        }


        private QuestionWordFragmentFactory() {
        }
    }

    /**
     * Each change in the word view passes the current word, the changed position and whether every
     * slot is filled. The presenter alone decides what happens next.
     */
    private final WordGameView.WordFillListener wordListener = new WordGameView.WordFillListener() {
        @Override
        public void onWordFilled(String currentWord, int position, boolean isComplete) {
            viewModel.onAnswerChanged(currentWord, position, isComplete);
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseViews();
    }

    /**
     * Safe to call when the cache was never created; it only clears an existing map.
     */
    @Override
    public void releaseViews() {
        if (this.viewsCache != null) {
            this.viewsCache.clear();
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_question_word;
    }

    private HashMap viewsCache;
}
