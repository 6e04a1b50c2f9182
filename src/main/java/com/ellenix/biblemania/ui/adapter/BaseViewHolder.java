/*
 * Base holder that keeps a data-binding object, a view-data object holding the displayed state,
 * and the item last bound. bind() hands the binding to bindData once; later item changes go
 * through setItem and the view data rather than rebinding.
 */
package com.ellenix.biblemania.ui.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseViewHolder<TBinding extends ViewDataBinding, TViewData, TAdapterItem, TCallback> extends RecyclerView.ViewHolder {

    private final TBinding binding;
    private final TViewData viewData;
    /**
     * Mutable and null until setItem is called; click handlers read it to find out which item was
     * tapped.
     */
    private TAdapterItem item;

    public BaseViewHolder(final @NotNull TBinding binding, final TViewData viewData) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewData = viewData;
    }

    public void setItem(final @Nullable TAdapterItem item) {
        this.item = item;
    }

    @Nullable
    public final TAdapterItem getItem() {
        return item;
    }

    protected final TViewData getViewData() {
        return viewData;
    }

    public final void bind() {
        bindData(binding);
    }

    public abstract void bindData(@NotNull TBinding binding);
}
