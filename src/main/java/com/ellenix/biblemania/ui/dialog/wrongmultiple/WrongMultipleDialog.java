/*
 * Shows the dialog for a wrong answer with a "next question" view and a "grab prizes" view, and
 * reports clicks on either to a WrongMultipleListener. Factory.createFrom packs a
 * WrongMultipleDialogData into the fragment's argument bundle; onPrepare reads the two flags back,
 * and onViewReady relies on them to hide one view and restyle the other. Views come from
 * findCachedView, which caches lookups by id and is cleared in onDestroyView.
 */
package com.ellenix.biblemania.ui.dialog.wrongmultiple;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.res.ResourcesCompat;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ui.base.BaseDialogFragment;
import com.ellenix.biblemania.ui.clicks.ViewClickExtensionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

public final class WrongMultipleDialog extends BaseDialogFragment {

  //region Binding

  private View getNextQuestionView() {
    return findCachedView(R.id.vTvDialogNextQuestion);
  }

  private View getGrabPrizesView() {
    return findCachedView(R.id.vTvDialogGrabPrizes);
  }

  //endregion

  private boolean quizQuest;
  /**
   * Both flags stay false when no arguments were set, as with Factory.create().
   */
  private boolean lastQuestion;

  @Nullable
  private WrongMultipleListener listener;


  @Override
  public void setListener(@NotNull DialogListener listener) {
    // Any listener that is not a WrongMultipleListener, including null, throws instead of being
    // stored.
    WrongMultipleListener mListener = listener instanceof WrongMultipleListener ? (WrongMultipleListener) listener : null;
    if (mListener == null) {
      throw new IllegalArgumentException("Should implement " + Reflection.getOrCreateKotlinClass(WrongMultipleListener.class));
    }

    this.listener = mListener;
  }

  @Override
  public void clearListener() {
    listener = null;
  }

  @Override
  protected void onPrepare() {
    // Bundle.getBoolean returns false for a missing key, so an argument bundle without these keys
    // also gives false.
    quizQuest = (getArguments() != null) ? getArguments().getBoolean(EXTRA_IS_QUIZ_QUEST) : false;
    lastQuestion = (getArguments() != null) ? getArguments().getBoolean(EXTRA_IS_LAST_QUESTION) : false;
  }

  @Override
  protected void onViewReady() {
    setClickListeners();

    // On the last question only "grab prizes" stays visible; otherwise only "next question" does.
    // Example: quizQuest true and lastQuestion false gives "next question" the quiz-quest next
    // background and hides "grab prizes".
    if (lastQuestion) {
      if (quizQuest) {
        View grabPrizes = getGrabPrizesView();
        if (grabPrizes != null) grabPrizes.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_btn_qq_game_finish, null));
      }
      View nextQuestion = getNextQuestionView();
      if (nextQuestion != null) nextQuestion.setVisibility(View.GONE);
    } else {
      if (quizQuest) {
        View nextQuestion = getNextQuestionView();
        if (nextQuestion != null) nextQuestion.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_btn_qq_game_next, null));
      }
      View grabPrizes = getGrabPrizesView();
      if (grabPrizes != null) grabPrizes.setVisibility(View.GONE);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.dialog_wrong_multiple, container, false);

    // Gets rid of the enclosing title bar
    final Window w = getDialog().getWindow();

    // Window.requestFeature has to be called before content is added to the window, so it is done
    // while the view is still being created.
    if (w != null) w.requestFeature(Window.FEATURE_NO_TITLE);

    // Sets the background transparent
    if (w != null) w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    return v;
  }

  public void setClickListeners() {
    View nextQuestion = getNextQuestionView();
    if (nextQuestion != null) {
      // Clicks are only reported; the dialog does not dismiss itself, so the listener decides what
      // follows.
      ViewClickExtensionsKt.setSafeOnClickListener(nextQuestion, it -> {
        if (listener != null) listener.onNextQuestion();
        return Unit.INSTANCE;
      });
    }
    View grabPrizes = getGrabPrizesView();
    if (grabPrizes != null) {
      ViewClickExtensionsKt.setSafeOnClickListener(grabPrizes, it -> {
        if (listener != null) listener.onGrabPrizes();
        return Unit.INSTANCE;
      });
    }
  }

  // region Builder

  private static final String EXTRA_IS_QUIZ_QUEST = "EXTRA_IS_QUIZ_QUEST";
  private static final String EXTRA_IS_LAST_QUESTION = "EXTRA_IS_LAST_QUESTION";

  /**
   * The static helper lets the nested Factory reach the private instance method.
   */
  private static void applyArgumentsTo(@NotNull WrongMultipleDialog dialog, boolean quizQuest, boolean isLastQuestion) {
    dialog.applyArguments(quizQuest, isLastQuestion);
  }

  /**
   * @param quizQuest Indicates quiz-quest game type
   * @param lastQuestion Indicates the last question of the current game
   */
  private void applyArguments(boolean quizQuest, boolean lastQuestion) {
    // Storing the flags as arguments, not only in fields, keeps them available when the fragment
    // is recreated from its arguments.
    setArguments(createArguments(quizQuest, lastQuestion));
  }

  private Bundle createArguments(boolean quizQuest, boolean lastQuestion) {
    Bundle arguments = new Bundle();

    arguments.putBoolean(EXTRA_IS_QUIZ_QUEST, quizQuest);
    arguments.putBoolean(EXTRA_IS_LAST_QUESTION, lastQuestion);

    return arguments;
  }

  public static final Factory factory = new Factory();

  public static final class Factory {

    private Factory() {
    }

    public WrongMultipleDialog create() {
      return new WrongMultipleDialog();
    }

    /**
     * Builds a new dialog and copies both flags from data into its arguments before it is shown.
     */
    public WrongMultipleDialog createFrom(@NotNull WrongMultipleDialogData data) {
      WrongMultipleDialog dialog = create();
      applyArgumentsTo(dialog, data.getQuizQuest(), data.getLastQuestion());
      return dialog;
    }

  }

  // endregion

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Clearing the cache stops a recreated view hierarchy from getting views of the destroyed one.
    clearViewCache();
  }

  //region ViewCache

  private HashMap viewCache20;

  /**
   * Returns the view with the given id, looking it up in getView() only on a cache miss; it
   * returns null while there is no view.
   */
  public View findCachedView(int id) {
    if (viewCache20 == null) {
      viewCache20 = new HashMap<>();
    }

    View result = (View) viewCache20.get(id);
    if (result != null) {
      return result;
    }

    result = getView();

    if (result == null) {
      return null;
    }

    View value = result.findViewById(id);

    // A missing view is stored as null, which reads as a miss, so it is looked up again on the
    // next call.
    viewCache20.put(id, value);

    return value;
  }

  @Override
  public void clearViewCache() {
    if (viewCache20 != null) viewCache20.clear();
  }

  //endregion

  public interface WrongMultipleListener extends DialogListener {
    void onGrabPrizes();

    void onNextQuestion();
  }
}
