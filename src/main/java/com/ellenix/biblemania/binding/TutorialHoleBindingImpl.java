/*
 * Shows or hides a tutorial overlay spanning several root views according to the active flag.
 * setActive marks bit 0x2 and invalidateAll sets 0x4; executeBindings applies visibility and
 * clickability when either bit is set, and sets the tutorial text from a string resource only on a
 * 0x4 pass. No observable fields are watched, so onFieldChange always returns false.
 */
package com.ellenix.biblemania.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.platform.view.widget.TutorialHole;
import com.ellenix.biblemania.core.binding.visibility.VisibilityHelper;

public class TutorialHoleBindingImpl extends TutorialHoleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View firstOverlay;
    private final View secondOverlay;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TutorialHoleBindingImpl(DataBindingComponent bindingComponent, View[] array) {
        this(bindingComponent, array, mapBindings(bindingComponent, array, 5, TutorialHoleBindingImpl.sIncludes, TutorialHoleBindingImpl.sViewsWithIds));
    }

    private TutorialHoleBindingImpl(final DataBindingComponent bindingComponent, final View[] array, final Object[] array2) {
        // Slots 3, 0 and 4 become the base class's highlight view, hole and text, while slots 1
        // and 2 are the two overlays kept here.
        super(bindingComponent, array[0], 0, (View)array2[3], (TutorialHole)array2[0], (TextView)array2[4]);
        this.mDirtyFlags = -1L;
        this.ensureBindingComponentIsNotNull(VisibilityHelper.class);
        (this.firstOverlay = (View)array2[1]).setTag((Object)null);
        (this.secondOverlay = (View)array2[2]).setTag((Object)null);
        this.highlightView.setTag((Object)null);
        this.tutorialHole.setTag((Object)null);
        this.tutorialText.setTag((Object)null);
        // Tags each root view with this binding, since the layout has more than one root.
        this.setRootTag(array);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a setActive call during the
            // pass schedules another one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean holeClickable = false;
        final boolean active = this.active;
        // Mask 0x6 is the active bit plus the refresh-all bit.
        final long activeFlags = 0x6L & mDirtyFlags;
        if (activeFlags != 0x0L) {
            // The hole takes the opposite value: with active true, the overlays become clickable
            // and visible while the hole itself is neither clickable nor focusable.
            holeClickable = !active;
        }
        if (activeFlags != 0x0L) {
            this.firstOverlay.setClickable(active);
            this.mBindingComponent.getVisibilityHelper().setVisible(this.firstOverlay, active);
            this.secondOverlay.setClickable(active);
            this.mBindingComponent.getVisibilityHelper().setVisible(this.secondOverlay, active);
            this.mBindingComponent.getVisibilityHelper().setVisible(this.highlightView, active);
            this.mBindingComponent.getVisibilityHelper().setVisible(this.tutorialHole, active);
            this.tutorialHole.setClickable(holeClickable);
            this.tutorialHole.setFocusable(holeClickable);
            this.mBindingComponent.getVisibilityHelper().setVisible(this.tutorialText, active);
        }
        // Runs only on the refresh-all bit, that is, after construction or invalidateAll;
        // setActive alone does not set the text again.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.mBindingComponent.getTextStyler().setTextFromResource(this.tutorialText, R.string.tutorial_text_tap_or_drag_all_letters);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setActive(final boolean active) {
        this.active = active;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Notifies property observers with this property's id, then schedules the rebind that
        // applies the new value.
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setClickListener(final View.OnClickListener onClickListener) {
    }
}
