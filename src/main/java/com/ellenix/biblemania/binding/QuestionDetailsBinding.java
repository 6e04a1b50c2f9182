/*
 * Declares the view handles and bindable variables of a question-details screen. There are twenty
 * final view fields, a LatestAnswerViewData and six click listeners. Each variable has an abstract
 * setter that a subclass implements to store the value and push it into the views. The views are
 * handed over once by the constructor and never reassigned, so callers can keep references to them
 * for the binding's whole life.
 */
package com.ellenix.biblemania.binding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.reviewanswers.latest.LatestAnswerViewData;

public abstract class QuestionDetailsBinding extends ViewDataBinding {
  public final GradientButton actionButton;
  public final AdChoicesView adChoicesView;
  public final TextView answerText;
  public final ImageView arrowImage;
  public final TextView eighthText;
  public final ImageView expandIcon;
  public final TextView fifthText;
  public final TextView firstText;
  public final TextView fourthText;
  public final ImageView iconImage;
  /**
   * nativeAdView and adChoicesView are Google Mobile Ads native-ad views, so this layout hosts a
   * unified native ad next to the question content.
   */
  public final UnifiedNativeAdView nativeAdView;
  public final FrameLayout rootLayout;
  public final TextView questionText;
  public final ScrollView scrollContainer;
  public final TextView secondText;
  public final TextView seventhText;
  public final TextView sixthText;
  public final TextView subtitleText;
  public final TextView thirdText;
  public final TextView titleText;

  /**
   * Current view data and listeners, written through the abstract setters below; any of them may
   * be null.
   */
  protected LatestAnswerViewData mViewData;

  protected OnClickListener mClickListener;

  protected OnClickListener mNextClickListener;

  protected OnClickListener mPreviousClickListener;

  protected OnClickListener mSubmitClickListener;

  protected OnClickListener mShareClickListener;

  protected OnClickListener mCloseClickListener;

  /**
   * The subclass passes each view already cast from the mapped layout; super records the binding
   * component, the root and how many observable slots to allocate.
   */
  protected QuestionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, GradientButton actionButton,
      AdChoicesView adChoicesView, TextView answerText, ImageView iconImage,
      UnifiedNativeAdView nativeAdView, Barrier barrier, FrameLayout rootLayout,
      ImageView arrowImage, ImageView expandIcon, TextView questionText,
      ScrollView scrollContainer, TextView firstText, TextView secondText, TextView extraText1,
      TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText,
      TextView seventhText, TextView extraText2, TextView eighthText, TextView extraText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.adChoicesView = adChoicesView;
    this.answerText = answerText;
    this.iconImage = iconImage;
    this.nativeAdView = nativeAdView;
    this.rootLayout = rootLayout;
    this.arrowImage = arrowImage;
    this.expandIcon = expandIcon;
    this.questionText = questionText;
    this.scrollContainer = scrollContainer;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
  }

  /**
   * Accepts null, so the screen can be bound before any answer data exists.
   */
  public abstract void setViewData(@Nullable LatestAnswerViewData viewData);

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  /**
   * Next, previous, submit, share and close each have their own listener field, so every control
   * can get a separate handler instead of sharing mClickListener.
   */
  public abstract void setNextClickListener(@Nullable OnClickListener nextClickListener);

  public abstract void setPreviousClickListener(@Nullable OnClickListener previousClickListener);

  public abstract void setSubmitClickListener(@Nullable OnClickListener submitClickListener);

  public abstract void setShareClickListener(@Nullable OnClickListener shareClickListener);

  public abstract void setCloseClickListener(@Nullable OnClickListener closeClickListener);
}
