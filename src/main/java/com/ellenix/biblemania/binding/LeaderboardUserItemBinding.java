/*
 * Abstract data-binding class for one leaderboard row: it holds the row's view data in mItem and
 * exposes rankView, while subclasses implement setItem and setClickListener to move values into
 * the views. Callers get an instance from inflate, which builds the row layout and returns the
 * binding tied to it.
 */
package com.ellenix.biblemania.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ui.leaderboard.LeaderboardUserViewData;

public abstract class LeaderboardUserItemBinding extends ViewDataBinding {
  protected LeaderboardUserViewData mItem;

  public final TextView rankView;

  protected LeaderboardUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rankView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankView = rankView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setItem(LeaderboardUserViewData item);

  /**
   * Passes the app-wide default binding component, so any component-supplied adapters a subclass
   * calls on must be set as that default before inflating.
   */
  public static LeaderboardUserItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaderboardUserItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on inflateInternal returning the binding made for
    // list_item_leaderboard_user; root and attachToRoot act as in LayoutInflater.inflate.
    return (LeaderboardUserItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_leaderboard_user, root, attachToRoot, component);
  }
}
