/*
 * Shows leaderboard rows using two view types: 1 for items whose type is LOADING, and 0 for all
 * others, including positions with no item. Type 0 rows get a UserViewHolder, styled from the item
 * type and the allTime flag, and type 1 rows get a LoadingViewHolder. Each holder wires its
 * binding once at creation and updates its own view-data object on every bind. Clicks on user rows
 * are forwarded to the adapter's callback with the row position.
 */
package com.ellenix.biblemania.ui.leaderboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.binding.LeaderboardLoadingBinding;
import com.ellenix.biblemania.binding.LeaderboardUserItemBinding;
import com.ellenix.biblemania.model.leaderboard.LeaderboardItem;
import com.ellenix.biblemania.model.leaderboard.LeaderboardItemType;
import com.ellenix.biblemania.ui.adapter.BaseItemAdapter;
import com.ellenix.biblemania.ui.adapter.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LeaderboardAdapter extends BaseItemAdapter<LeaderboardItem, LeaderboardAdapter.OnItemClickListener> {

    /**
     * Chooses between the all-time and this-week styling of the best row; it is fixed at
     * construction.
     */
    private final boolean allTime;

    static {
        new Companion(null);
    }

    public LeaderboardAdapter(final @NotNull List<LeaderboardItem> items, final @Nullable OnItemClickListener callback, boolean allTime) {
        super(items, callback);
        this.allTime = allTime;
    }

    @NotNull
    @Override
    public BaseViewHolder<?, ?, ?, ?> createItemViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Any view type other than 0 builds a loading row, so only 0 and 1 are expected here.
        if (viewType == 0) {
            LeaderboardUserItemBinding binding = LeaderboardUserItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new UserViewHolder(binding, new LeaderboardUserViewData());
        } else {
            LeaderboardLoadingBinding binding = LeaderboardLoadingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LoadingViewHolder(binding, new LoadingViewData());
        }
    }

    @Override
    public int getItemViewType(int position) {
        LeaderboardItem item = getItem(position);
        // A null item and a non-LOADING type both yield 0.
        return (item != null ? item.getItemType() : null) == LeaderboardItemType.LOADING ? 1 : 0;
    }

    @Override
    public void bindItem(@NotNull BaseViewHolder<?, ?, ?, ?> holder, @NotNull LeaderboardItem item, int viewType) {
        // The casts rely on getItemViewType and createItemViewHolder agreeing: type 0 always gets
        // a UserViewHolder and type 1 a LoadingViewHolder.
        switch (viewType) {
            case 0:
                    ((UserViewHolder) holder).bindUser(item);
                break;
            case 1:
                    ((LoadingViewHolder) holder).bindLoading(item);
                break;
        }
    }

    public final class UserViewHolder extends BaseViewHolder<LeaderboardUserItemBinding, LeaderboardUserViewData, LeaderboardItem, Object> {
        public UserViewHolder(@NotNull LeaderboardUserItemBinding binding, @NotNull LeaderboardUserViewData viewData) {
            super(binding, viewData);
        }

        @Override
        public void bindData(LeaderboardUserItemBinding binding) {
            binding.setItem(getViewData());
            // The listener is set once but reads the current item and callback at click time, so
            // it follows later bindUser and setCallback calls.
            binding.setClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    LeaderboardItem item = getItem();
                    if (item != null) {
                        LeaderboardAdapter.OnItemClickListener listener = getCallback();
                        if (listener != null) {
                            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the
                            // row is being removed, so a listener may receive -1.
                            listener.onItemClick(getAdapterPosition(), item);
                        }
                    }
                }
            });
        }

        public void bindUser(@NotNull LeaderboardItem item) {
            super.setItem(item);
            // The defaults describe a plain row: common background, black text, highlighted. Only
            // the default branch clears highlighted, so BEST and CURRENT rows stay highlighted.
            boolean best = false;
            int backgroundRes = R.drawable.bg_leaderboard_user_common;
            int textColor = R.color.black;
            boolean highlighted = true;
            LeaderboardItemType type = item.getItemType();
            switch (type) {
                case BEST:
                    best = true;
                    if (allTime) {
                        backgroundRes = R.drawable.bg_leaderboard_user_best_all_time;
                        textColor = R.color.blueDodger;
                    } else {
                        backgroundRes = R.drawable.bg_leaderboard_user_best_this_week;
                        textColor = R.color.pinkPurple;
                    }
                    break;
                case CURRENT:
                    textColor = R.color.lightishPurple2;
                    break;
                case LOADING:
                    // A LOADING item leaves the view data untouched; such items normally get type
                    // 1 and never reach this holder.
                    return;
                default:
                    highlighted = false;
                    break;
            }
            // For example, a BEST item with allTime false ends with best true, the this-week
            // background, pink-purple text and highlighted true.
            getViewData().getBest().set(best);
            getViewData().getScore().set(item.getPoints());
            getViewData().getDisplayName().set(item.getNickName());
            getViewData().getRank().set(item.getRank());
            getViewData().getBackgroundRes().set(backgroundRes);
            getViewData().getTextColor().set(textColor);
            getViewData().getHighlighted().set(highlighted);
        }
    }

    public final class LoadingViewHolder extends BaseViewHolder<LeaderboardLoadingBinding, LoadingViewData, LeaderboardItem, Object> {
        public LoadingViewHolder(@NotNull LeaderboardLoadingBinding binding, @NotNull LoadingViewData viewData) {
            super(binding, viewData);
        }

        @Override
        public void bindData(@NotNull LeaderboardLoadingBinding binding) {
            binding.setViewModel(this.getViewData());
        }

        public void bindLoading(@NotNull LeaderboardItem item) {
            super.setItem(item);
            // Only ever sets loading to true; nothing here resets it.
            getViewData().getLoading().set(true);
        }
    }

    /**
     * Receives the adapter position and the tapped item.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, @NotNull LeaderboardItem item);
    }

    // Kotlin companion object; it declares no members of its own here.
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
