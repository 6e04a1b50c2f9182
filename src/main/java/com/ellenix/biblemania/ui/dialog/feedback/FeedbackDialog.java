/*
 * Shows a full-screen feedback dialog with a dimmed background, a text input, a send button and a
 * close button, and reports what happens to a FeedbackListener. The send button's opacity follows
 * whether the input is empty. A tap on the root layout, a tap on the close button and a system
 * cancel all report onDismiss. Views are found through findCachedView, which caches lookups by id
 * until onDestroyView clears the cache. findCachedView returns null until getView() yields a view,
 * so every caller null-checks.
 */
package com.ellenix.biblemania.ui.dialog.feedback;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.core.content.res.ResourcesCompat;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ui.base.BaseDialogFragment;
import com.ellenix.biblemania.ui.clicks.ViewClickExtensionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * Allows feedback to be entered and sent
 */
public final class FeedbackDialog extends BaseDialogFragment {

  // region Binding

  private View getRootLayout() {
    return findCachedView(R.id.vFlDialogRoot);
  }

  private View getSendButton() {
    return findCachedView(R.id.vBtnDialogSendFeedback);
  }

  private View getCloseButton() {
    return findCachedView(R.id.vIvDialogClose);
  }

  /**
   * The cast passes a null lookup through unchanged, so callers still check for null.
   */
  private EditText getFeedbackInput() {
    return (EditText) findCachedView(R.id.vEtDialogUserFeedback);
  }

  // endregion

  @Nullable
  private FeedbackListener listener;

  @Override
  public void setListener(@NotNull DialogListener listener) {
    // Only a FeedbackListener is accepted; any other DialogListener, or null, fails the instanceof
    // test and throws instead of being stored.
    FeedbackListener mListener = listener instanceof FeedbackListener ? (FeedbackListener) listener : null;
    if (mListener == null) {
      throw new IllegalArgumentException("Should implement " + Reflection.getOrCreateKotlinClass(FeedbackListener.class));
    }

    this.listener = mListener;
  }

  @Override
  public void clearListener() {
    // With no listener, every click and cancel callback below silently does nothing.
    listener = null;
  }

  @Override
  protected void onPrepare() {
  }

  private void setSendButtonAlpha(float alpha) {
    View button = getSendButton();
    if (button != null) {
      button.setAlpha(alpha);
    }
  }

  /**
   * Lowers the send button's opacity while the input is empty; the button stays clickable and only
   * the send handler's length check blocks sending.
   */
  private final TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      // Typing "a" gives length 1 and full opacity; deleting back to "" gives length 0 and opacity
      // 0.4.
      if (charSequence != null && charSequence.length() == 0) {
        // 40% opacity
        setSendButtonAlpha(0.4f);
      } else {
        setSendButtonAlpha(1.0f);
      }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
  };

  @Override
  protected void onViewReady() {
    setupClickListeners();

    EditText feedbackInput = getFeedbackInput();
    if (feedbackInput != null) feedbackInput.addTextChangedListener(textWatcher);

    // The watcher only fires on later edits, so the starting opacity is set here to the
    // empty-state value.
    setSendButtonAlpha(0.4f);

    // Turning off horizontal scrolling and allowing unlimited lines lets long feedback wrap onto
    // new lines while the keyboard still shows the Done action set below.
    feedbackInput = getFeedbackInput();
    if (feedbackInput != null) {
      feedbackInput.setHorizontallyScrolling(false);
    }

    feedbackInput = getFeedbackInput();
    if (feedbackInput != null) {
      feedbackInput.setMaxLines(Integer.MAX_VALUE);
    }

    feedbackInput = getFeedbackInput();
    if (feedbackInput != null) {
      feedbackInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }
  }

  private void setupClickListeners() {
    View rootLayoutView = getRootLayout();
    if (rootLayoutView != null) {
      // A tap on the root layout reports dismissal like the close button; none of these handlers
      // dismisses the dialog itself, which is left to the listener.
      ViewClickExtensionsKt.setSafeOnClickListener(rootLayoutView, it -> {
        if (listener != null) listener.onDismiss();
        return Unit.INSTANCE;
      });
    }

    View sendButtonView = getSendButton();
    if (sendButtonView != null) {
      // Reads the input when clicked and forwards it only if it has at least one character, so a
      // click on an empty input does nothing.
      ViewClickExtensionsKt.setSafeOnClickListener(sendButtonView, it -> {
            CharSequence text = null;
            EditText feedbackInput = getFeedbackInput();
            if (feedbackInput != null) text = feedbackInput.getText();
            if (text != null) {
              if (text.length() > 0) {
                if (listener != null) listener.onFeedbackSent(text.toString());
              }
            }
            return Unit.INSTANCE;
          }
      );
    }

    View closeButtonView = getCloseButton();
    if (closeButtonView != null) {
      ViewClickExtensionsKt.setSafeOnClickListener(closeButtonView, it -> {
        if (listener != null) listener.onDismiss();
        return Unit.INSTANCE;
      });
    }
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    // Cancelling, for example with the back button, reports the same onDismiss as the close
    // button.
    super.onCancel(dialog);
    if (listener != null) listener.onDismiss();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The style must be set here, before the dialog is created, so the frameless dark theme
    // applies.
    setStyle(STYLE_NO_FRAME, R.style.AppTheme_NoActionBar_Dark);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.dialog_feedback, container, false);

    Window w;

    // Gets rid of the enclosing title bar
    w = getDialog().getWindow();
    if (w != null) w.requestFeature(Window.FEATURE_NO_TITLE);

    // Sets a dimmed background
    if (w != null)
      w.setBackgroundDrawable(
          new ColorDrawable(
              ResourcesCompat.getColor(
                  getResources(), R.color.black_70, null
              )
          )
      );

    if (w != null) {
      // Panning keeps the focused input visible when the keyboard opens instead of resizing the
      // layout.
      w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    return v;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Clearing the cache stops a recreated view hierarchy from getting views of the destroyed one.
    clearViewCache();
  }

  // region Builder

  public interface FeedbackListener extends DialogListener {
    void onFeedbackSent(String string);

    void onDismiss();
  }

  public static final class Factory {

    private Factory() {
    }

    /**
     * Each call returns a new dialog with no listener set.
     */
    public FeedbackDialog create() {
      return new FeedbackDialog();
    }
  }

  public static final Factory factory = new Factory();

  //endregion

  //region ViewCache

  private HashMap viewCache19;

  /**
   * Returns the view with the given id, looking it up in getView() only on a cache miss.
   */
  public View findCachedView(int id) {
    if (viewCache19 == null) {
      viewCache19 = new HashMap<>();
    }

    View result = (View) viewCache19.get(id);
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
    viewCache19.put(id, value);

    return value;
  }

  @Override
  public void clearViewCache() {
    if (viewCache19 != null) viewCache19.clear();
  }

  //endregion

}
