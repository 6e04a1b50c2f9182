/*
 * Keeps a question screen in step with a QuestionViewData: each observable of the view model, and
 * each listener or callback given to a setter, owns one bit in dirtyFlags, and a change sets that
 * bit and asks for a rebind. executeBindings takes and clears the bits, re-reads and re-registers
 * only the observables whose bit, the view model bit or the full-invalidate bit is set, and pushes
 * the values into the question, hint and title texts, the two recyclers, the hint overlay and an
 * included lifelines layout. Observable changes come in through onFieldChange, which maps the slot
 * given at registration back to its bit. The included ChoiceListBinding gets the view model and
 * four click listeners and is run at the end of each pass.
 */
package com.ellenix.biblemania.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.core.binding.visibility.VisibilityHelper;
import com.ellenix.biblemania.model.question.item.QuestionAnswerItem;
import com.ellenix.biblemania.model.question.item.QuestionResultItem;
import com.ellenix.biblemania.platform.view.widget.LifelineInfoTextView;
import com.ellenix.biblemania.quiz.answers.ChoiceAdapter;
import com.ellenix.biblemania.quiz.answers.ResultAdapter;
import com.ellenix.biblemania.question.presenter.QuestionViewData;

import java.util.List;

public class QuestionLifelinesBinding extends QuestionBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight views are mapped in all; the include sits under view 0, the root, and its binding
    // lands at index 7 of the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(
        0,
        new String[] {"view_question_lifelines"},
        new int[] {7},
        new int[] {R.layout.view_question_lifelines});
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Binding of the included lifelines layout; it is invalidated, checked for pending work and run
   * together with this one.
   */
  @NonNull
  private final ChoiceListBinding lifelinesBinding;

  @NonNull
  private final RecyclerView resultsRecycler;

  @NonNull
  private final TextView questionText;

  /**
   * The hint text and hintOverlay are always shown or hidden together from one computed flag.
   */
  @NonNull
  private final LifelineInfoTextView hintText;

  @NonNull
  private final View hintOverlay;

  public QuestionLifelinesBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's view tree and fills an eight-slot array with the views and the
    // included binding, which the private constructor then unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private QuestionLifelinesBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Ten is the number of observable slots, ids 0 to 9, used by updateRegistration and
    // onFieldChange; array slots 2 and 1 are the lifelines recycler and the title handed to the
    // base class.
    super(bindingComponent, root, 10
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        );
    // Fails at once when no binding component was supplied, because every visibility and recycler
    // update below goes through mBindingComponent.
    this.ensureBindingComponentIsNotNull(VisibilityHelper.class);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing each tag removes the marker mapBindings used to find that view.
    this.rootLayout.setTag(null);
    this.lifelinesBinding = (ChoiceListBinding) bindings[7];
    this.setContainedBinding(lifelinesBinding);
    this.resultsRecycler = (RecyclerView) bindings[3];
    this.resultsRecycler.setTag(null);
    this.questionText = (TextView) bindings[4];
    this.questionText.setTag(null);
    this.hintText = (LifelineInfoTextView) bindings[5];
    this.hintText.setTag(null);
    this.hintOverlay = (View) bindings[6];
    this.hintOverlay.setTag(null);
    this.lifelinesRecycler.setTag(null);
    this.titleText.setTag(null);
    // invalidateAll then replaces the all-ones start value of dirtyFlags with the full-invalidate
    // bit and requests the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed: 0x20000 is part of every mask tested in executeBindings, so
        // any other pending bits would add nothing.
        dirtyFlags = 0x20000L;
    }
    // The included layout is invalidated as well, so its run at the end of this binding's pass
    // redoes all of its views.
    lifelinesBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending for this one too.
    if (lifelinesBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable QuestionViewData ViewModel) {
      this.viewModel = ViewModel;
      synchronized(this) {
          dirtyFlags |= 0x800L;
      }
      // The number is this property's id for observers of the binding; each setter passes its own.
      notifyPropertyChanged(4);
      super.requestRebind();
  }

  @Override
  public void setSkipClickListener(@Nullable View.OnClickListener SkipClickListener) {
      this.skipClickListener = SkipClickListener;
      synchronized(this) {
          dirtyFlags |= 0x1000L;
      }
      notifyPropertyChanged(21);
      super.requestRebind();
  }

  @Override
  public void setAnswerClickListener(@Nullable View.OnClickListener AnswerClickListener) {
      this.answerClickListener = AnswerClickListener;
      synchronized(this) {
          dirtyFlags |= 0x400L;
      }
      notifyPropertyChanged(35);
      super.requestRebind();
  }

  @Override
  public void setCloseClickListener(@Nullable View.OnClickListener CloseClickListener) {
      this.closeClickListener = CloseClickListener;
      synchronized(this) {
          dirtyFlags |= 0x10000L;
      }
      notifyPropertyChanged(16);
      super.requestRebind();
  }

  @Override
  public void setLifelinesState(@Nullable ChoiceAdapter.OnChoiceClickListener LifelinesState) {
      this.lifelinesState = LifelinesState;
      synchronized(this) {
          dirtyFlags |= 0x4000L;
      }
      notifyPropertyChanged(29);
      super.requestRebind();
  }

  @Override
  public void setHintClickListener(@Nullable View.OnClickListener HintClickListener) {
      this.hintClickListener = HintClickListener;
      synchronized(this) {
          dirtyFlags |= 0x8000L;
      }
      notifyPropertyChanged(44);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeLifelinesViewModelQuestion((ObservableField<CharSequence>) object, fieldId);
        case 1 :
            return onChangeLifelinesViewModelHintAvailable((ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeLifelinesViewModelChoices((ObservableField<List<QuestionAnswerItem>>) object, fieldId);
        case 3 :
            return onChangeLifelinesViewModelQuestionVisible((ObservableBoolean) object, fieldId);
        case 4 :
            return onChangeLifelinesViewModelLifelinesEnabled((ObservableBoolean) object, fieldId);
        case 5 :
            return onChangeLifelinesViewModelResults((ObservableField<List<QuestionResultItem>>) object, fieldId);
        case 6 :
            return onChangeLifelinesViewModelTitle((ObservableField<String>) object, fieldId);
        case 7 :
            return onChangeLifelinesViewModelHintVisible((ObservableBoolean) object, fieldId);
        case 8 :
            return onChangeLifelinesViewModelLifelinesVisible((ObservableBoolean) object, fieldId);
        case 9 :
            return onChangeLifelinesViewModelHintText((ObservableField<CharSequence>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLifelinesViewModelQuestion(ObservableField<CharSequence> object, int fieldId) {
    // Observable fields report a whole-value change with field id 0, and any other id is ignored.
    // Every handler follows this pattern, slot n setting bit 1 << n; for example slot 9 sets
    // 0x200.
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x1L;
            return true;
        }
    }
    return false;
  }
  private boolean onChangeLifelinesViewModelHintAvailable(ObservableBoolean object, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x2L;
            return true;
        }
    }
    return false;
  }
  private boolean onChangeLifelinesViewModelChoices(ObservableField<List<QuestionAnswerItem>> object, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x4L;
            return true;
        }
    }
    return false;
  }
  private boolean onChangeLifelinesViewModelQuestionVisible(ObservableBoolean object, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x8L;
            return true;
        }
    }
    return false;
  }
  private boolean onChangeLifelinesViewModelLifelinesEnabled(ObservableBoolean object, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x10L;
            return true;
        }
    }
    return false;
  }
  private boolean onChangeLifelinesViewModelResults(ObservableField<List<QuestionResultItem>> object, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x20L;
            return true;
        }
    }
    return false;
  }
  private boolean onChangeLifelinesViewModelTitle(ObservableField<String> object, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x40L;
            return true;
        }
    }
    return false;
  }
  private boolean onChangeLifelinesViewModelHintVisible(ObservableBoolean object, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x80L;
            return true;
        }
    }
    return false;
  }
  private boolean onChangeLifelinesViewModelLifelinesVisible(ObservableBoolean object, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x100L;
            return true;
        }
    }
    return false;
  }
  private boolean onChangeLifelinesViewModelHintText(ObservableField<CharSequence> object, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x200L;
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Bits are read and cleared in one locked step, so a setter or observable firing during the
    // pass sets fresh bits for a later pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Every value starts as null or false, which is what the views receive when viewModel or one
    // of its observables is null.
    CharSequence lifelinesViewModelQuestionGet = null;
    boolean lifelinesViewModelHintAvailableGet = false;
    ObservableField<List<QuestionAnswerItem>> lifelinesViewModelChoices = null;
    boolean lifelinesViewModelLifelinesHidden = false;
    List<QuestionAnswerItem> lifelinesViewModelChoicesGet = null;
    ObservableBoolean lifelinesViewModelLifelinesEnabled = null;
    boolean lifelinesViewModelQuestionVisibleGet = false;
    ObservableBoolean lifelinesViewModelQuestionVisible = null;
    ObservableField<List<QuestionResultItem>> lifelinesViewModelResults = null;
    List<QuestionResultItem> lifelinesViewModelResultsGet = null;
    ObservableField<String> lifelinesViewModelTitle = null;
    String lifelinesViewModelTitleGet = null;
    ObservableBoolean lifelinesViewModelHintVisible = null;
    boolean lifelinesViewModelLifelinesVisibleGet = false;
    ObservableBoolean lifelinesViewModelLifelinesVisible = null;
    boolean lifelinesViewModelHintVisibleGet = false;
    boolean lifelinesViewModelLifelinesEnabledGet = false;
    CharSequence lifelinesViewModelHintTextGet = null;
    ObservableField<CharSequence> lifelinesViewModelHintText = null;
    ObservableBoolean lifelinesViewModelHintAvailable = null;
    ObservableField<CharSequence> lifelinesViewModelQuestion = null;
    // Fields are copied into locals once, so the whole pass works from the values present when it
    // started.
    View.OnClickListener answerClickListener = this.answerClickListener;
    QuestionViewData viewModel = this.viewModel;
    View.OnClickListener skipClickListener = this.skipClickListener;
    ResultAdapter.OnResultClickListener answerState = this.answerState;
    ChoiceAdapter.OnChoiceClickListener lifelinesState = this.lifelinesState;
    View.OnClickListener hintClickListener = this.hintClickListener;
    View.OnClickListener closeClickListener = this.closeClickListener;

    // 0x26bff covers the ten observable bits, the view model, answerState, lifelinesState and the
    // full-invalidate bit; a change to a click listener alone skips every read here.
    if ((dirtyFlags & 0x26bffL) != 0) {


        // Each block runs when its own observable bit, the view model bit or the full-invalidate
        // bit is set; 0x20801 is the question bit 0x1 plus 0x800 plus 0x20000.
        if ((dirtyFlags & 0x20801L) != 0) {

            if (viewModel != null) {
                // read viewModel.question
                lifelinesViewModelQuestion = viewModel.getQuestion();
            }
            // updateRegistration moves the slot 0 listener to the current observable; with no view
            // model it receives null and the old registration is dropped.
            updateRegistration(0, lifelinesViewModelQuestion);


            if (lifelinesViewModelQuestion != null) {
                // read viewModel.question.get()
                lifelinesViewModelQuestionGet = lifelinesViewModelQuestion.get();
            }
        }
        // The hint-visible bit 0x80 is in this mask as well, so the combined hint flag is
        // recomputed when either hint input changes.
        if ((dirtyFlags & 0x20882L) != 0) {

            if (viewModel != null) {
                // read viewModel.hintAvailable
                lifelinesViewModelHintAvailable = viewModel.getFeedbackVisible();
            }
            updateRegistration(1, lifelinesViewModelHintAvailable);


            if (lifelinesViewModelHintAvailable != null) {
                // read viewModel.hintAvailable.get()
                lifelinesViewModelHintAvailableGet = lifelinesViewModelHintAvailable.get();
            }
            // The result is kept as an extra bit, 0x80000 when a hint is available and 0x40000
            // otherwise, so the later block can test it without another read.
            if ((dirtyFlags & 0x20882L) != 0) {
                if(lifelinesViewModelHintAvailableGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Choices and lifelinesEnabled share one block because both feed the same recycler call;
        // the lifelinesState bit 0x4000 is in this mask too.
        if ((dirtyFlags & 0x24814L) != 0) {

            if (viewModel != null) {
                // read viewModel.choices
                lifelinesViewModelChoices = viewModel.getChoices();
                // read viewModel.lifelinesEnabled
                lifelinesViewModelLifelinesEnabled = viewModel.getLifelinesEnabled();
            }
            updateRegistration(2, lifelinesViewModelChoices);
            updateRegistration(4, lifelinesViewModelLifelinesEnabled);


            if (lifelinesViewModelChoices != null) {
                // read viewModel.choices.get()
                lifelinesViewModelChoicesGet = lifelinesViewModelChoices.get();
            }
            if (lifelinesViewModelLifelinesEnabled != null) {
                // read viewModel.lifelinesEnabled.get()
                lifelinesViewModelLifelinesEnabledGet = lifelinesViewModelLifelinesEnabled.get();
            }
        }
        if ((dirtyFlags & 0x20808L) != 0) {

            if (viewModel != null) {
                // read viewModel.questionVisible
                lifelinesViewModelQuestionVisible = viewModel.getQuestionVisible();
            }
            updateRegistration(3, lifelinesViewModelQuestionVisible);


            if (lifelinesViewModelQuestionVisible != null) {
                // read viewModel.questionVisible.get()
                lifelinesViewModelQuestionVisibleGet = lifelinesViewModelQuestionVisible.get();
            }
        }
        // Mask 0x22820 includes answerState 0x2000, the callback handed along with the results.
        if ((dirtyFlags & 0x22820L) != 0) {

            if (viewModel != null) {
                // read viewModel.results
                lifelinesViewModelResults = viewModel.getAnswerResults();
            }
            updateRegistration(5, lifelinesViewModelResults);


            if (lifelinesViewModelResults != null) {
                // read viewModel.results.get()
                lifelinesViewModelResultsGet = lifelinesViewModelResults.get();
            }
        }
        if ((dirtyFlags & 0x20840L) != 0) {

            if (viewModel != null) {
                // read viewModel.title
                lifelinesViewModelTitle = viewModel.getTitle();
            }
            updateRegistration(6, lifelinesViewModelTitle);


            if (lifelinesViewModelTitle != null) {
                // read viewModel.title.get()
                lifelinesViewModelTitleGet = lifelinesViewModelTitle.get();
            }
        }
        // The hidden flag is computed even with no view model; then it is true, so the lifelines
        // recycler shows and the results recycler is hidden.
        if ((dirtyFlags & 0x20900L) != 0) {

            if (viewModel != null) {
                // read viewModel.lifelinesVisible
                lifelinesViewModelLifelinesVisible = viewModel.getEnabledInput();
            }
            updateRegistration(8, lifelinesViewModelLifelinesVisible);


            if (lifelinesViewModelLifelinesVisible != null) {
                // read viewModel.lifelinesVisible.get()
                lifelinesViewModelLifelinesVisibleGet = lifelinesViewModelLifelinesVisible.get();
            }

                // read !viewModel.lifelinesVisible.get()
                lifelinesViewModelLifelinesHidden = !lifelinesViewModelLifelinesVisibleGet;
        }
        if ((dirtyFlags & 0x20a00L) != 0) {

            if (viewModel != null) {
                // read viewModel.hintText
                lifelinesViewModelHintText = viewModel.getFeedbackText();
            }
            updateRegistration(9, lifelinesViewModelHintText);


            if (lifelinesViewModelHintText != null) {
                // read viewModel.hintText.get()
                lifelinesViewModelHintTextGet = lifelinesViewModelHintText.get();
            }
        }
    }
    // the hint visibility is only read while a hint is available
    if ((dirtyFlags & 0x80000L) != 0) {

        if (viewModel != null) {
            // read viewModel.hintVisible
            lifelinesViewModelHintVisible = viewModel.getFeedbackVisible();
        }
        // Slot 7 is registered only in this block, that is only while a hint is available.
        updateRegistration(7, lifelinesViewModelHintVisible);


        if (lifelinesViewModelHintVisible != null) {
            // read viewModel.hintVisible.get()
            lifelinesViewModelHintVisibleGet = lifelinesViewModelHintVisible.get();
        }
    }
    // hint text and overlay show only when a hint is both available and visible
    boolean hintOverlayVisible = lifelinesViewModelHintVisibleGet;
    // Worked cases: available and visible gives true; available but not visible gives false; not
    // available forces false without reading visibility. Outside a hint-related change the flag is
    // false but unused, since it is applied only under the same mask.
    if ((dirtyFlags & 0x20882L) == 0 || !lifelinesViewModelHintAvailableGet) {
        hintOverlayVisible = false;
    }
    // batch finished
    if ((dirtyFlags & 0x20800L) != 0) {

        // Passed only when viewModel itself changes or on full invalidation, mask 0x20800.
        this.lifelinesBinding.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x28000L) != 0) {

        // The included binding's listeners are filled as first hint, second skip, third answer and
        // fourth close, the fragment's first, second and third lifeline and its hint toggle.
        this.lifelinesBinding.setFirstClickListener(hintClickListener);
    }
    if ((dirtyFlags & 0x21000L) != 0) {

        this.lifelinesBinding.setSecondClickListener(skipClickListener);
    }
    if ((dirtyFlags & 0x20400L) != 0) {

        this.lifelinesBinding.setThirdClickListener(answerClickListener);
    }
    if ((dirtyFlags & 0x30000L) != 0) {

        this.lifelinesBinding.setFourthClickListener(closeClickListener);
        this.hintOverlay.setOnClickListener(closeClickListener);
    }
    if ((dirtyFlags & 0x20900L) != 0) {

        // The two recyclers swap: lifelinesVisible true shows the results list and hides the
        // choice list, false does the reverse.
        this.mBindingComponent.getVisibilityHelper().setVisible(this.resultsRecycler, lifelinesViewModelLifelinesVisibleGet);
        this.mBindingComponent.getVisibilityHelper().setVisible(this.lifelinesRecycler, lifelinesViewModelLifelinesHidden);
    }
    if ((dirtyFlags & 0x22820L) != 0) {

        // Results and answerState go in one call; with no view model or value the list passed is
        // null.
        this.mBindingComponent.getQuestionClassicBinder().bindClassicResults(this.resultsRecycler, lifelinesViewModelResultsGet, answerState);
    }
    if ((dirtyFlags & 0x20801L) != 0) {

        TextViewBindingAdapter.setText(this.questionText, lifelinesViewModelQuestionGet);
    }
    if ((dirtyFlags & 0x20808L) != 0) {

        // Shown or hidden on its own bit 0x8, independent of the text set just above.
        this.mBindingComponent.getVisibilityHelper().setVisible(this.questionText, lifelinesViewModelQuestionVisibleGet);
    }
    if ((dirtyFlags & 0x20a00L) != 0) {

        TextViewBindingAdapter.setText(this.hintText, lifelinesViewModelHintTextGet);
    }
    if ((dirtyFlags & 0x20882L) != 0) {

        this.mBindingComponent.getVisibilityHelper().setVisible(this.hintText, hintOverlayVisible);
        // The overlay shares the hint text's flag, so it covers the screen exactly while the hint
        // is shown.
        this.mBindingComponent.getVisibilityHelper().setVisible(this.hintOverlay, hintOverlayVisible);
    }
    if ((dirtyFlags & 0x24814L) != 0) {

        // Choices, click callback and enabled flag go to the lifelines recycler together, so a
        // change to any one rebinds it with all three current values.
        this.mBindingComponent.getQuestionClassicBinder().bindClassicAnswers(this.lifelinesRecycler, lifelinesViewModelChoicesGet, lifelinesState, lifelinesViewModelLifelinesEnabledGet);
    }
    if ((dirtyFlags & 0x20840L) != 0) {

        TextViewBindingAdapter.setText(this.titleText, lifelinesViewModelTitleGet);
    }
    // Runs the included binding's pending pass now, after its setters above, so it shows the view
    // model and listeners handed over in this pass.
    executeBindingsOn(lifelinesBinding);
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.question
      flag 1 (0x2L): viewModel.hintAvailable
      flag 2 (0x4L): viewModel.choices
      flag 3 (0x8L): viewModel.questionVisible
      flag 4 (0x10L): viewModel.lifelinesEnabled
      flag 5 (0x20L): viewModel.results
      flag 6 (0x40L): viewModel.title
      flag 7 (0x80L): viewModel.hintVisible
      flag 8 (0x100L): viewModel.lifelinesVisible
      flag 9 (0x200L): viewModel.hintText
      flag 10 (0x400L): answerClickListener
      flag 11 (0x800L): viewModel
      flag 12 (0x1000L): skipClickListener
      flag 13 (0x2000L): answerState
      flag 14 (0x4000L): lifelinesState
      flag 15 (0x8000L): hintClickListener
      flag 16 (0x10000L): closeClickListener
      flag 17 (0x20000L): invalidateAll
      flag 18 (0x40000L): !viewModel.hintAvailable
      flag 19 (0x80000L): viewModel.hintAvailable
    flag mapping end*/
}
