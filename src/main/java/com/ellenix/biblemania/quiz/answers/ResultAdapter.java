/*
 * Lists a question's answers after it was answered, marking which ones the player picked and
 * whether each pick was right. The adapter inflates one data-bound row per QuestionResultItem.
 * Each holder turns the item's correct and part-of-the-answer flags into a background, a text
 * color and a highlight, stored in its own ResultViewData, which the layout observes. Row taps go
 * to the optional OnResultClickListener with the position and the item bound at that moment.
 */
package com.ellenix.biblemania.quiz.answers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.binding.ListItemQuestionResultBinding;
import com.ellenix.biblemania.model.question.item.QuestionResultItem;
import com.ellenix.biblemania.ui.adapter.BaseItemAdapter;
import com.ellenix.biblemania.ui.adapter.BaseViewHolder;

import java.util.List;

public final class ResultAdapter extends BaseItemAdapter<QuestionResultItem, ResultAdapter.OnResultClickListener> {

    public ResultAdapter(
            @NonNull List<QuestionResultItem> items,
            @Nullable OnResultClickListener callback) {
        super(items, callback);
    }

    @NonNull
    @Override
    public BaseViewHolder<?, ?, ?, ?> createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemQuestionResultBinding binding = ListItemQuestionResultBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        // A fresh ResultViewData per holder keeps each row's state apart.
        return new ResultViewHolder(binding, new ResultViewData());
    }

    @Override
    public void bindItem(@NonNull BaseViewHolder<?, ?, ?, ?> holder, @NonNull QuestionResultItem item, int viewType) {
        ((ResultViewHolder) holder).bindItem(item);
    }

    /**
     * Gets the adapter position of the tapped row and the item that row showed when tapped.
     */
    public interface OnResultClickListener {
        void onResultClick(int position, @NonNull QuestionResultItem item);
    }

    public final class ResultViewHolder extends BaseViewHolder<
            ListItemQuestionResultBinding,
            ResultViewData,
            QuestionResultItem,
            Object> {

        public ResultViewHolder(
                @NonNull ListItemQuestionResultBinding binding,
                @NonNull ResultViewData viewData) {
            super(binding, viewData);
        }

        @Override
        public void bindData(@NonNull ListItemQuestionResultBinding binding) {
            binding.setViewModel(getViewData());
            // Looks up the item and the callback at tap time; nothing happens before an item is
            // bound or when no callback was given.
            binding.setClickListener(__ -> {
                QuestionResultItem item = getItem();
                if (item != null) {
                    OnResultClickListener callback = ResultAdapter.this.getCallback();
                    if (callback != null) {
                        callback.onResultClick(getAdapterPosition(), item);
                    }
                }
            });
        }

        public void bindItem(@NonNull QuestionResultItem item) {
            super.setItem(item);

            boolean isCorrect = item.isCorrect();
            boolean wasPartOfAnswer = item.isPartOfTheAnswer();

            int background;
            boolean isHighlighted;
            int textColor;

            // Only picked answers get a verdict color. A picked correct answer gets
            // bg_answer_correct with white text, and a picked wrong answer gets bg_answer_wrong
            // with white text. An unpicked answer keeps bg_answer_regular with brownGreyish text,
            // even if it is correct.
            if (wasPartOfAnswer) {
                background = isCorrect ? R.drawable.bg_answer_correct : R.drawable.bg_answer_wrong;
                isHighlighted = true;
                textColor = R.color.white;
            } else {
                background = R.drawable.bg_answer_regular;
                isHighlighted = false;
                textColor = R.color.brownGreyish;
            }

            getViewData().getText().set(item.getTitle());
            getViewData().getBackground().set(background);
            getViewData().getAnswered().set(wasPartOfAnswer);
            // Correctness is published for every row, picked or not, so the layout can still react
            // to a correct answer the player missed.
            getViewData().getCorrect().set(isCorrect);
            getViewData().getHighlighted().set(isHighlighted);
            getViewData().getTextColor().set(textColor);
        }
    }
}
