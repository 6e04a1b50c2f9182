/*
 * Abstract data-binding class for a screen that takes a leaderboard view model, a leaderboard
 * item-click listener and four click listeners, each held in a protected field for subclasses to
 * bind. It exposes nine of its views, two of them RecyclerViews, as public fields. Each setter is
 * abstract, so subclasses decide how the values reach the views.
 */
package com.ellenix.biblemania.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenix.biblemania.ui.leaderboard.LeaderboardAdapter;
import com.ellenix.biblemania.leaderboard.LeaderboardViewModel;

public abstract class WelcomeBinding extends ViewDataBinding {
  protected LeaderboardViewModel mViewModel;

  protected View.OnClickListener mOnBackClickListener;

  /**
   * Holds the leaderboard adapter's item-click listener, given through setContentViewModel.
   */
  protected LeaderboardAdapter.OnItemClickListener mContentViewModel;

  protected View.OnClickListener mOnNextClickListener;

  protected View.OnClickListener mOnSignInClickListener;

  protected View.OnClickListener mOnSkipClickListener;

  public final TextView titleView;

  public final TextView subtitleView;

  public final ImageView logoView;

  public final ImageView avatarView;

  public final ImageView iconView;

  public final ImageView dotView;

  public final RecyclerView listView;

  public final RecyclerView gridView;

  public final TextView footerView;

  /**
   * Of the fifteen views passed in, only nine are kept as fields; guideline, typeLine, greeting,
   * headerImageView, titleLabelView and youTextView are not stored.
   */
  protected WelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, Barrier typeLine, TextView titleView, TextView subtitleView,
      FrameLayout greeting, ImageView logoView, ImageView avatarView, ImageView headerImageView,
      ImageView iconView, ImageView dotView, TextView titleLabelView,
      RecyclerView listView, RecyclerView gridView, TextView footerView, TextView youTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.logoView = logoView;
    this.avatarView = avatarView;
    this.iconView = iconView;
    this.dotView = dotView;
    this.listView = listView;
    this.gridView = gridView;
    this.footerView = footerView;
  }

  public abstract void setOnBackClickListener(View.OnClickListener onBackClickListener);

  /**
   * Takes the leaderboard adapter's item-click listener, not a view model.
   */
  public abstract void setContentViewModel(
      LeaderboardAdapter.OnItemClickListener contentViewModel);

  public abstract void setViewModel(LeaderboardViewModel viewModel);

  public abstract void setOnNextClickListener(View.OnClickListener onNextClickListener);

  public abstract void setOnSignInClickListener(View.OnClickListener onSignInClickListener);

  public abstract void setOnSkipClickListener(View.OnClickListener onSkipClickListener);
}
