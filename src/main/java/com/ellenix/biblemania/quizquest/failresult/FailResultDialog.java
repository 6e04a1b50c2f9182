/*
 * Shows the quiz-quest failure dialog: a star row for the reached score, plus coins, points,
 * description, and close, replay and leave controls. The factory builds an instance and stores the
 * values in arguments. onPrepare reads the score and range into fields, then onViewReady binds the
 * clicks and sets the stars. Each click, and a cancel, is forwarded to the one FailResultListener
 * given to setListener, and is skipped while that listener is null. Views come from an id cache
 * that is cleared when the view is destroyed.
 */
package com.ellenix.biblemania.quizquest.failresult;

import android.graphics.Color;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ui.clicks.ViewClickExtensionsKt;
import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.platform.view.widget.StarsLayout;
import com.ellenix.biblemania.ui.base.BaseDialogFragment.DialogListener;
import com.ellenix.biblemania.ui.result.BaseResultDialog;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public final class FailResultDialog extends BaseResultDialog {
  public static final Factory factory = new Factory((DefaultConstructorMarker) null);
  /**
   * Set only by setListener and nulled by clearListener. It is read at click time, so clearing it
   * silences later clicks without unbinding them.
   */
  private FailResultDialog.FailResultListener listener;
  private int score = -1;
  private int minScore = -1;
  private int maxScore = -1;
  private HashMap viewCache;

  /**
   * The view is cast to GradientButton, so a different view type at this id fails with
   * ClassCastException.
   */
  private final View getReplayButton() {
    return (GradientButton) this.findViewCached(R.id.vBtnDialogReplayLvl);
  }

  private final void bindClickListeners() {
    View view = this.getRootView();
    if (view != null) {
      // The root gets a listener that ignores the click.
      ViewClickExtensionsKt.setSafeOnClickListener(view, EmptyClickAction.INSTANCE);
    }

    view = this.getCloseView();
    if (view != null) {
      // Each handler reads the dialog's listener field when clicked, not when bound.
      ViewClickExtensionsKt.setSafeOnClickListener(view, new Function1() {
        @Override
        public Object invoke(Object clicked) {
          this.onClick((View) clicked);
          return Unit.INSTANCE;
        }

        public final void onClick(View it) {
          FailResultListener currentListener = FailResultDialog.this.listener;
          if (currentListener != null) {
            currentListener.onCloseClicked();
          }

        }
      });
    }

    view = (View) this.getReplayButton();
    if (view != null) {
      ViewClickExtensionsKt.setSafeOnClickListener(view, new Function1() {
        @Override
        public Object invoke(Object clicked) {
          this.onClick((View) clicked);
          return Unit.INSTANCE;
        }

        public final void onClick(View it) {
          FailResultListener currentListener = FailResultDialog.this.listener;
          if (currentListener != null) {
            currentListener.onReplayRequested();
          }

        }
      });
    }

    TextView leaveView = this.getLeaveView();
    if (leaveView != null) {
      // The leave view reports onReviewAnswersClicked.
      ViewClickExtensionsKt.setSafeOnClickListener((View) leaveView, new Function1() {
        @Override
        public Object invoke(Object clicked) {
          this.onClick((View) clicked);
          return Unit.INSTANCE;
        }

        public final void onClick(View it) {
          FailResultListener currentListener = FailResultDialog.this.listener;
          if (currentListener != null) {
            currentListener.onReviewAnswersClicked();
          }

        }
      });
    }

  }

  private final Bundle createArguments(String title, int score, int minScore, int maxScore,
                                       CharSequence description, int coins, int points, boolean isFailed) {
    // Unlike the amazing-result bundle, this one carries a score key and has no button-text or
    // bonus key.
    Bundle bundle = new Bundle();
    bundle.putString("EXTRA_TITLE", title);
    bundle.putCharSequence("EXTRA_DESCRIPTION", description);
    bundle.putInt("EXTRA_SCORE", score);
    bundle.putInt("EXTRA_MIN_SCORE", minScore);
    bundle.putInt("EXTRA_MAX_SCORE", maxScore);
    bundle.putInt("EXTRA_COINS", coins);
    bundle.putInt("EXTRA_POINTS", points);
    bundle.putBoolean("EXTRA_IS_FAILED", isFailed);
    return bundle;
  }

  @Override
  protected TextView getTitleView() {
    return (TextView) this.findViewCached(R.id.vTvDialogTitle);
  }

  protected TextView getLeaveView() {
    return (TextView) this.findViewCached(R.id.vTvDialogLeaveQuizQuest);
  }

  protected View getCloseView() {
    return (View) (ImageView) this.findViewCached(R.id.vIvDialogClose);
  }

  protected StarsLayout getStarsLayout() {
    return (StarsLayout) this.findViewCached(R.id.vSlStarsContainer);
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    // Cancelling, for example with the back key, reports the same onCloseClicked as the close
    // icon.
    super.onCancel(dialogInterface);
    FailResultDialog.FailResultListener listener = this.listener;
    if (listener != null) {
      listener.onCloseClicked();
    }

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_quiz_quest_fail_result, container, false);

    // Window features must be requested before the dialog's
    // content is set, so this cannot move later than onCreateView.
    Window window = this.getDialog().getWindow();
    if (window != null) {
      window.requestFeature(Window.FEATURE_NO_TITLE);
    }

    Dialog dialog = this.getDialog();
    window = dialog.getWindow();
    if (window != null) {
      // A transparent background, so only the inflated layout's own background shows.
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    return view;
  }

  @Override
  protected void onPrepare() {
    super.onPrepare();
    Bundle arguments = this.getArguments();
    // Bundle.getInt gives 0 for a missing key, so -1 remains only when there are no arguments.
    this.score = arguments != null ? arguments.getInt("EXTRA_SCORE") : -1;
    arguments = this.getArguments();
    this.minScore = arguments != null ? arguments.getInt("EXTRA_MIN_SCORE") : -1;
    arguments = this.getArguments();
    this.maxScore = arguments != null ? arguments.getInt("EXTRA_MAX_SCORE") : -1;
  }

  @Override
  public void clearListener() {
    this.listener = (FailResultDialog.FailResultListener) null;
  }

  @Override
  protected void onViewReady() {
    // Clicks are bound before the base class prepares the view; the stars are set last from fields
    // that onPrepare filled.
    this.bindClickListeners();
    super.onViewReady();
    StarsLayout starsLayout = this.getStarsLayout();
    if (starsLayout != null) {
      starsLayout.setStars(this.score, this.minScore, this.maxScore);
    }

  }

  @Override
  protected TextView getCoinsView() {
    return (TextView) this.findViewCached(R.id.vTvDialogCoins);
  }

  @Override
  protected TextView getDescriptionView() {
    return (TextView) this.findViewCached(R.id.vTvDialogDescription);
  }

  @Override
  protected TextView getPointsView() {
    return (TextView) this.findViewCached(R.id.vTvDialogPoints);
  }

  @Override
  protected View getRootView() {
    return (View) (FrameLayout) this.findViewCached(R.id.vFlDialogRoot);
  }

  @Override
  public void setListener(DialogListener listener) {
    // Any other DialogListener type throws IllegalArgumentException naming the expected interface,
    // and the current listener is left unchanged.
    if (listener instanceof FailResultDialog.FailResultListener) {
      FailResultDialog.FailResultListener lis = (FailResultDialog.FailResultListener) listener;
      this.listener = (FailResultDialog.FailResultListener) lis;
    } else {
      throw new IllegalArgumentException("Should implement " + Reflection.getOrCreateKotlinClass(FailResultDialog.FailResultListener.class));
    }
  }

  public final void configure(String title, int score, int minScore, int maxScore,
                              CharSequence description, int coins, int points, boolean isFailed) {
    // Replaces the whole arguments bundle, so every value must be passed again; onPrepare only
    // sees values set before it runs.
    this.setArguments(this.createArguments(title, score, minScore, maxScore, description, coins, points, isFailed));
  }



  public View findViewCached(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    // A cached null looks like a miss, so ids absent from the layout are searched again on each
    // call.
    View cached = (View) this.viewCache.get(id);
    if (cached == null) {
      View root = this.getView();
      // With no view hierarchy nothing is stored, so a later call can still find the view.
      if (root == null) {
        return null;
      }

      View found = root.findViewById(id);
      this.viewCache.put(id, found);
      return found;
    } else {
      return cached;
    }
  }

  @Override
  public void clearViewCache() {
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing after the base teardown stops stale views of a destroyed hierarchy from being
    // returned once the view is recreated.
    this.clearViewCache();
  }

  /**
   * Callbacks for the close icon or a cancel, for the leave view, and for the replay button.
   */
  public interface FailResultListener extends DialogListener {
    void onCloseClicked();

    void onReviewAnswersClicked();

    void onReplayRequested();
  }

  public static final class Factory {
    private Factory() {
    }

    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    public final FailResultDialog create() {
      return new FailResultDialog();
    }

    public final FailResultDialog fromData(FailResultDialogData data) {
      FailResultDialog dialog = this.create();
      // isFailed is always passed as true, since the data class has no such field.
      dialog.configure(data.getTitle(), data.getScore(), data.getMinScore(), data.getMaxScore(),
          data.getDescription(), data.getCoins(), data.getPoints(), true);
      return dialog;
    }
  }
}
