/*
 * Holds the single observable loading flag of a loading row; it starts false, and
 * LoadingViewHolder.bindLoading sets it to true.
 */
package com.ellenix.biblemania.ui.leaderboard;

import androidx.databinding.ObservableBoolean;

public final class LoadingViewData extends by.mvvmwrapper.viewdata.BaseViewData {

    private final ObservableBoolean loading = new ObservableBoolean(false);

    public final ObservableBoolean getLoading() {
        return loading;
    }
}
