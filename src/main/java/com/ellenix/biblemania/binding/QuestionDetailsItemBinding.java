/*
 * Abstract binding for the question details list item, exposing an ad view, two linear layouts and
 * nine text views as public final fields, plus one QuestionDetailsViewData variable that concrete
 * subclasses set. Instances come from the static inflate methods, which inflate
 * list_item_question_details through the data binding library and cast the result, so the binding
 * generated for that layout must be this type or a subclass.
 */
package com.ellenix.biblemania.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.ellenix.biblemania.R;
import com.ellenix.biblemania.presentation.questiondetails.QuestionDetailsViewData;

public abstract class QuestionDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final PublisherAdView adView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout answersLayout;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final TextView subtitleText2;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView optionOneText;

  @NonNull
  public final TextView optionTwoText;

  @NonNull
  public final TextView optionThreeText;

  @NonNull
  public final TextView optionFourText;

  @NonNull
  public final TextView explanationText;

  @NonNull
  public final TextView referenceText;

  protected QuestionDetailsViewData questionDetailsViewModel;

  protected QuestionDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PublisherAdView adView, LinearLayout contentLayout, LinearLayout answersLayout,
      TextView titleText2, TextView subtitleText2, TextView numberText, TextView page,
      TextView optionOneText, TextView optionTwoText, TextView optionThreeText,
      TextView optionFourText, TextView explanationText, TextView warningLabel,
      TextView referenceText, TextView referenceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.contentLayout = contentLayout;
    this.answersLayout = answersLayout;
    this.titleText2 = titleText2;
    this.subtitleText2 = subtitleText2;
    this.numberText = numberText;
    this.optionOneText = optionOneText;
    this.optionTwoText = optionTwoText;
    this.optionThreeText = optionThreeText;
    this.optionFourText = optionFourText;
    this.explanationText = explanationText;
    this.referenceText = referenceText;
  }

  public abstract void setQuestionDetailsViewModel(
      @Nullable QuestionDetailsViewData questionDetailsViewModel);

  @NonNull
  public static QuestionDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns its binding; the cast throws ClassCastException if that binding is not a
    // QuestionDetailsItemBinding.
    return (QuestionDetailsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_question_details, root, attachToRoot, component);
  }
}
