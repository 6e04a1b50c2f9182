/*
 * Shows a quiz-quest result dialog that fills its stars and bonus widgets from fragment arguments.
 * The static factory creates an instance, and configure stores every value in an arguments bundle.
 * onPrepare then copies the score range and bonus into fields. onViewReady runs later and uses
 * those fields to set the stars, hide the score view, and either show the bonus count or hide the
 * bonus widgets. View lookups go through an id cache that is emptied when the view is destroyed.
 */
package com.ellenix.biblemania.quizquest.amazingresult;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.platform.view.widget.StarsLayout;
import com.ellenix.biblemania.ui.result.GameResultDialog;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AmazingResultDialog extends GameResultDialog {
  public static final Factory factory = new Factory((DefaultConstructorMarker) null);
  /**
   * -1 marks a value not yet read from arguments; onPrepare overwrites all three fields.
   */
  private int minScore = -1;
  private int maxScore = -1;
  private int bonusPoints = -1;

  /**
   * Maps view ids to views already found in the current hierarchy; keys are boxed Integer ids.
   */
  private HashMap viewCache;

  //region Dialog

  @Override
  protected void onViewReady() {
    super.onViewReady();

    StarsLayout starsLayout = getStarsLayout();
    if (starsLayout != null) {
      // The maximum is passed as the score, so the stars are set as if the result reached the top
      // of the range.
      starsLayout.setStars(maxScore, minScore, maxScore);
    }

    TextView scoreView = getScoreView();
    if (scoreView != null) {
      scoreView.setVisibility(View.GONE);
    }

    LinearLayout mStarsLayout = getStarsLayout();
    if (mStarsLayout != null) {
      mStarsLayout.setVisibility(View.VISIBLE);
    }

    // -1 means no bonus. It comes from a null bundle or from configure being given -1; a missing
    // key in a non-null bundle reads as 0 and shows "0".
    if (bonusPoints != -1) {
      TextView bonusPointsView = getBonusPointsView();
      if (bonusPointsView != null) {
        bonusPointsView.setText(String.valueOf(bonusPoints));
      }
    } else {
      TextView bonusPointsView = getBonusPointsView();
      if (bonusPointsView != null) {
        bonusPointsView.setVisibility(View.GONE);
      }

      View bonusImage = getBonusImageView();
      if (bonusImage != null) {
        // INVISIBLE rather than GONE keeps the image's space in the layout while the text and
        // description collapse.
        bonusImage.setVisibility(View.INVISIBLE);
      }

      View bonusDescription = getBonusDescriptionView();
      if (bonusDescription != null) {
        bonusDescription.setVisibility(View.GONE);
      }
    }
  }

  @Override
  protected void onPrepare() {
    super.onPrepare();
    Bundle arguments = getArguments();
    // Bundle.getInt returns 0 for a missing key, so -1 results only from null arguments.
    minScore = arguments != null ? arguments.getInt("EXTRA_MIN_SCORE") : -1;
    arguments = getArguments();
    maxScore = arguments != null ? arguments.getInt("EXTRA_MAX_SCORE") : -1;
    arguments = getArguments();

    bonusPoints = arguments != null ? arguments.getInt("EXTRA_BONUS_POINTS") : -1;
  }

  @Override
  protected View getRootView() {
    return (FrameLayout) findChildView(R.id.vFlDialogRoot);
  }

  //endregion

  //region Args

  private Bundle createArguments(String title, int minScore, int maxScore, CharSequence description,
                                 int coins, int points, String primaryBtnText, boolean isFailed, int bonusPoints) {
    // Only the min, max and bonus keys are read back in this class.
    Bundle bundle = new Bundle();
    bundle.putString("EXTRA_TITLE", title);
    bundle.putCharSequence("EXTRA_DESCRIPTION", description);
    bundle.putString("EXTRA_PRIMARY_BUTTON_TEXT", primaryBtnText);
    bundle.putInt("EXTRA_MIN_SCORE", minScore);
    bundle.putInt("EXTRA_MAX_SCORE", maxScore);
    bundle.putInt("EXTRA_COINS", coins);
    bundle.putInt("EXTRA_POINTS", points);
    bundle.putInt("EXTRA_BONUS_POINTS", bonusPoints);
    bundle.putBoolean("EXTRA_IS_FAILED", isFailed);
    return bundle;
  }

  public final void configure(String title, int minScore, int maxScore, CharSequence description,
                              int coins, int points, String primaryBtnText, boolean isFailed, int bonusPoints) {

    // Replaces the whole arguments bundle; onPrepare only sees values set before it runs.
    this.setArguments(
        createArguments(title, minScore, maxScore, description, coins, points, primaryBtnText, isFailed, bonusPoints)
    );
  }

  //endregion

  public static final class Factory {
    private Factory() {

    }

    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    public final AmazingResultDialog create() {
      return new AmazingResultDialog();
    }

    public final AmazingResultDialog fromData(AmazingResultDialogData data) {
      AmazingResultDialog dialog = create();

      // The data class orders bonusPoints before primaryBtnText, unlike configure, so values are
      // matched here by getter rather than by position.
      dialog.configure(
          data.getTitle(), data.getMinScore(), data.getMaxScore(), data.getDescription(),
          data.getCoins(), data.getPoints(), data.getPrimaryBtnText(), data.isFailed(), data.getBonusPoints()
      );

      return dialog;
    }
  }



  @Override
  public View findChildView(int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }

    // A cached null looks like a miss, so ids absent from the layout are searched again on every
    // call.
    View view = (View) viewCache.get(id);
    if (view == null) {
      View v = getView();
      // With no view hierarchy nothing is cached, so a later call can still find the view.
      if (v == null) {
        return null;
      }
      view = v.findViewById(id);
      viewCache.put(id, view);
    }

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Emptying the cache stops views from a destroyed hierarchy being returned after the view is
    // recreated.
    clearViewCache();
  }

  @Override
  public void clearViewCache() {
    if (viewCache != null) {
      viewCache.clear();
    }

  }

}
