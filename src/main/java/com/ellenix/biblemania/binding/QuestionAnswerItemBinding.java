/*
 * Declares the abstract binding for one quiz answer row, holding its click listener and
 * ChoiceViewData for a subclass, with static helpers that inflate list_item_question_answer.
 */
package com.ellenix.biblemania.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.quiz.answers.ChoiceViewData;

public abstract class QuestionAnswerItemBinding extends ViewDataBinding {
  protected View.OnClickListener mClickListener;

  protected ChoiceViewData mViewModel;

  protected QuestionAnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setViewModel(ChoiceViewData viewModel);

  public static QuestionAnswerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot false, root only supplies
    // layout parameters, which is the usual case for list rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionAnswerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_question_answer, root, attachToRoot, component);
  }
}
