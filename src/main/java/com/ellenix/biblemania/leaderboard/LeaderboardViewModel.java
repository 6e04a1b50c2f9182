package com.ellenix.biblemania.leaderboard;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.k;

import com.ellenix.biblemania.model.leaderboard.LeaderboardItem;
import com.ellenix.biblemania.screen.base.BaseViewData;

import java.util.List;

/**
 * Holds the leaderboard screen's observable state: the loading flag, the tab flag, the current
 * user's row and both ranking lists.
 */
public final class LeaderboardViewModel extends BaseViewData {

    /**
     * Starts true so that the screen shows loading before the first page arrives.
     */
    private final ObservableBoolean loading = new ObservableBoolean(true);
    private final ObservableBoolean weekSelected = new ObservableBoolean(false);

    /* Current user */
    private final k<String> rank = new k<>("");
    private final k<String> points = new k<>("");
    private final k<String> userName = new k<>("");

    /* Users */
    private final k<List<LeaderboardItem>> allTimeUsers = new k<>(kotlin.f.h_2.a());
    /**
     * Both lists start from the same value that destroy() restores.
     */
    private final k<List<LeaderboardItem>> weekUsers = new k<>(kotlin.f.h_2.a());

    public final k<String> getRank() {
        return this.rank;
    }

    public final k<String> getPoints() {
        return this.points;
    }

    public final k<String> getUserName() {
        return this.userName;
    }

    public final k<List<LeaderboardItem>> getAllTimeUsers() {
        return this.allTimeUsers;
    }

    public final k<List<LeaderboardItem>> getWeekUsers() {
        return this.weekUsers;
    }

    public final ObservableBoolean getLoading() {
        return this.loading;
    }

    public final ObservableBoolean getWeekSelected() {
        return this.weekSelected;
    }

    @Override
    public void destroy() {
        // Restores every field to its initial value except loading, which ends false instead of
        // true. It also hides the base progress indicator.
        this.rank.a("");
        this.points.a("");
        this.loading.a(false);
        this.weekSelected.a(false);
        this.userName.a("");
        this.allTimeUsers.a(kotlin.f.h_2.a());
        this.weekUsers.a(kotlin.f.h_2.a());
        this.getProgressVisible().a(false);
    }

}
