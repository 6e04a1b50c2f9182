/*
 * Binds one row, a frame, a question text view and a divider, to a ResultViewData and a click
 * listener. The view data supplies six observables, text, correct, answered, highlighted,
 * background and text colour, registered in slots 0 to 5 so their changes reach onFieldChange.
 * executeBindings re-reads only the observables whose own bit, or the view-data or full-refresh
 * bit, is set, then applies icon, visibility, font, text, background and colour through the
 * TextStyler and view adapters supplied by the binding component.
 */
package com.ellenix.biblemania.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.core.binding.text.TextStyler;
import com.ellenix.biblemania.quiz.answers.ResultViewData;

public class SettingsItemBinding extends ListItemQuestionResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout frameLayout;

    /**
     * Size of the array mapBindings fills: slot 0 frame, 1 question text, 2 divider.
     */
    private static final int TOTAL_NUM_VARIABLES = 3;

    /**
     * One observable slot for each of the six view-data observables.
     */
    private static final int localFieldCount = 6;

    /**
     * Bits 0x1 to 0x20 follow the six observable slots in order, 0x40 is the click listener, 0x80
     * the view data and 0x100 a full refresh.
     */
    private long dirtyFlags = -1;

    public SettingsItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, TOTAL_NUM_VARIABLES, includes, viewsWithIds));
    }

    private SettingsItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, localFieldCount
                , (View) bindings[2]
                , (TextView) bindings[1]
        );
        // Throws unless a binding component is supplied, since font, bold and text colour go
        // through its TextStyler.
        ensureBindingComponentIsNotNull(TextStyler.class);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        // divider and questionText are fields of the parent class, set from bindings 2 and 1
        // above.
        divider.setTag(null);
        this.questionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final View.OnClickListener clickListener = this.mClickListener;
        final ResultViewData viewModel = this.mViewModel;
        String text = null;
        Drawable dividerDrawableChevron = null;
        boolean fontFlag = false;
        String fontName = null;
        int visibilityFlagTrueVisibleVisibilityGone = 0;
        int backgroundRes = 0;
        int index = 0;
        // 0x1bf covers every bit except the click listener, which needs no view-data read. Each
        // block below tests 0x180 plus its own slot bit, so one observable change re-reads just
        // that observable.
        if ((dirtyFlags & 0x1bfL) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                final ObservableField<String> title = viewModel != null ? viewModel.getText() : null;
                updateRegistration(0, title);
                text = title != null ? title.get() : null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                final ObservableBoolean chevron = viewModel != null ? viewModel.getCorrect() : null;
                updateRegistration(1, chevron);
                final boolean chevronFlag = chevron != null ? chevron.get() : false;
                // Example: correct true sets 0x4000 and picks ic_chevron_positive; false or a null
                // view data sets 0x2000 and picks ic_chevron_negative.
                dirtyFlags |= chevronFlag ? 0x4000L : 0x2000L;
                dividerDrawableChevron = getDrawableFromResource(divider,
                        chevronFlag
                                ? R.drawable.ic_chevron_positive
                                : R.drawable.ic_chevron_negative);
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                final ObservableBoolean font = viewModel != null ? viewModel.getAnswered() : null;
                updateRegistration(2, font);
                fontFlag = font != null ? font.get() : false;
                // answered true selects font_regular with bold on; false selects font_medium with
                // bold off, so the same flag drives both calls below.
                dirtyFlags |= fontFlag ? 0x400L : 0x200L;
                fontName = questionText.getResources().getString(fontFlag ? R.string.font_regular : R.string.font_medium);
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                final ObservableBoolean visibility = viewModel != null ? viewModel.getHighlighted() : null;
                updateRegistration(3, visibility);
                final boolean visibilityFlag = visibility != null ? visibility.get() : false;
                dirtyFlags |= visibilityFlag ? 0x1000L : 0x800L;
                // 0 and 8 are View.VISIBLE and View.GONE, so the divider is shown only while
                // highlighted is true.
                visibilityFlagTrueVisibleVisibilityGone = (visibilityFlag) ? 0 : 8;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                final ObservableInt background = viewModel != null ? viewModel.getBackground() : null;
                updateRegistration(4, background);
                // A missing view data or observable yields 0 here and, below, for the text colour
                // resource.
                backgroundRes = background != null ? background.get() : 0;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                final ObservableInt indexObservable = viewModel != null ? viewModel.getTextColor() : null;
                updateRegistration(5, indexObservable);
                index = indexObservable != null ? indexObservable.get() : 0;
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, dividerDrawableChevron);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The divider's icon and its visibility use separate masks, so a highlight change
            // leaves the icon untouched.
            this.divider.setVisibility(visibilityFlagTrueVisibleVisibilityGone);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            mBindingComponent.getTextStyler().setFontFamily(this.questionText, fontName);
            mBindingComponent.getTextStyler().setBold(this.questionText, fontFlag);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.questionText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, text);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            mBindingComponent.getViewBindingAdapters().setBackgroundRes(this.questionText, backgroundRes);
            // The resource is applied both through the adapter and directly on the view; a value
            // of 0 removes the background.
            this.questionText.setBackgroundResource(backgroundRes);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            mBindingComponent.getTextStyler().setTextColorRes(this.questionText, index);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Each cast matches the type registered in that slot by executeBindings: 0 text, 1
        // correct, 2 answered, 3 highlighted, 4 background, 5 text colour.
        switch (localFieldId) {
        case 0 :
            return onChangeTitle((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeChevronFlag((ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeFontFlag((ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeVisibilityFlag((ObservableBoolean) object, fieldId);
        case 4 :
            return onChangeBackgroundRes((ObservableInt) object, fieldId);
        case 5 :
            return onChangeIndex((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(final ObservableField<String> TitleObservableString, final int fieldId) {
        // Only field id 0, the whole-value change, marks bit 0x1 and asks for a rebind; other ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChevronFlag(final ObservableBoolean ChevronFlagObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFontFlag(final ObservableBoolean FontFlagObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibilityFlag(final ObservableBoolean VisibilityFlagObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBackgroundRes(final ObservableInt BackgroundResObservableInt, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIndex(final ObservableInt IndexObservableInt, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final ResultViewData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is in every view-data mask, so a new view data re-reads and re-registers all
            // six observables.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable final View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // 0x40 only reaches mask 0x140, which sets the question text's click listener.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
}
