/*
 * Abstract binding for the leaderboard's loading list item. It holds a LoadingViewData and offers
 * static inflate helpers that inflate that item layout and return its binding, leaving
 * setViewModel to a concrete subclass.
 */
package com.ellenix.biblemania.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ui.leaderboard.LoadingViewData;

public abstract class LeaderboardLoadingBinding extends ViewDataBinding {
    protected LoadingViewData viewModel;

    @Deprecated
    public static LeaderboardLoadingBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent, final Object bindingComponent) {
        return (LeaderboardLoadingBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_leaderboard_loading, viewGroup, attachToParent, bindingComponent);
    }

    public static LeaderboardLoadingBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Fills in DataBindingUtil's default binding component and delegates to the four-argument
        // form, which is deprecated in favour of this one.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    protected LeaderboardLoadingBinding(final Object bindingComponent, final View view, final int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setViewModel(final LoadingViewData viewModel);
}
