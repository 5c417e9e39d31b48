/*
 * Adapter that wraps another RecyclerView adapter and adds a header at position 0 while a header
 * layout is set. Each position-based call first checks isHeader and then either handles the header
 * itself or passes the position, minus the header count, to the inner adapter. Subclasses fill the
 * header in onBindHeaderHolder. Setting or clearing the header only changes fields, so the owner
 * must call a notify method afterwards.
 */
package com.obridor.baselib.common.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Wraps a list adapter and puts one replaceable header row above its items. The header's view
 * type is its layout id, and it spans the full width of grids. Owners notify the wrapper.
 */
public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter mInnerAdapter;
    /**
     * 0 means no header; a non-zero value is both the header's view type and the layout inflated
     * for it.
     */
    private int mHeaderLayoutId;
    private Object mHeaderData;

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
    }

    protected abstract void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object data);

    /** Sets or replaces the header: its layout and the object handed to onBindHeaderHolder. */
    public void setHeaderView(int layoutId, Object data) {
        mHeaderLayoutId = layoutId;
        mHeaderData = data;
    }

    public void clearHeaderView() {
        mHeaderLayoutId = 0;
        mHeaderData = null;
    }

    private int getHeadersCount() {
        return mHeaderLayoutId == 0 ? 0 : 1;
    }

    private boolean isHeader(int position) {
        return position < getHeadersCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The header's view type equals its layout id, so it must differ from every view type the
        // inner adapter returns, or onCreateViewHolder would treat that inner row as a header.
        if (isHeader(position)) return mHeaderLayoutId;
        // Example: with a header shown, wrapper position 3 is inner position 2.
        return mInnerAdapter.getItemViewType(position - getHeadersCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The non-zero check keeps an inner view type of 0 from matching an unset header.
        if (viewType != 0 && viewType == mHeaderLayoutId) {
            return ViewHolder.createViewHolder(parent.getContext(), parent, viewType);
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isHeader(position)) {
            // The cast holds because header holders are always built by
            // ViewHolder.createViewHolder in onCreateViewHolder.
            onBindHeaderHolder((ViewHolder) holder, position, mHeaderLayoutId, mHeaderData);
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position - getHeadersCount());
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + mInnerAdapter.getItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            // Wraps the grid's existing lookup so that the header takes every span and other rows
            // keep their inner span sizes at positions shifted by the header count; the header
            // count is read live, so a later header change is followed.
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeader(position)) return grid.getSpanCount();
                    // Falls back to one span per row when there is no previous lookup.
                    return old == null ? 1 : old.getSpanSize(position - getHeadersCount());
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Staggered grids have no span lookup, so the header is set full-span through its layout
        // params each time it attaches.
        if (isHeader(holder.getLayoutPosition())) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }
}
