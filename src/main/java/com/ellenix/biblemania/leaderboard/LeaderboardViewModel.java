/*
 * Holds the leaderboard screen's bindable state: a page spinner, which list is selected, the
 * summary row texts and the two item lists, all of which destroy() resets.
 */
package com.ellenix.biblemania.leaderboard;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ellenix.biblemania.model.leaderboard.LeaderboardItem;
import com.ellenix.biblemania.screen.base.BaseViewData;

import java.util.List;

public final class LeaderboardViewModel extends BaseViewData {

    /**
     * Starts true, so the spinner is visible before the first page arrives; it is exposed as
     * getPageLoading and is separate from BaseViewData's getLoading flag.
     */
    private final ObservableBoolean loading = new ObservableBoolean(true);
    /**
     * False by default, so the week list is the one shown first.
     */
    private final ObservableBoolean allTimeSelected = new ObservableBoolean(false);

    /* Current user */
    private final ObservableField<String> rank = new ObservableField<>("");
    private final ObservableField<String> points = new ObservableField<>("");
    private final ObservableField<String> userName = new ObservableField<>("");

    /* Users */
    private final ObservableField<List<LeaderboardItem>> allTimeUsers = new ObservableField<>(kotlin.collections.CollectionsKt.emptyList());
    /**
     * Both lists start as empty immutable lists; the presenter replaces the whole list on each
     * update.
     */
    private final ObservableField<List<LeaderboardItem>> weekUsers = new ObservableField<>(kotlin.collections.CollectionsKt.emptyList());

    public final ObservableField<String> getRank() {
        return this.rank;
    }

    public final ObservableField<String> getPoints() {
        return this.points;
    }

    public final ObservableField<String> getUserName() {
        return this.userName;
    }

    public final ObservableField<List<LeaderboardItem>> getAllTimeUsers() {
        return this.allTimeUsers;
    }

    public final ObservableField<List<LeaderboardItem>> getWeekUsers() {
        return this.weekUsers;
    }

    public final ObservableBoolean getPageLoading() {
        return this.loading;
    }

    public final ObservableBoolean getAllTimeSelected() {
        return this.allTimeSelected;
    }

    @Override
    public void destroy() {
        // Restores the initial values, except the page spinner, which ends false rather than its
        // initial true; it also clears the base class loading flag.
        this.rank.set("");
        this.points.set("");
        this.loading.set(false);
        this.allTimeSelected.set(false);
        this.userName.set("");
        this.allTimeUsers.set(kotlin.collections.CollectionsKt.emptyList());
        this.weekUsers.set(kotlin.collections.CollectionsKt.emptyList());
        super.getLoading().set(false);
    }

    private final ObservableBoolean soundOn = new ObservableBoolean(false);

    public final ObservableBoolean getSoundOn() {
        return soundOn;
    }
}
