/*
 * Generic RecyclerView adapter that holds a list of items and an optional callback, leaving holder
 * creation and per-item binding to subclasses. onCreateViewHolder builds a holder through
 * createItemViewHolder and calls its bind() right away. onBindViewHolder then looks up the item at
 * the position and passes it, with its view type, to bindItem. A position outside the list yields
 * a null item, which is skipped rather than bound.
 */
package com.ellenix.biblemania.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class BaseItemAdapter<TAdapterItem, TCallback> extends RecyclerView.Adapter<BaseViewHolder<?, ?, ?, ?>> {

    @Nullable
    private TCallback callback;

    @NotNull
    private List<? extends TAdapterItem> items;

    @Nullable
    public final TCallback getCallback() {
        return callback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        TAdapterItem item = getItem(position);
        // The id is the item's hashCode, so two equal items share an id, and -1 marks a missing
        // item; RecyclerView only uses it when stable ids are enabled.
        return item == null ? -1L : item.hashCode();
    }

    public BaseItemAdapter(final @NotNull List<? extends TAdapterItem> items) {
        super();
        this.items = items;
    }

    public BaseItemAdapter(final @NotNull List<? extends TAdapterItem> items, final @Nullable TCallback callback) {
        this(items);
        this.callback = callback;
    }

    public final void setCallback(@Nullable TCallback callback) {
        this.callback = callback;
    }

    @NotNull
    @Override
    public BaseViewHolder<?, ?, ?, ?> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder<?, ?, ?, ?> holder = createItemViewHolder(parent, viewType);
        // Hands the holder's binding to the holder once, when it is created
        holder.bind();
        return holder;
    }

    public abstract void bindItem(@NotNull BaseViewHolder<?, ?, ?, ?> viewHolder, @NotNull TAdapterItem item, int viewType);

    public abstract BaseViewHolder<?, ?, ?, ?> createItemViewHolder(@NotNull ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder<?, ?, ?, ?> holder, int position) {
        TAdapterItem item = getItem(position);
        int type = getItemViewType(position);
        // getItem returns null for an out-of-range position, for example position 5 in a 5-item
        // list, and then nothing is bound.
        if (item != null) {
            bindItem(holder, item, type);
        }
    }

    @Nullable
    protected final TAdapterItem getItem(int pos) {
        return CollectionsKt.getOrNull(items, pos);
    }

    /**
     * Replaces the list reference without notifying the adapter, so the caller must trigger a
     * refresh for the rows to change.
     */
    public final void setItems(@NotNull List<? extends TAdapterItem> items) {
        this.items = items;
    }
}
