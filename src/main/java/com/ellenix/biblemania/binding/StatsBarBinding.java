/*
 * Binds an ObservableState model and a click listener onto a stats bar whose text views are held
 * by ScoreBinding. Setters and field callbacks set bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears the mask, then re-reads the model's message, title and search
 * query fields whose bits are set. It re-registers them in slots 0 to 2 and writes them into the
 * detail, score and label texts. The click listener goes on rootLayout.
 */
package com.ellenix.biblemania.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellenix.biblemania.BR;
import com.ellenix.biblemania.R;
import com.ellenix.biblemania.dashboard.presenter.ObservableState;

/**
 * Bit layout: 0x1 is the message (slot 0), 0x2 the title (slot 1), 0x4 the search query (slot 2),
 * 0x8 the click listener, 0x10 the model and 0x20 a full invalidate.
 */
public class StatsBarBinding extends ScoreBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Maps six layout ids to slots 5 through 10 of the 11-entry view array so they can be
        // passed to ScoreBinding.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.vPointsIcon, 5);
        viewsWithIds.put(R.id.vTvPointsDescription, 6);
        viewsWithIds.put(R.id.vLivesIcon, 7);
        viewsWithIds.put(R.id.vTvLivesDescription, 8);
        viewsWithIds.put(R.id.vCoinsIcon, 9);
        viewsWithIds.put(R.id.vTvCoinsDescription, 10);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public StatsBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    private StatsBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are declared, matching slots 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]

        );
        // Slot 3 is kept here rather than in ScoreBinding, and it receives the click listener.
        this.rootLayout = (android.widget.LinearLayout) bindings[3];
        this.rootLayout.setTag(null);
        this.scoreContainer.setTag(null);
        this.scoreText.setTag(null);
        this.labelText.setTag(null);
        this.detailText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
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
            // 0x20 is included in every mask checked in executeBindings, so the first pass fills
            // every view.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot's bit matches the field registered under that slot in executeBindings. Only
        // whole-object notifications (BR._all) dirty a view.
        switch (localFieldId) {
            case 0:
                return onPointsChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onLivesChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onCoinsChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onPointsChanged(ObservableField<String> points, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLivesChanged(ObservableField<String> lives, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCoinsChanged(ObservableField<String> coins, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        // Bit 0x8 matches only the 0x28 mask, so no model field is re-read.
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setModel(ObservableState Model) {
        // Bit 0x10 is in the 0x31, 0x32 and 0x34 masks, so a new model re-reads all three fields
        // and moves their registrations. The 0x28 listener mask is not matched.
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        ObservableState model = this.model;
        java.lang.String statsLabel = null;
        java.lang.String statsScore = null;
        java.lang.String stateDetail = null;
        // Example: a change to the message field alone sets 0x1. Both 0x1 & 0x37 and 0x1 & 0x31
        // are non-zero, while 0x32 and 0x34 give zero, so only detailText is read and rewritten.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> modelMessage = null;
                if (model != null) {
                    modelMessage = model.getMessage();
                }
                // Registering slot 0 against the current field (or null) routes later changes of
                // that field to onPointsChanged.
                updateRegistration(0, modelMessage);
                if (modelMessage != null) {
                    // A missing model or field leaves the text null.
                    stateDetail = modelMessage.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> modelTitle = null;
                if (model != null) {
                    modelTitle = model.getTitle();
                }
                updateRegistration(1, modelTitle);
                if (modelTitle != null) {
                    statsScore = modelTitle.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> modelSearchQuery = null;
                if (model != null) {
                    modelSearchQuery = model.getSearchQuery();
                }
                updateRegistration(2, modelSearchQuery);
                if (modelSearchQuery != null) {
                    statsLabel = modelSearchQuery.get();
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.scoreText, statsScore);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, statsLabel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.detailText, stateDetail);
        }
    }
}
