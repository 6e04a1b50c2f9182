/*
 * Shows quiz levels using a single view type, with one LevelViewHolder per row. Each holder wires
 * its binding to its LevelItemViewData and to a click listener when created. bindLevel then copies
 * the level's number, lock state, scores and difficulty-based drawables into the view data. Clicks
 * pass through SafeClickListener and reach the adapter's callback with the row position and the
 * bound level.
 */
package com.ellenix.biblemania.ui.level;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.binding.LevelItemBinding;
import com.ellenix.biblemania.domain.quiz.level.QuizQuestLevelInfo;
import com.ellenix.biblemania.domain.game.quiz.Difficulty;
import com.ellenix.biblemania.ui.adapter.BaseItemAdapter;
import com.ellenix.biblemania.ui.adapter.BaseViewHolder;
import com.ellenix.biblemania.ui.clicks.SafeClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LevelAdapter extends BaseItemAdapter<QuizQuestLevelInfo, LevelAdapter.OnLevelClickListener> {

    public LevelAdapter(@NotNull List<QuizQuestLevelInfo> items,
                        @Nullable OnLevelClickListener callback) {
        super(items, callback);
    }

    @NotNull
    @Override
    public BaseViewHolder<?, ?, ?, ?> createItemViewHolder(@NotNull ViewGroup parent, int viewType) {
        // viewType is ignored, since every row uses the same layout and holder.
        LevelItemBinding binding = LevelItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LevelViewHolder(binding, new LevelItemViewData());
    }

    @Override
    public void bindItem(@NotNull BaseViewHolder<?, ?, ?, ?> holder, @NotNull QuizQuestLevelInfo item, int viewType) {
        ((LevelViewHolder) holder).bindLevel(item);
    }

    public final class LevelViewHolder extends BaseViewHolder<LevelItemBinding, LevelItemViewData, QuizQuestLevelInfo, Object> {
        public LevelViewHolder(@NotNull LevelItemBinding binding, @NotNull LevelItemViewData viewData) {
            super(binding, viewData);
        }

        @Override
        public void bindData(@NotNull LevelItemBinding binding) {
            binding.setViewModel(this.getViewData());
            // The listener reads the holder's current item and the adapter's callback on each
            // click, so it stays correct after rebinding or setCallback.
            binding.setClickListener(
                    new SafeClickListener(
                            new Function1<View, Unit>() {
                                @Override
                                public Unit invoke(@NotNull View it) {
                                    QuizQuestLevelInfo item = getItem();
                                    if (item != null) {
                                        OnLevelClickListener listener = getCallback();
                                        if (listener != null) {
                                            listener.onLevelClick(getAdapterPosition(), item);
                                        }
                                    }
                                    return Unit.INSTANCE;
                                }
                            }
                    )
            );
        }

        public void bindLevel(@NotNull QuizQuestLevelInfo level) {
            super.setItem(level);
            int backgroundRes;
            int lockIcon;
            Difficulty difficulty = level.getDifficulty();
            // HARD and EXPERT share the hard drawables, and the perfect background is chosen when
            // isMaxScore is true; for example, an EASY level with isMaxScore true gets
            // bg_level_easy_perfect and ic_lock_easy.
            switch (difficulty) {
                case EASY:
                    backgroundRes = level.isMaxScore() ? R.drawable.bg_level_easy_perfect : R.drawable.bg_level_easy;
                    lockIcon = R.drawable.ic_lock_easy;
                    break;
                case MEDIUM:
                    backgroundRes = level.isMaxScore() ? R.drawable.bg_level_medium_perfect : R.drawable.bg_level_medium;
                    lockIcon = R.drawable.ic_lock_medium;
                    break;
                case HARD:
                case EXPERT:
                    backgroundRes = level.isMaxScore() ? R.drawable.bg_level_hard_perfect : R.drawable.bg_level_hard;
                    lockIcon = R.drawable.ic_lock_hard;
                    break;
                default:
                    // Any Difficulty value not listed above throws here instead of leaving the
                    // drawables unset.
                    throw new NoWhenBranchMatchedException();
            }
            // The level number is shown as text, so it is converted with String.valueOf.
            getViewData().getLevelNumber().set(String.valueOf(level.getLevelNumber()));
            getViewData().getUnlocked().set(level.isUnlocked());
            // The star count comes from the level's score, while correctCount and questionCount
            // take the minimum and maximum scores.
            getViewData().getStarCount().set(level.getScore());
            getViewData().getCorrectCount().set(level.getMinScore());
            getViewData().getQuestionCount().set(level.getMaxScore());
            getViewData().getBackgroundRes().set(backgroundRes);
            getViewData().getLockIcon().set(lockIcon);
        }
    }

    public interface OnLevelClickListener {
        void onLevelClick(int position, @NotNull QuizQuestLevelInfo level);
    }
}
