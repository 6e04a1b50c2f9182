/*
 * Shows a list of question summaries: each row has its question, the correct and user answers,
 * scripture and passage, plus an ad. Each row gets its own QuestionDetailsViewData, which bindItem
 * fills from the item and the click handlers toggle, and the layout reads it through data binding.
 * Row taps and ad loads are passed to the adapter's AnswerListener when one is set.
 */
package com.ellenix.biblemania.presentation.questiondetails;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.ellenix.biblemania.R;
import com.ellenix.biblemania.binding.QuestionDetailsItemBinding;
import com.ellenix.biblemania.ui.question.QuestionDetailsItem;
import com.ellenix.biblemania.ui.adapter.BaseItemAdapter;
import com.ellenix.biblemania.ui.adapter.BaseViewHolder;

import java.util.List;

public final class QuestionDetailsAdapter extends BaseItemAdapter<QuestionDetailsItem, QuestionDetailsAdapter.AnswerListener> {

    /**
     * Built once and reused for the ad in every row.
     */
    private final PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
    /**
     * Read in bindItem, so a change takes effect only for rows bound afterwards.
     */
    private boolean adsEnabled = true;

    public QuestionDetailsAdapter(List<QuestionDetailsItem> items, AnswerListener callback) {
        super(items, callback);
    }

    public final void setAdsEnabled(boolean adsEnabled) {
        this.adsEnabled = adsEnabled;
    }

    public interface AnswerListener {
        void onAnswerSelected(int position, QuestionDetailsItem item);
        void onAdLoaded();
    }

    @Override
    public BaseViewHolder<?, ?, ?, ?> createItemViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the list is left to attach the row view itself.
        QuestionDetailsItemBinding binding = QuestionDetailsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new QuestionDetailsViewHolder(binding, new QuestionDetailsViewData());
    }

    @Override
    public void bindItem(
            BaseViewHolder<?, ?, ?, ?> holder,
            QuestionDetailsItem item,
            int viewType) {
        ((QuestionDetailsViewHolder) holder).bindItem(item);
    }

    public final class QuestionDetailsViewHolder
            extends BaseViewHolder<QuestionDetailsItemBinding, QuestionDetailsViewData, QuestionDetailsItem, Object> {

        public QuestionDetailsViewHolder(
                QuestionDetailsItemBinding binding,
                QuestionDetailsViewData viewData) {
            super(binding, viewData);
        }

        @Override
        public void bindData(QuestionDetailsItemBinding binding) {
            binding.setQuestionDetailsViewModel(getViewData());

            // Tapping the answer area selects the row, while tapping the title or subtitle only
            // expands or collapses it.
            binding.answersLayout.setOnClickListener(v -> selectAnswer());
            binding.optionFourText.setOnClickListener(v -> selectAnswer());
            binding.titleText2.setOnClickListener(v -> toggleExpanded());
            binding.subtitleText2.setOnClickListener(v -> toggleExpanded());

            // The ad result drives the enabled flag: a failed load clears it, and a successful one
            // sets it and tells the listener.
            binding.adView.loadAd(adRequest);
            binding.adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    getViewData().getEnabled().set(false);
                }

                @Override
                public void onAdLoaded() {
                    getViewData().getEnabled().set(true);
                    AnswerListener callback = QuestionDetailsAdapter.this.getCallback();
                    if (callback != null) callback.onAdLoaded();
                }
            });
        }

        /**
         * Toggles the highlight and collapses the row before reporting it; with no bound item the
         * visual change still happens, but the listener is not called.
         */
        private void selectAnswer() {
            toggleHighlighted();
            clearExpanded();
            QuestionDetailsItem item = getItem();
            if (item == null) return;
            AnswerListener callback = QuestionDetailsAdapter.this.getCallback();
            if (callback != null) callback.onAnswerSelected(getAdapterPosition(), item);
        }

        private void clearExpanded() {
            getViewData().getExpanded().set(false);
        }

        private void toggleExpanded() {
            boolean expandedState = getViewData().getExpanded().get();
            getViewData().getExpanded().set(!expandedState);
        }

        private void toggleHighlighted() {
            boolean highlightedState = getViewData().getHighlighted().get();
            getViewData().getHighlighted().set(!highlightedState);
        }

        public void bindItem(QuestionDetailsItem item) {
            super.setItem(item);
            // Skipped wins over correctness, so a skipped item shows the skip chevron even when
            // marked correct; otherwise a correct item gets the positive chevron and anything else
            // the negative one.
            int icon =
                    item.isSkipped() ? R.drawable.ic_chevron_skip :
                            item.isCorrect() ? R.drawable.ic_chevron_positive :
                                    R.drawable.ic_chevron_negative;
            getViewData().getQuestionNumber().set(item.getQuestionNumber());
            getViewData().getText().set(item.getQuestion());
            // Field names do not match content: subtitle holds the correct answers, and the three
            // options hold the user answers, scripture and passage.
            getViewData().getSubtitle().set(item.getCorrectAnswers());
            getViewData().getFirstOption().set(item.getUserAnswers());
            getViewData().getSecondOption().set(item.getScripture());
            getViewData().getThirdOption().set(item.getPassage());
            getViewData().getBonusQuestion().set(item.isBonusQuestion());
            // Reset from the adapter flag on every bind, which overrides any earlier ad result for
            // this recycled row.
            getViewData().getEnabled().set(adsEnabled);
            getViewData().getSkipped().set(item.isSkipped());
            getViewData().getIconRes().set(icon);
        }
    }

}
