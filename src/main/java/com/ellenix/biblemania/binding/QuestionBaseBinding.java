/*
 * Declares what every question screen binding exposes: a title text and the recycler for lifeline
 * choices, both public, plus protected nullable slots for click listeners, adapter callbacks and
 * the question view data. Callers fill the slots through the abstract setters, and the concrete
 * binding in this document stores each value, marks a dirty bit and schedules a rebind that
 * applies it to the views.
 */
package com.ellenix.biblemania.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class QuestionBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lifelinesRecycler;

  @NonNull
  public final TextView titleText;

  /**
   * Callback for the choice adapter of the lifelines list; like every slot here it stays null
   * until a setter fills it.
   */
  @Nullable
  protected com.ellenix.biblemania.quiz.answers.ChoiceAdapter.OnChoiceClickListener lifelinesState;

  @Nullable
  protected com.ellenix.biblemania.quiz.answers.ResultAdapter.OnResultClickListener answerState;

  @Nullable
  protected View.OnClickListener hintClickListener;

  @Nullable
  protected View.OnClickListener skipClickListener;

  @Nullable
  protected View.OnClickListener answerClickListener;

  @Nullable
  protected View.OnClickListener closeClickListener;

  @Nullable
  protected com.ellenix.biblemania.question.presenter.QuestionViewData viewModel;

  /**
   * Takes the title and choice recycler already found by the subclass in the inflated layout, and
   * hands the binding component, root view and count of watched observable slots to
   * ViewDataBinding.
   */
  protected QuestionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lifelinesRecycler, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lifelinesRecycler = lifelinesRecycler;
    this.titleText = titleText;
  }

  public abstract void setLifelinesState(
      @Nullable com.ellenix.biblemania.quiz.answers.ChoiceAdapter.OnChoiceClickListener lifelinesState);

  public abstract void setHintClickListener(@Nullable View.OnClickListener hintClickListener);

  public abstract void setSkipClickListener(@Nullable View.OnClickListener skipClickListener);

  public abstract void setAnswerClickListener(@Nullable View.OnClickListener answerClickListener);

  public abstract void setCloseClickListener(@Nullable View.OnClickListener closeClickListener);

  public abstract void setViewModel(@Nullable com.ellenix.biblemania.question.presenter.QuestionViewData viewModel);
}
