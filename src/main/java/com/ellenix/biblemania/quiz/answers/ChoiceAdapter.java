/*
 * Shows a quiz question's answer choices in a list. The adapter inflates one data-bound row per
 * choice, and each holder copies a QuestionAnswerItem's title, enabled and selected state into its
 * own ChoiceViewData, which the layout observes. A tap on a row goes to the OnChoiceClickListener
 * given to the constructor, if there is one, with the row position and its current item. The
 * multiSelect flag only changes which pair of background drawables the rows use.
 */
package com.ellenix.biblemania.quiz.answers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.binding.QuestionAnswerItemBinding;
import com.ellenix.biblemania.model.question.item.QuestionAnswerItem;
import com.ellenix.biblemania.ui.adapter.BaseItemAdapter;
import com.ellenix.biblemania.ui.adapter.BaseViewHolder;

import java.util.List;

public final class ChoiceAdapter extends BaseItemAdapter<QuestionAnswerItem, ChoiceAdapter.OnChoiceClickListener> {

    /**
     * Fixed for the adapter's lifetime; when true, bindItem picks the bonus drawable pair instead
     * of the regular pair.
     */
    private final boolean multiSelect;

    public ChoiceAdapter(
            @NonNull List<QuestionAnswerItem> items,
            @Nullable OnChoiceClickListener callback,
            boolean multiSelect) {
        super(items, callback);
        this.multiSelect = multiSelect;
    }

    @NonNull
    @Override
    public BaseViewHolder<?, ?, ?, ?> createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        QuestionAnswerItemBinding binding = QuestionAnswerItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        // Each holder gets its own ChoiceViewData, so rows never share observable state.
        return new ChoiceViewHolder(binding, new ChoiceViewData());
    }

    @Override
    public void bindItem(@NonNull BaseViewHolder<?, ?, ?, ?> holder, @NonNull QuestionAnswerItem item, int viewType) {
        ((ChoiceViewHolder) holder).bindItem(item);
    }

    /**
     * Receives the tapped row's adapter position and the item bound to that row at tap time.
     */
    public interface OnChoiceClickListener {
        void onChoiceClick(int position, @NonNull QuestionAnswerItem item);
    }

    public final class ChoiceViewHolder extends BaseViewHolder<
            QuestionAnswerItemBinding,
            ChoiceViewData,
            QuestionAnswerItem,
            Object> {

        public ChoiceViewHolder(
                @NonNull QuestionAnswerItemBinding binding,
                @NonNull ChoiceViewData viewData) {
            super(binding, viewData);
        }

        @Override
        public void bindData(@NonNull QuestionAnswerItemBinding binding) {
            binding.setViewModel(getViewData());
            // The item and the callback are read when the tap happens, not when this listener is
            // set, so a holder rebound to another item reports that item. A tap before any item is
            // bound, or with no callback, does nothing.
            binding.setClickListener(__ -> {
                QuestionAnswerItem item = getItem();
                if (item != null) {
                    OnChoiceClickListener callback = ChoiceAdapter.this.getCallback();
                    if (callback != null) {
                        callback.onChoiceClick(getAdapterPosition(), item);
                    }
                }
            });
        }

        public void bindItem(@NonNull QuestionAnswerItem item) {
            super.setItem(item);

            // Disabled choices are dimmed to 36% opacity. Example: multiSelect true with a
            // selected item gives bg_answer_bonus_selected; multiSelect false with an unselected
            // item gives bg_answer_regular.
            float alpha = item.isEnabled() ? 1f : 0.36f;
            int background = multiSelect
                    ? (item.isSelected() ? R.drawable.bg_answer_bonus_selected : R.drawable.bg_answer_bonus_regular)
                    : (item.isSelected() ? R.drawable.bg_answer_selected : R.drawable.bg_answer_regular);

            getViewData().getText().set(item.getTitle());
            getViewData().getAlpha().set(alpha);
            getViewData().getBackground().set(background);
            getViewData().getSelected().set(item.isSelected());
        }
    }
}
