/*
 * Binds one question-result list row. It exposes the row's divider and question text views and
 * declares setters for a ResultViewData and a click listener, which a concrete subclass
 * implements. Both inflate methods go through ViewDataBinding.inflateInternal with the
 * list_item_question_result layout.
 */
package com.ellenix.biblemania.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.quiz.answers.ResultViewData;

public abstract class ListItemQuestionResultBinding extends ViewDataBinding {
  public final View divider;

  public final TextView questionText;

  /**
   * Holds the current variables so the implementing subclass can read them when it writes to the
   * views; both may be null.
   */
  protected ResultViewData mViewModel;

  protected OnClickListener mClickListener;

  protected ListItemQuestionResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView questionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.questionText = questionText;
  }

  public abstract void setViewModel(@Nullable ResultViewData viewModel);

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @NonNull
  public static ListItemQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding, which is cast to this type;
    // root and attachToRoot act as in LayoutInflater.inflate.
    return (ListItemQuestionResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_question_result, root, attachToRoot, bindingComponent);
  }
}
