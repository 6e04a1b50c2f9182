/*
 * Binds a FormViewState's observable titles, subtitles and flags, plus four click listeners, onto
 * a panel that holds a frame, a title, a divider, two double-lifeline includes and three
 * triple-lifeline includes. Observable change handlers and the setters mark bits in dirtyFlags and
 * request a rebind. executeBindings() later takes a snapshot of those bits, re-reads only the
 * observables whose bits (or the view-model or full-rebind bits) are set, and pushes the values
 * into views and child bindings. The first and second options feed both double and triple
 * children, and the third feeds only the last triple child. The five children are invalidated,
 * polled for pending work and executed together with this binding.
 */
package com.ellenix.biblemania.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.presentation.viewmodel.base.FormViewState;
import com.ellenix.biblemania.core.binding.visibility.VisibilityHelper;

/**
 * Reads and writes the inherited viewModel, the four click listeners, firstOptionLayout and
 * secondOptionLayout. Dirty bits 0x1 to 0x20000 mirror observable slots 0 to 17. Bit 0x40000 marks
 * a new view model, bits 0x80000, 0x100000, 0x200000 and 0x400000 mark the third, second, first
 * and fourth listeners, and 0x800000 marks a full rebind.
 */
public class LifelinePanelBinding extends ChoiceListBinding {
  /**
   * 13 is the size of the bindings array that mapBindings fills, indices 0 to 12. Slots 6 and 7
   * are the two LinearLayouts that host the included lifeline layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
  private static final SparseIntArray sViewsWithIds;

  static {
      // Slot 6 holds two view_lifeline_double includes at indices 8 and 9. These must stay in step
      // with the QuestionDetailsItemBinding2 casts of bindings[8] and bindings[9] in the
      // constructor.
      sIncludes.setIncludes(6,
                new String[] {"view_lifeline_double", "view_lifeline_double"},
                new int[] {8, 9},
                new int[] {com.ellenix.biblemania.R.layout.view_lifeline_double, com.ellenix.biblemania.R.layout.view_lifeline_double});
      // Slot 7 holds the three view_lifeline_triple includes at indices 10 to 12. These must match
      // the CardItemBinding casts of bindings[10] to bindings[12] in the constructor.
      sIncludes.setIncludes(7,
                new String[] {"view_lifeline_triple", "view_lifeline_triple", "view_lifeline_triple"},
                new int[] {10, 11, 12},
                new int[] {com.ellenix.biblemania.R.layout.view_lifeline_triple, com.ellenix.biblemania.R.layout.view_lifeline_triple, com.ellenix.biblemania.R.layout.view_lifeline_triple});
      // Null means mapBindings locates views only through their binding tags and include entries,
      // with no extra id table.
      sViewsWithIds = null;
  }

  /**
   * Hosts the two double-lifeline includes and is shown only while the view model's
   * double-lifelines flag is true.
   */
  private final LinearLayout container;
  /**
   * Its visibility follows frameVisible, and its alpha follows firstHighlighted.
   */
  private final FrameLayout frameLayout;
  /**
   * Shows the first option's button text and fires the first click listener.
   */
  private final GradientButton gradientButton;
  /**
   * Shown exactly when the first title is hidden, the inverse of titleView.
   */
  private final View divider;
  private final TextView titleView;
  /**
   * Child bindings for the included layouts. executeBindings() feeds them through their setters
   * and then runs them, and invalidateAll() and hasPendingBindings() reach them too.
   */
  private final QuestionDetailsItemBinding2 lifelineDoubleFirst;
  private final QuestionDetailsItemBinding2 lifelineDoubleSecond;
  /**
   * Hosts the three triple-lifeline includes and is visible only while both the frame and the
   * double lifelines are hidden.
   */
  private final LinearLayout lifelineContainer;
  private final CardItemBinding lifelineTripleFirst;
  private final CardItemBinding lifelineTripleSecond;
  private final CardItemBinding lifelineTripleThird;
        /**
         * Only touched under synchronized(this): change handlers and setters set bits, and executeBindings()
         * takes a snapshot and clears them.
         */
        private long dirtyFlags;
  /**
   * mapBindings walks root, fills the 13-slot array using sIncludes, and hands it to the private
   * constructor.
   */
  public LifelinePanelBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  /**
   * Takes every mapped view by its index. Indices 0 and 1 go to the superclass constructor as
   * LinearLayouts.
   */
  private LifelinePanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 18 is the number of observable local ids, 0–17, which the switch in onFieldChange(int, Object, int)
      // handles.
      super(bindingComponent, root, 18, (LinearLayout) bindings[1], (LinearLayout) bindings[0]
      );
      // Overwritten by invalidateAll() at the end of this constructor, which leaves only the full-rebind bit.
      this.dirtyFlags =  -1L;
      // Throws if no DataBindingComponent was supplied, because executeBindings() reaches the
      // visibility helper and the view binding adapters only through mBindingComponent.
      ensureBindingComponentIsNotNull(VisibilityHelper.class);
      // Each setTag(null) clears the binding tag that mapBindings used to find the view.
      this.frameLayout =  (FrameLayout) bindings[2];
      this.frameLayout.setTag(null);
      this.gradientButton =  (GradientButton) bindings[3];
      this.gradientButton.setTag(null);
      this.divider =  (View) bindings[4];
      this.divider.setTag(null);
      this.titleView =  (TextView) bindings[5];
      this.titleView.setTag(null);
      this.container =  (LinearLayout) bindings[6];
      this.container.setTag(null);
      this.lifelineDoubleFirst =  (QuestionDetailsItemBinding2) bindings[8];
      // setContainedBinding makes this binding the child's container, so a rebind the child
      // requests is routed through this binding.
      setContainedBinding(this.lifelineDoubleFirst);
      this.lifelineDoubleSecond =  (QuestionDetailsItemBinding2) bindings[9];
      setContainedBinding(this.lifelineDoubleSecond);
      this.lifelineContainer =  (LinearLayout) bindings[7];
      this.lifelineContainer.setTag(null);
      this.lifelineTripleFirst =  (CardItemBinding) bindings[10];
      setContainedBinding(this.lifelineTripleFirst);
      this.lifelineTripleSecond =  (CardItemBinding) bindings[11];
      setContainedBinding(this.lifelineTripleSecond);
      this.lifelineTripleThird =  (CardItemBinding) bindings[12];
      setContainedBinding(this.lifelineTripleThird);
      this.secondOptionLayout.setTag(null);
      this.firstOptionLayout.setTag(null);
      // Tags the root with this binding so that the binding can be looked up from the view.
      setRootTag(root);
      // Marks this binding and its five children fully dirty, so the first pass binds every view.
      this.invalidateAll();
  }
  @Override
  protected void executeBindings() {
      // The bits are copied and cleared under the lock. A change that arrives during this pass
      // sets fresh bits and requests another pass instead of being lost.
      long dirtyFlags;
      synchronized (this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0L;
      }
      // Fields are copied into locals once, so a setter running mid-pass cannot give parts of the
      // panel different view models or listeners.
      FormViewState viewModel = this.viewModel;
      View.OnClickListener thirdClickListener = this.thirdClickListener;
      View.OnClickListener secondClickListener = this.secondClickListener;
      View.OnClickListener firstClickListener = this.firstClickListener;
      View.OnClickListener fourthClickListener = this.fourthClickListener;
      String secondTitle;
      boolean frameVisible;
      boolean frameHidden;
      String firstTitle;
      boolean firstTitleVisible;
      boolean firstTitleHidden;
      String firstButtonText;
      boolean firstHighlighted;
      String thirdTitle;
      boolean thirdHighlighted;
      String thirdButtonText;
      boolean thirdTitleVisible;
      boolean firstOptionVisible;
      boolean thirdLocked;
      ObservableBoolean doubleLifelinesVisibleFlag;
      boolean secondTitleVisible;
      boolean firstLocked;
      boolean secondHighlighted;
      boolean doubleLifelinesVisible;
      boolean secondLocked;
      String secondButtonText;
      // 0x87ffff covers the 18 observable bits, the view-model bit 0x40000 and the full-rebind bit
      // 0x800000. When only listener bits are set, nothing is read from the view model.
      if ((dirtyFlags & 0x87ffffL) != 0L) {
          // Each block below re-reads one observable when its own bit, the view-model bit or the
          // full-rebind bit is set. For example, 0x840001 is 0x800000 | 0x40000 | 0x1, where 0x1
          // is the bit for slot 0.
          if ((dirtyFlags & 0x840001L) != 0L) {
              ObservableField<String> field;
              if (viewModel != null) {
                  field = viewModel.getSecondTitle();
              } else {
                  field = null;
              }
              // Registers this binding's listener on the current field for slot 0. A null field
              // drops the slot's earlier registration, so an old view model stops driving the
              // panel. A null view model yields a null text.
              updateRegistration(0, field);
              if (field != null) {
                  secondTitle = field.get();
              } else {
                  secondTitle = null;
              }
          } else {
              secondTitle = null;
          }
          // The frame flag is also re-read when the double-lifelines bit 0x8 changes, because the
          // triple-lifeline visibility computed later depends on both flags.
          long frameDirty = dirtyFlags & 0x84000aL;
          if (frameDirty != 0L) {
              ObservableBoolean flag;
              if (viewModel != null) {
                  flag = viewModel.getFrameVisible();
              } else {
                  flag = null;
              }
              updateRegistration(1, flag);
              if (flag != null) {
                  frameVisible = flag.get();
              } else {
                  frameVisible = false;
              }
              // Records the branch in the local snapshot only: 0x2000000 when the frame is hidden
              // and 0x1000000 when it is shown. Only 0x2000000 is read again, at the
              // triple-visibility step.
              frameHidden = !frameVisible;
              if (frameDirty != 0L) {
                  if (frameHidden) {
                      dirtyFlags |= 0x2000000L;
                  } else {
                      dirtyFlags |= 0x1000000L;
                  }
              }
          } else {
              frameVisible = false;
              frameHidden = false;
          }
          if ((dirtyFlags & 0x840004L) != 0L) {
              ObservableField<String> field;
              if (viewModel != null) {
                  field = viewModel.getFirstTitle();
              } else {
                  field = null;
              }
              updateRegistration(2, field);
              if (field != null) {
                  firstTitle = field.get();
              } else {
                  firstTitle = null;
              }
          } else {
              firstTitle = null;
          }
          // The observable itself is kept in doubleLifelinesVisibleFlag so the triple-visibility
          // step can reuse it when this block ran.
          if ((dirtyFlags & 0x840008L) != 0L) {
              if (viewModel != null) {
                  doubleLifelinesVisibleFlag = viewModel.getDoubleLifelinesVisible();
              } else {
                  doubleLifelinesVisibleFlag = null;
              }
              updateRegistration(3, doubleLifelinesVisibleFlag);
              if (doubleLifelinesVisibleFlag != null) {
                  doubleLifelinesVisible = doubleLifelinesVisibleFlag.get();
              } else {
                  doubleLifelinesVisible = false;
              }
          } else {
              doubleLifelinesVisibleFlag = null;
              doubleLifelinesVisible = false;
          }
          if ((dirtyFlags & 0x840010L) != 0L) {
              ObservableField<String> field;
              if (viewModel != null) {
                  field = viewModel.getFirstButtonText();
              } else {
                  field = null;
              }
              updateRegistration(4, field);
              if (field != null) {
                  firstButtonText = field.get();
              } else {
                  firstButtonText = null;
              }
          } else {
              firstButtonText = null;
          }
          if ((dirtyFlags & 0x840020L) != 0L) {
              ObservableBoolean flag;
              if (viewModel != null) {
                  flag = viewModel.getSecondLocked();
              } else {
                  flag = null;
              }
              updateRegistration(5, flag);
              if (flag != null) {
                  secondLocked = flag.get();
              } else {
                  secondLocked = false;
              }
          } else {
              secondLocked = false;
          }
          if ((dirtyFlags & 0x840040L) != 0L) {
              ObservableBoolean flag;
              if (viewModel != null) {
                  flag = viewModel.getSecondHighlighted();
              } else {
                  flag = null;
              }
              updateRegistration(6, flag);
              if (flag != null) {
                  secondHighlighted = flag.get();
              } else {
                  secondHighlighted = false;
              }
          } else {
              secondHighlighted = false;
          }
          if ((dirtyFlags & 0x840080L) != 0L) {
              ObservableBoolean flag;
              if (viewModel != null) {
                  flag = viewModel.getSecondTitleVisible();
              } else {
                  flag = null;
              }
              updateRegistration(7, flag);
              if (flag != null) {
                  secondTitleVisible = flag.get();
              } else {
                  secondTitleVisible = false;
              }
          } else {
              secondTitleVisible = false;
          }
          if ((dirtyFlags & 0x840100L) != 0L) {
              ObservableBoolean flag;
              if (viewModel != null) {
                  flag = viewModel.getFirstHighlighted();
              } else {
                  flag = null;
              }
              updateRegistration(8, flag);
              if (flag != null) {
                  firstHighlighted = flag.get();
              } else {
                  firstHighlighted = false;
              }
          } else {
              firstHighlighted = false;
          }
          if ((dirtyFlags & 0x840200L) != 0L) {
              ObservableField<String> field;
              if (viewModel != null) {
                  field = viewModel.getThirdTitle();
              } else {
                  field = null;
              }
              updateRegistration(9, field);
              if (field != null) {
                  thirdTitle = field.get();
              } else {
                  thirdTitle = null;
              }
          } else {
              thirdTitle = null;
          }
          if ((dirtyFlags & 0x840400L) != 0L) {
              ObservableBoolean flag;
              if (viewModel != null) {
                  flag = viewModel.getThirdHighlighted();
              } else {
                  flag = null;
              }
              updateRegistration(10, flag);
              if (flag != null) {
                  thirdHighlighted = flag.get();
              } else {
                  thirdHighlighted = false;
              }
          } else {
              thirdHighlighted = false;
          }
          if ((dirtyFlags & 0x840800L) != 0L) {
              ObservableField<String> field;
              if (viewModel != null) {
                  field = viewModel.getThirdButtonText();
              } else {
                  field = null;
              }
              updateRegistration(11, field);
              if (field != null) {
                  thirdButtonText = field.get();
              } else {
                  thirdButtonText = null;
              }
          } else {
              thirdButtonText = null;
          }
          if ((dirtyFlags & 0x841000L) != 0L) {
              ObservableBoolean flag;
              if (viewModel != null) {
                  flag = viewModel.getFirstLocked();
              } else {
                  flag = null;
              }
              updateRegistration(12, flag);
              if (flag != null) {
                  firstLocked = flag.get();
              } else {
                  firstLocked = false;
              }
          } else {
              firstLocked = false;
          }
          if ((dirtyFlags & 0x842000L) != 0L) {
              ObservableBoolean flag;
              if (viewModel != null) {
                  flag = viewModel.getThirdTitleVisible();
              } else {
                  flag = null;
              }
              updateRegistration(13, flag);
              if (flag != null) {
                  thirdTitleVisible = flag.get();
              } else {
                  thirdTitleVisible = false;
              }
          } else {
              thirdTitleVisible = false;
          }
          if ((dirtyFlags & 0x844000L) != 0L) {
              ObservableBoolean flag;
              if (viewModel != null) {
                  flag = viewModel.getFirstOptionVisible();
              } else {
                  flag = null;
              }
              updateRegistration(14, flag);
              if (flag != null) {
                  firstOptionVisible = flag.get();
              } else {
                  firstOptionVisible = false;
              }
          } else {
              firstOptionVisible = false;
          }
          if ((dirtyFlags & 0x848000L) != 0L) {
              ObservableBoolean flag;
              if (viewModel != null) {
                  flag = viewModel.getThirdLocked();
              } else {
                  flag = null;
              }
              updateRegistration(15, flag);
              if (flag != null) {
                  thirdLocked = flag.get();
              } else {
                  thirdLocked = false;
              }
          } else {
              thirdLocked = false;
          }
          if ((dirtyFlags & 0x850000L) != 0L) {
              ObservableBoolean flag;
              if (viewModel != null) {
                  flag = viewModel.getFirstTitleVisible();
              } else {
                  flag = null;
              }
              updateRegistration(16, flag);
              if (flag != null) {
                  firstTitleVisible = flag.get();
              } else {
                  firstTitleVisible = false;
              }
              // firstTitleHidden drives the divider, so the divider and the title view swap
              // whenever this slot is applied.
              firstTitleHidden = !firstTitleVisible;
          } else {
              firstTitleVisible = false;
              firstTitleHidden = false;
          }
          if ((dirtyFlags & 0x860000L) != 0L) {
              ObservableField<String> field;
              if (viewModel != null) {
                  field = viewModel.getSecondButtonText();
              } else {
                  field = null;
              }
              updateRegistration(17, field);
              if (field != null) {
                  secondButtonText = field.get();
              } else {
                  secondButtonText = null;
              }
          } else {
              secondButtonText = null;
          }
      } else {
          firstHighlighted = false;
          firstButtonText = null;
          firstTitleVisible = false;
          firstLocked = false;
          secondLocked = false;
          secondHighlighted = false;
          secondTitle = null;
          frameVisible = false;
          firstTitle = null;
          frameHidden = false;
          firstTitleHidden = false;
          secondTitleVisible = false;
          doubleLifelinesVisible = false;
          doubleLifelinesVisibleFlag = null;
          secondButtonText = null;
          thirdTitle = null;
          thirdTitleVisible = false;
          thirdHighlighted = false;
          thirdLocked = false;
          thirdButtonText = null;
          firstOptionVisible = false;
      }
      // Each listener mask pairs one listener bit with the full-rebind bit only, so setting a new
      // view model does not reattach listeners.
      long thirdListenerDirty = dirtyFlags & 0x880000L;
      long secondListenerDirty = dirtyFlags & 0x900000L;
      long firstListenerDirty = dirtyFlags & 0xa00000L;
      long fourthListenerDirty = dirtyFlags & 0xc00000L;
      // The triple lifelines are shown only while neither the frame nor the double lifelines are.
      boolean tripleLifelinesVisible;
      // This runs only when the frame is hidden. If only the frame bit changed, the
      // double-lifelines block was skipped, so the flag is fetched here from the view model. With
      // no view model the saved flag is null and doubleLifelinesVisible stays false.
      if ((dirtyFlags & 0x2000000L) != 0L) {
          ObservableBoolean flag = viewModel != null ? viewModel.getDoubleLifelinesVisible() : doubleLifelinesVisibleFlag;
          updateRegistration(3, flag);
          if (flag != null) {
              doubleLifelinesVisible = flag.get();
          }
          tripleLifelinesVisible = !doubleLifelinesVisible;
      } else {
          tripleLifelinesVisible = false;
      }
      long tripleVisibilityDirty = dirtyFlags & 0x84000aL;
      // Worked cases: frame false and double false give true; frame false and double true give
      // false; frame true gives false. With a null view model both flags read false, so the triple
      // container is shown while the frame and double container are hidden.
      if (tripleVisibilityDirty == 0L || !frameHidden) {
          tripleLifelinesVisible = false;
      }
      // The frame's own visibility uses the narrower mask 0x840002, which leaves out the
      // double-lifelines bit.
      if ((dirtyFlags & 0x840002L) != 0L) {
          mBindingComponent.getVisibilityHelper().setVisible(this.frameLayout, frameVisible);
      }
      if ((dirtyFlags & 0x840100L) != 0L) {
          // The first highlight drives the frame's alpha, the first double child's correct state
          // and the first triple child's selected state.
          mBindingComponent.getViewBindingAdapters().setAlphaByState(this.frameLayout, Boolean.valueOf(firstHighlighted), null);
          this.lifelineDoubleFirst.setCorrect(firstHighlighted);
          this.lifelineTripleFirst.setSelected(firstHighlighted);
      }
      // One listener is shared by the gradient button and the first double and triple children.
      if (firstListenerDirty != 0L) {
          this.gradientButton.setOnClickListener(firstClickListener);
          this.lifelineDoubleFirst.setClickListener(firstClickListener);
          this.lifelineTripleFirst.setOnClickListener(firstClickListener);
      }
      if ((dirtyFlags & 0x840010L) != 0L) {
          // The first button text appears on the gradient button and as the subtitle of both first
          // children.
          TextViewBindingAdapter.setText(this.gradientButton, firstButtonText);
          this.lifelineDoubleFirst.setSubtitle(firstButtonText);
          this.lifelineTripleFirst.setSubtitle(firstButtonText);
      }
      if ((dirtyFlags & 0x850000L) != 0L) {
          // The divider gets the inverse of the first title's visibility, while the title view and
          // both first children get the flag itself.
          mBindingComponent.getVisibilityHelper().setVisible(this.divider, firstTitleHidden);
          mBindingComponent.getVisibilityHelper().setVisible(this.titleView, firstTitleVisible);
          this.lifelineDoubleFirst.setVisible(firstTitleVisible);
          this.lifelineTripleFirst.setVisible(firstTitleVisible);
      }
      if ((dirtyFlags & 0x840004L) != 0L) {
          TextViewBindingAdapter.setText(this.titleView, firstTitle);
          this.lifelineDoubleFirst.setTitle(firstTitle);
          this.lifelineTripleFirst.setTitle(firstTitle);
      }
      if ((dirtyFlags & 0x840008L) != 0L) {
          // The double-lifeline container follows its flag directly, with no dependence on the
          // frame.
          mBindingComponent.getVisibilityHelper().setVisible(this.container, doubleLifelinesVisible);
      }
      if ((dirtyFlags & 0x841000L) != 0L) {
          // firstLocked becomes skipped on the double child and loading on the triple child, and
          // the same pairing holds for the second option.
          this.lifelineDoubleFirst.setSkipped(firstLocked);
          this.lifelineTripleFirst.setLoading(firstLocked);
      }
      if ((dirtyFlags & 0x840001L) != 0L) {
          // Second-option values go only to the second double child and the second triple child.
          this.lifelineDoubleSecond.setTitle(secondTitle);
          this.lifelineTripleSecond.setTitle(secondTitle);
      }
      if ((dirtyFlags & 0x840080L) != 0L) {
          this.lifelineDoubleSecond.setVisible(secondTitleVisible);
          this.lifelineTripleSecond.setVisible(secondTitleVisible);
      }
      if ((dirtyFlags & 0x840040L) != 0L) {
          this.lifelineDoubleSecond.setCorrect(secondHighlighted);
          this.lifelineTripleSecond.setSelected(secondHighlighted);
      }
      if ((dirtyFlags & 0x840020L) != 0L) {
          this.lifelineDoubleSecond.setSkipped(secondLocked);
          this.lifelineTripleSecond.setLoading(secondLocked);
      }
      if (secondListenerDirty != 0L) {
          this.lifelineDoubleSecond.setClickListener(secondClickListener);
          this.lifelineTripleSecond.setOnClickListener(secondClickListener);
      }
      if ((dirtyFlags & 0x860000L) != 0L) {
          this.lifelineDoubleSecond.setSubtitle(secondButtonText);
          this.lifelineTripleSecond.setSubtitle(secondButtonText);
      }
      if (tripleVisibilityDirty != 0L) {
          // Applied whenever the frame or double-lifelines bits were dirty, using the value worked
          // out at the triple-visibility step.
          mBindingComponent.getVisibilityHelper().setVisible(this.lifelineContainer, tripleLifelinesVisible);
      }
      if ((dirtyFlags & 0x840200L) != 0L) {
          // Third-option values reach only the third triple child, because there is no third
          // double child.
          this.lifelineTripleThird.setTitle(thirdTitle);
      }
      if ((dirtyFlags & 0x842000L) != 0L) {
          this.lifelineTripleThird.setVisible(thirdTitleVisible);
      }
      if ((dirtyFlags & 0x840400L) != 0L) {
          this.lifelineTripleThird.setSelected(thirdHighlighted);
      }
      if ((dirtyFlags & 0x848000L) != 0L) {
          this.lifelineTripleThird.setLoading(thirdLocked);
      }
      if (thirdListenerDirty != 0L) {
          this.lifelineTripleThird.setOnClickListener(thirdClickListener);
      }
      if ((dirtyFlags & 0x840800L) != 0L) {
          this.lifelineTripleThird.setSubtitle(thirdButtonText);
      }
      if (fourthListenerDirty != 0L) {
          // The fourth listener is attached to secondOptionLayout, and firstOptionLayout's
          // visibility follows firstOptionVisible.
          this.secondOptionLayout.setOnClickListener(fourthClickListener);
      }
      if ((dirtyFlags & 0x844000L) != 0L) {
          mBindingComponent.getVisibilityHelper().setVisible(this.firstOptionLayout, firstOptionVisible);
      }
      // The children run now, after this pass has pushed new values into them, so the panel and
      // its includes update in the same pass.
      ViewDataBinding.executeBindingsOn(this.lifelineDoubleFirst);
      ViewDataBinding.executeBindingsOn(this.lifelineDoubleSecond);
      ViewDataBinding.executeBindingsOn(this.lifelineTripleFirst);
      ViewDataBinding.executeBindingsOn(this.lifelineTripleSecond);
      ViewDataBinding.executeBindingsOn(this.lifelineTripleThird);
    }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change callback from observable slot localFieldId to its handler. Slot numbers
    // match the updateRegistration calls in executeBindings(), and any other slot returns false,
    // so no rebind follows.
    switch(localFieldId) {
        case 0 :
            return onChangeText0((ObservableField) object, fieldId);
        case 1 :
            return onChangeFlag1((ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeText2((ObservableField) object, fieldId);
        case 3 :
            return onChangeFlag3((ObservableBoolean) object, fieldId);
        case 4 :
            return onChangeText4((ObservableField) object, fieldId);
        case 5 :
            return onChangeFlag5((ObservableBoolean) object, fieldId);
        case 6 :
            return onChangeFlag6((ObservableBoolean) object, fieldId);
        case 7 :
            return onChangeFlag7((ObservableBoolean) object, fieldId);
        case 8 :
            return onChangeFlag8((ObservableBoolean) object, fieldId);
        case 9 :
            return onChangeText9((ObservableField) object, fieldId);
        case 10 :
            return onChangeFlag10((ObservableBoolean) object, fieldId);
        case 11 :
            return onChangeText11((ObservableField) object, fieldId);
        case 12 :
            return onChangeFlag12((ObservableBoolean) object, fieldId);
        case 13 :
            return onChangeFlag13((ObservableBoolean) object, fieldId);
        case 14 :
            return onChangeFlag14((ObservableBoolean) object, fieldId);
        case 15 :
            return onChangeFlag15((ObservableBoolean) object, fieldId);
        case 16 :
            return onChangeFlag16((ObservableBoolean) object, fieldId);
        case 17 :
            return onChangeText17((ObservableField) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler sets dirty bit 1 << localFieldId (slot 0 gives 0x1, slot 17 gives 0x20000) and
   * returns true so a rebind is scheduled. ObservableField and ObservableBoolean report a value
   * change with field id 0, so other ids are ignored.
   */
  private boolean onChangeText0(ObservableField<String> field, int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
        return true;
    }
    return false;
  }
  /**
   * Slot 1 is the frame flag. Bit 0x2 falls in both the frame-visibility mask and the
   * triple-visibility mask.
   */
  private boolean onChangeFlag1(ObservableBoolean flag, int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
        return true;
    }
    return false;
  }
  private boolean onChangeText2(ObservableField<String> field, int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
        return true;
    }
    return false;
  }
  /**
   * Slot 3 is the double-lifelines flag. Bit 0x8 also forces the frame flag to be re-read and the
   * triple container to be recomputed.
   */
  private boolean onChangeFlag3(ObservableBoolean flag, int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
        return true;
    }
    return false;
  }
  private boolean onChangeText4(ObservableField<String> field, int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
        return true;
    }
    return false;
  }
  private boolean onChangeFlag5(ObservableBoolean flag, int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x20L;
            }
        return true;
    }
    return false;
  }
  private boolean onChangeFlag6(ObservableBoolean flag, int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x40L;
            }
        return true;
    }
    return false;
  }
  private boolean onChangeFlag7(ObservableBoolean flag, int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x80L;
            }
        return true;
    }
    return false;
  }
  private boolean onChangeFlag8(ObservableBoolean flag, int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x100L;
            }
        return true;
    }
    return false;
  }
  private boolean onChangeText9(ObservableField<String> field, int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x200L;
            }
        return true;
    }
    return false;
  }
  private boolean onChangeFlag10(ObservableBoolean flag, int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x400L;
            }
        return true;
    }
    return false;
  }
  private boolean onChangeText11(ObservableField<String> field, int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x800L;
            }
        return true;
    }
    return false;
  }
  private boolean onChangeFlag12(ObservableBoolean flag, int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1000L;
            }
        return true;
    }
    return false;
  }
  private boolean onChangeFlag13(ObservableBoolean flag, int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2000L;
            }
        return true;
    }
    return false;
  }
  private boolean onChangeFlag14(ObservableBoolean flag, int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4000L;
            }
        return true;
    }
    return false;
  }
  private boolean onChangeFlag15(ObservableBoolean flag, int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8000L;
            }
        return true;
    }
    return false;
  }
  /**
   * Slot 16 is the first title's visibility. Bit 0x10000 updates the divider, the title view and
   * both first children together.
   */
  private boolean onChangeFlag16(ObservableBoolean flag, int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10000L;
            }
        return true;
    }
    return false;
  }
  /**
   * Slot 17 is the last observable slot, which matches the count of 18 passed to the superclass.
   */
  private boolean onChangeText17(ObservableField<String> field, int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x20000L;
            }
        return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
        // Assigns rather than ORs the full-rebind bit, because 0x800000 is part of every data and
        // listener mask, so any other bit would be redundant.
        synchronized(this) {
                this.dirtyFlags =  0x800000L;
        }
    // The children are invalidated before the rebind request, so their own views are rebound in
    // the same pass.
    this.lifelineDoubleFirst.invalidateAll();
    this.lifelineDoubleSecond.invalidateAll();
    this.lifelineTripleFirst.invalidateAll();
    this.lifelineTripleSecond.invalidateAll();
    this.lifelineTripleThird.invalidateAll();
    requestRebind();
  }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or if any of the five children
        // does.
        synchronized(this) {
            if (this.dirtyFlags !=  0) {
                return true;
            }
        }
        if(this.lifelineDoubleFirst.hasPendingBindings()) {
            return true;
        }
        if(this.lifelineDoubleSecond.hasPendingBindings()) {
            return true;
        }
        if(this.lifelineTripleFirst.hasPendingBindings()) {
            return true;
        }
        if(this.lifelineTripleSecond.hasPendingBindings()) {
            return true;
        }
        if(this.lifelineTripleThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFourthClickListener(View.OnClickListener fourthClickListener) {
        this.fourthClickListener = fourthClickListener;
        synchronized(this) {
                this.dirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setSecondClickListener(View.OnClickListener secondClickListener) {
        this.secondClickListener = secondClickListener;
        synchronized(this) {
                this.dirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setFirstClickListener(View.OnClickListener firstClickListener) {
        this.firstClickListener = firstClickListener;
        synchronized(this) {
                this.dirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setViewModel(FormViewState viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
                this.dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setThirdClickListener(View.OnClickListener thirdClickListener) {
        this.thirdClickListener = thirdClickListener;
        synchronized(this) {
                this.dirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
}
