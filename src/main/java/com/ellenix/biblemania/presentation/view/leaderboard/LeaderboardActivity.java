package com.ellenix.biblemania.presentation.view.leaderboard;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.binding.WelcomeBinding;
import com.ellenix.biblemania.leaderboard.LeaderboardPresenter;
import com.ellenix.biblemania.leaderboard.LeaderboardViewModel;
import com.ellenix.biblemania.model.leaderboard.LeaderboardItem;
import com.ellenix.biblemania.presentation.view.injection.MvvmActivity;
import com.ellenix.biblemania.screen.base.BaseViewData;
import com.ellenix.biblemania.ui.leaderboard.LeaderboardAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Leaderboard screen: this week's ranking and the all-time ranking, each in its own list that
 * loads its next page when scrolled to its last row, and the current user's rank and points.
 */
public final class LeaderboardActivity extends MvvmActivity<LeaderboardPresenter, WelcomeBinding> {

    @Override protected int getLayoutId() {
        return R.layout.activity_leaderboard;
    }

    /**
     * viewData must be a LeaderboardViewModel. The week ranking is the binding's gridView and the
     * all-time ranking its listView.
     */
    @Override protected void bindViewData(WelcomeBinding binding, BaseViewData viewData) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        Intrinsics.checkParameterIsNotNull(viewData, "viewData");
        binding.setViewModel((LeaderboardViewModel) viewData);
        binding.setContentViewModel(new LeaderboardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, LeaderboardItem item) {
                viewModel.onItemClicked(position, item);
            }
        });
        binding.setOnNextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                viewModel.onRefreshClicked();
            }
        });
        binding.setOnSkipClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                viewModel.showWeek();
            }
        });
        binding.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                viewModel.showAllTime();
            }
        });
        binding.gridView.addOnScrollListener(viewModel.getWeekScrollListener());
        binding.listView.addOnScrollListener(viewModel.getAllTimeScrollListener());
    }

    /**
     * Asks for the rows after the loaded ones once the last row is shown: onLoadMore gets the rank
     * that the next page starts at, one past the rows the list holds.
     */
    public abstract static class LoadMoreListener extends RecyclerView.OnScrollListener {

        public abstract void onLoadMore(int page);

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                int count = manager.getItemCount();
                if (count > 0 && ((LinearLayoutManager) manager).findLastVisibleItemPosition() == count - 1) {
                    onLoadMore(count + 1);
                }
            }
        }
    }
}
