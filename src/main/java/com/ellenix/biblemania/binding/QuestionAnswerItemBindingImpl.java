/*
 * Binds one quiz answer row's TextView to a ChoiceViewData view model and a click listener. The
 * four observables the view model returns for text, background, selection and alpha are registered
 * under ids 0 to 3. A change in any of them, or a new listener or view model, sets a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits, re-reads only the affected
 * observables, and writes just those properties of answerText, using the binding component for
 * background and font styling.
 */
package com.ellenix.biblemania.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.presentation.binding2.ViewBindingAdapters;
import com.ellenix.biblemania.quiz.answers.ChoiceViewData;

public class QuestionAnswerItemBindingImpl extends QuestionAnswerItemBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // 0x1-0x8: observables of the view model, 0x10: click listener, 0x20: view model, 0x40: full rebind
    private long mDirtyFlags = -1L;
    private final TextView answerText;

    public QuestionAnswerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout has a single binding slot, the answer text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }
    private QuestionAnswerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are reserved, one per observable registered in executeBindings.
        super(bindingComponent, root, 4
            );
        // Throws if the binding component is null, since the background and font writes go through
        // it.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        this.answerText = (TextView) bindings[0];
        this.answerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to every mask in executeBindings, so the next pass writes all
                // properties.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 re-attaches the listener to answerText without reading the view model.
     */
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears in all four observable masks, so a new view model makes every property be
     * read and re-registered.
     */
    @Override
    public void setViewModel(ChoiceViewData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The ids match the updateRegistration calls: 0 text, 1 background, 2 selected, 3 alpha. In
     * each handler, fieldId 0 means the whole value changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelBackground((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAlpha((ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackground(ObservableInt ViewModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlpha(ObservableFloat ViewModelAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        ChoiceViewData viewModel = mViewModel;
        int viewModelBackgroundGet;
        String fontName;
        float viewModelAlphaGet;
        String viewModelTextGet;
        boolean viewModelSelectedGet;

        // 0x6f covers the four observable bits, the view model and full rebind; a pass with only
        // the listener bit 0x10 set skips every read.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> viewModelText;
                if (viewModel != null) {
                    viewModelText = viewModel.getText();
                } else {
                    viewModelText = null;
                }
                // Registering the current observable, or null, moves the change listener off any
                // observable from a replaced view model.
                updateRegistration(0, viewModelText);

                if (viewModelText != null) {
                    viewModelTextGet = viewModelText.get();
                } else {
                    viewModelTextGet = null;
                }
            } else {
                viewModelTextGet = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableInt viewModelBackground;
                if (viewModel != null) {
                    viewModelBackground = viewModel.getBackground();
                } else {
                    viewModelBackground = null;
                }
                updateRegistration(1, viewModelBackground);

                if (viewModelBackground != null) {
                    viewModelBackgroundGet = viewModelBackground.get();
                } else {
                    // A missing observable gives background 0, which is still passed to
                    // setBackgroundRes below.
                    viewModelBackgroundGet = 0;
                }
            } else {
                viewModelBackgroundGet = 0;
            }
            // The selected flag drives two writes further down: the font family and the bold
            // style.
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableBoolean viewModelSelected;
                if (viewModel != null) {
                    viewModelSelected = viewModel.getSelected();
                } else {
                    viewModelSelected = null;
                }
                updateRegistration(2, viewModelSelected);

                if (viewModelSelected != null) {
                    viewModelSelectedGet = viewModelSelected.get();
                } else {
                    viewModelSelectedGet = false;
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelSelectedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // A selected answer uses the regular font, the others the medium one.
                fontName = answerText.getResources().getString(viewModelSelectedGet ? R.string.font_regular : R.string.font_medium);
            } else {
                fontName = null;
                viewModelSelectedGet = false;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableFloat viewModelAlpha = viewModel != null ? viewModel.getAlpha() : null;
                updateRegistration(3, viewModelAlpha);

                if (viewModelAlpha != null) {
                    viewModelAlphaGet = viewModelAlpha.get();
                } else {
                    // Without a view model the alpha falls to 0.0F, so a full rebind before
                    // setViewModel draws the text fully transparent.
                    viewModelAlphaGet = 0.0F;
                }
            } else {
                viewModelAlphaGet = 0.0F;
            }
        } else {
            fontName = null;
            viewModelTextGet = null;
            viewModelAlphaGet = 0.0F;
            viewModelBackgroundGet = 0;
            viewModelSelectedGet = false;
        }
        // View.setAlpha exists from API 11, hence the build check.
        if ((dirtyFlags & 0x68L) != 0 && getBuildSdkInt() >= 11) {
            this.answerText.setAlpha(viewModelAlphaGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The int is handed to the component's adapter as a background resource.
            mBindingComponent.getViewBindingAdapters().setBackgroundRes(this.answerText, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            mBindingComponent.getTextStyler().setFontFamily(this.answerText, fontName);
            mBindingComponent.getTextStyler().setBold(this.answerText, viewModelSelectedGet);
        }
        // 0x50 fires for a new listener or a full rebind; a null listener clears any previous one.
        if ((dirtyFlags & 0x50L) != 0) {
            this.answerText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the shown text already equals
            // the new one.
            TextViewBindingAdapter.setText(this.answerText, viewModelTextGet);
        }
    }
}
