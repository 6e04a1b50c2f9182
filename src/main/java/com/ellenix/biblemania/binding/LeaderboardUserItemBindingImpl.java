/*
 * Binds one leaderboard row's LeaderboardUserViewData to its views. Seven observable fields of the
 * item feed the title, subtitle and rank texts, one text colour shared by those three texts, bold
 * styling, icon visibility and the container background. Each setter or field change ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under
 * the lock, re-reads only the fields whose bits are set, moves listeners onto them and applies
 * just those values. Styling, visibility and background go through the binding component, which
 * must be present.
 */
package com.ellenix.biblemania.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellenix.biblemania.presentation.binding2.ViewBindingAdapters;
import com.ellenix.biblemania.ui.leaderboard.LeaderboardUserViewData;

public class LeaderboardUserItemBindingImpl extends LeaderboardUserItemBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id; mapBindings finds all five views from their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViews;
    static {
        sIncludes = null;
        sViews = null;
    }
    // views
    private final LinearLayout container;
    /**
     * Shows the item's getDisplayName text and also takes the shared text colour and bold state.
     */
    private final TextView titleView;
    private final ImageView iconView;
    /**
     * Shows the item's getRank text and takes the shared text colour, but not bold.
     */
    private final TextView subtitleView;

    /**
     * Bits 0x1 to 0x40 stand for the seven observables in slot order (getRank, getTextColor,
     * getScore, getDisplayName, getBest, getHighlighted, getBackgroundRes), 0x100 for a new item
     * and 0x200 for a full invalidate. The -1 start keeps hasPendingBindings true until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public LeaderboardUserItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of tagged views in the row; mapBindings returns them indexed by tag, and
        // index 4 becomes rankView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViews));
    }
    private LeaderboardUserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding can register, local ids 0 to 6.
        super(bindingComponent, root, 7
            , (TextView) bindings[4]
            );
        // Throws at construction when no binding component was given, since executeBindings calls
        // adapters on mBindingComponent.
        this.ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        this.container = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.rankView.setTag(null);
        // Links the root view back to this binding so it can later be looked up from the view.
        this.setRootTag(root);
        // Marks everything dirty so the first pass binds every view, even if setItem has not been
        // called yet.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and change callbacks write them under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 512 is 0x200, which every mask in executeBindings includes, so every view is
                // rebound on the next pass.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case maps its slot to one
        // dirty bit. Returning true makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCount((ObservableInt) object, fieldId);
            case 2 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method works the same way: only fieldId 0, a change to the whole value, sets
     * the slot's bit, and any other fieldId is ignored.
     */
    private boolean onChangeLabel(ObservableField<String> Label, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the item's getTextColor observable.
     */
    private boolean onChangeCount(ObservableInt Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the item's getScore observable.
     */
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the item's getDisplayName observable.
     */
    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the item's getBest observable.
     */
    private boolean onChangeEnabled(ObservableBoolean Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the item's getHighlighted observable.
     */
    private boolean onChangeSelected(ObservableBoolean Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the item's getBackgroundRes observable.
     */
    private boolean onChangeColor(ObservableInt Color, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(LeaderboardUserViewData Item) {
        // The new item's bit 0x100 is part of every field mask, so all seven observables are
        // re-read from the new item and listeners move off the old item's observables.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change that arrives while
            // binding sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> itemLabel = null;
        ObservableInt itemCount = null;
        ObservableField<String> itemTitle = null;
        ObservableField<String> itemSubtitle = null;
        ObservableBoolean itemEnabled = null;
        ObservableBoolean itemSelected = null;
        ObservableInt itemBackgroundRes = null;
        LeaderboardUserViewData item = this.mItem;
        // With no item every observable stays null, its registration is dropped, and the views get
        // null texts, colour resource 0, no bold, a hidden icon and background 0.
        boolean itemJavaLangObjectNull = (item) != (null);
        int itemCountItemCountGetInt = 0;
        int itemBackgroundResGet = 0;
        String itemLabelGet = null;
        boolean itemSelectedGet = false;
        String itemTitleGet = null;
        boolean itemEnabledGet = false;
        String itemSubtitleGet = null;

        // 0x37f is all seven field bits plus 0x100 and 0x200, so no observable is read unless one
        // of them is set.
        if ((dirtyFlags & 0x37fL) != 0) {

            // Example: when only the item's rank observable fires, the flags are 0x1; 0x1 & 0x301
            // is nonzero while every other mask gives zero, so only the rank is re-read and only
            // subtitleView's text is set.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (itemJavaLangObjectNull) {
                        itemLabel = item.getRank();
                    }
                    // Moves slot 0's listener to the current observable, or removes it when null,
                    // so the old item's observable no longer marks this row dirty.
                    updateRegistration(0, itemLabel);

                    if (itemLabel != null) {
                        itemLabelGet = itemLabel.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (itemJavaLangObjectNull) {
                        itemCount = item.getTextColor();
                    }
                    updateRegistration(1, itemCount);

                    if (itemCount != null) {
                        itemCountItemCountGetInt = itemCount.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (itemJavaLangObjectNull) {
                        itemTitle = item.getScore();
                    }
                    updateRegistration(2, itemTitle);

                    if (itemTitle != null) {
                        itemTitleGet = itemTitle.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (itemJavaLangObjectNull) {
                        itemSubtitle = item.getDisplayName();
                    }
                    updateRegistration(3, itemSubtitle);

                    if (itemSubtitle != null) {
                        itemSubtitleGet = itemSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (itemJavaLangObjectNull) {
                        itemEnabled = item.getBest();
                    }
                    updateRegistration(4, itemEnabled);

                    if (itemEnabled != null) {
                        itemEnabledGet = itemEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (itemJavaLangObjectNull) {
                        itemSelected = item.getHighlighted();
                    }
                    updateRegistration(5, itemSelected);

                    if (itemSelected != null) {
                        itemSelectedGet = itemSelected.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (itemJavaLangObjectNull) {
                        itemBackgroundRes = item.getBackgroundRes();
                    }
                    updateRegistration(6, itemBackgroundRes);

                    if (itemBackgroundRes != null) {
                        itemBackgroundResGet = itemBackgroundRes.get();
                    }
            }
        }

        // Writes come after all reads, and each uses the same mask as its read, so a view is
        // touched only when its source may have changed.
        if ((dirtyFlags & 0x340L) != 0) {
            mBindingComponent.getViewBindingAdapters().setBackgroundRes(this.container, itemBackgroundResGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemSubtitleGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // One colour value feeds all three text views, so a single bit recolours all of them.
            mBindingComponent.getTextStyler().setTextColorRes(this.titleView, itemCountItemCountGetInt);
            mBindingComponent.getTextStyler().setTextColorRes(this.subtitleView, itemCountItemCountGetInt);
            mBindingComponent.getTextStyler().setTextColorRes(this.rankView, itemCountItemCountGetInt);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The highlighted flag bolds the title and rank but not the subtitle.
            mBindingComponent.getTextStyler().setBold(this.titleView, itemSelectedGet);
            mBindingComponent.getTextStyler().setBold(this.rankView, itemSelectedGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // getBest's value decides whether the icon is shown.
            mBindingComponent.getVisibilityHelper().setVisible(this.iconView, itemEnabledGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, itemLabelGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.rankView, itemTitleGet);
        }
    }
}
