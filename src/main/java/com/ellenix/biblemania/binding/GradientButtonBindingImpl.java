/*
 * Binds a button layout that has several root views to a loading flag and a click listener held in
 * the base class. Each setter stores its value, ORs a bit into mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later takes and clears those bits and pushes only the
 * affected values to the views. Bit 0x1 marks loading, 0x2 marks the listener, and 0x4, set by
 * invalidateAll, forces both. No observable fields are watched, so onFieldChange never reports a
 * change.
 */
package com.ellenix.biblemania.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.core.binding.visibility.VisibilityHelper;

public class GradientButtonBindingImpl extends ActionButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final TextView label;
    private long mDirtyFlags;

    static {
        sViewsWithIds = null;
    }

    public GradientButtonBindingImpl(DataBindingComponent bindingComponent, View[] array) {
        // Maps the four views of the layout into slots 0 to 3, which the private constructor then
        // picks out by slot.
        this(bindingComponent, array, mapBindings(bindingComponent, array, 4, GradientButtonBindingImpl.sIncludes, GradientButtonBindingImpl.sViewsWithIds));
    }

    private GradientButtonBindingImpl(final DataBindingComponent bindingComponent, final View[] array, final Object[] array2) {
        super(bindingComponent, array[0], 0, (GradientButton)array2[3], (View)array2[0], (View)array2[2]);
        this.mDirtyFlags = -1L;
        // Fails early when no binding component is given, because executeBindings reaches the
        // visibility helper through it.
        this.ensureBindingComponentIsNotNull(VisibilityHelper.class);
        this.label = (TextView)array2[1];
        this.label.setTag((Object)null);
        this.actionButton.setTag((Object)null);
        this.progressView.setTag((Object)null);
        this.contentView.setTag((Object)null);
        this.setRootTag(array);
        // Replaces the initial all-ones value with the single refresh-all bit 0x4 and schedules
        // the first bind.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Copies and clears the flags in one locked step, so a setter that runs while the views
        // are being updated marks a new pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final boolean loading = this.loading;
        final View.OnClickListener clickListener = this.clickListener;
        final long clickListenerFlags = 0x6L & mDirtyFlags;
        // Mask 0x5 is the loading bit plus the refresh-all bit, so a listener-only change skips
        // this block. All four views take the same loading value, and progressView is clickable
        // and focusable only while loading is true.
        if ((0x5L & mDirtyFlags) != 0x0L) {
            this.mBindingComponent.getVisibilityHelper().setVisible(this.label, loading);
            this.mBindingComponent.getVisibilityHelper().setVisible(this.actionButton, loading);
            this.progressView.setClickable(loading);
            this.progressView.setFocusable(loading);
            this.mBindingComponent.getVisibilityHelper().setVisible(this.progressView, loading);
            this.mBindingComponent.getVisibilityHelper().setVisible(this.contentView, loading);
        }
        // Mask 0x6 is the listener bit plus the refresh-all bit; for example, setClickListener
        // sets 0x2, which passes here but fails the 0x5 test above.
        if (clickListenerFlags != 0x0L) {
            this.actionButton.setOnClickListener(clickListener);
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
    public void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLoading(final boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }
}
