/*
 * Wires the back and sound buttons of a screen with a list of levels and feeds level data into its
 * RecyclerView. The list view data exposes three observables, level count, loading and levels,
 * registered in slots 0, 1 and 2 so that their changes call onFieldChange. Setters and observable
 * changes set dirty bits and request a rebind; executeBindings reads the observables, chooses the
 * sound icon and hands the levels, the level click listener and the count to the component's
 * QuizQuestLevelsBinder.
 */
package com.ellenix.biblemania.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.presentation.adapter.level.QuizQuestLevelsBinder;
import com.ellenix.biblemania.domain.quiz.level.QuizQuestLevelInfo;
import com.ellenix.biblemania.presentation.view.quizquest.levelselect.LevelSelectViewData;
import com.ellenix.biblemania.ui.level.LevelAdapter;

import java.util.List;

public class ReaderBinding extends ChapterListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Views with no binding expression are found by id; vClTitle and vIvTitle land in slots 4
        // and 5 of the bindings array, while slots 0 to 3 come from tagged views.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.vClTitle, 4);
        viewsWithIds.put(R.id.vIvTitle, 5);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Number of slots in the array mapBindings fills, one for each view index 0 to 5.
     */
    private static final int TOTAL_NUM_VARIABLES = 6;

    /**
     * Number of observable slots this binding registers through updateRegistration.
     */
    private static final int localFieldCount = 3;

    /**
     * Bits: 0x1 level count, 0x2 loading, 0x4 levels, 0x8 level click listener, 0x10 item click
     * listener, 0x20 click listener, 0x40 list view data, 0x80 full refresh.
     */
    private long dirtyFlags = -1;

    public ReaderBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, TOTAL_NUM_VARIABLES, includes, viewsWithIds));
    }

    private ReaderBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, localFieldCount
        , (FrameLayout) bindings[4]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[5]
        , (RecyclerView) bindings[3]
        );
        // Throws unless a binding component is supplied, because the level list is bound through
        // its QuizQuestLevelsBinder.
        ensureBindingComponentIsNotNull(QuizQuestLevelsBinder.class);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        this.soundButton.setTag(null);
        this.chapterList.setTag(null);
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
        final LevelAdapter.OnLevelClickListener itemViewModel = this.itemViewModel;
        final View.OnClickListener itemClickListener = this.itemClickListener;
        final View.OnClickListener clickListener = this.clickListener;
        final LevelSelectViewData listViewModel = this.listViewModel;
        boolean soundFlag = false;
        ObservableBoolean listViewModelSound = null;
        Drawable soundButtonAndroidRDrawableIcSoundSoundFlagIcSoundOnIcSoundOff = null;
        int listIndex;
        List<QuizQuestLevelInfo> levels;
        if ((dirtyFlags & 0xcfL) != 0L) {
            // Mask 0xcd also includes 0x8, so a new level click listener re-reads the count and
            // levels before they are rebound together.
            if ((dirtyFlags & 0xcdL) != 0L) {
                final ObservableInt listViewModelLevelCount = listViewModel != null ? listViewModel.getLevelCount() : null;
                final ObservableField<List<QuizQuestLevelInfo>> listViewModelLevels = listViewModel != null ? listViewModel.getLevels() : null;
                // Re-registering moves the listener to the current view data's observables; with a
                // null view data the slot is given null and nothing is watched.
                updateRegistration(0, listViewModelLevelCount);
                updateRegistration(2, listViewModelLevels);
                // A null view data or observable falls back to count 0 and a null level list.
                listIndex = listViewModelLevelCount != null ? listViewModelLevelCount.get() : 0;
                levels = listViewModelLevels != null ? listViewModelLevels.get() : null;
            } else {
                levels = null;
                listIndex = 0;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                if (listViewModel != null) {
                    listViewModelSound = listViewModel.getLoading();
                }
                updateRegistration(1, listViewModelSound);
                if (listViewModelSound != null) {
                    soundFlag = listViewModelSound.get();
                }
                // Example: loading true sets 0x200 and loads ic_sound_on; false or a missing
                // observable sets 0x100 and loads ic_sound_off.
                dirtyFlags |= soundFlag ? 0x200L : 0x100L;
                soundButtonAndroidRDrawableIcSoundSoundFlagIcSoundOnIcSoundOff = getDrawableFromResource(soundButton,
                        soundFlag
                                ? R.drawable.ic_sound_on
                                : R.drawable.ic_sound_off);
            }
        } else {
            levels = null;
            listIndex = 0;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.backButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.soundButton, soundButtonAndroidRDrawableIcSoundSoundFlagIcSoundOnIcSoundOff);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The sound button receives the item click listener, while the back button above
            // receives the general click listener.
            this.soundButton.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0xcdL) != 0) {
            // The levels, listener and count are always passed together, so a change to any one of
            // them rebinds the whole list.
            mBindingComponent.getQuizQuestLevelsBinder().bindQuizLevels(this.chapterList, levels, itemViewModel, listIndex);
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
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 count, 1 loading,
        // 2 levels.
        switch (localFieldId) {
        case 0 :
            return onChangeListIndex((ObservableInt) object, fieldId);
        case 1 :
            return onChangeSoundFlag((ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeChapters((ObservableField<List<QuizQuestLevelInfo>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeListIndex(final ObservableInt ListIndexObservableInt, final int fieldId) {
        // Field id 0 is the whole-value change these observables send; any other id is ignored,
        // and returning false requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSoundFlag(final ObservableBoolean SoundFlagObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChapters(final ObservableField<List<QuizQuestLevelInfo>> ChaptersObservableList, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setListViewModel(@Nullable final LevelSelectViewData ListViewModel) {
        this.listViewModel = ListViewModel;
        synchronized (this) {
            // 0x40 is in every mask that reads the view data, so swapping it re-reads and
            // re-registers all three observables.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setItemViewModel(@Nullable final LevelAdapter.OnLevelClickListener ItemViewModel) {
        this.itemViewModel = ItemViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setItemClickListener(@Nullable final View.OnClickListener ItemClickListener) {
        this.itemClickListener = ItemClickListener;
        synchronized (this) {
            // 0x10 only reaches mask 0x90, which sets the sound button's listener.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable final View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
