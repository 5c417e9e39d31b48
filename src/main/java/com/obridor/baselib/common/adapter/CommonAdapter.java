/*
 * Generic RecyclerView adapter that inflates one layout for every row through
 * ViewHolder.createViewHolder. It hands each bound row, with its list item, to the subclass's
 * convert. Click and long-click listeners are attached once per holder in onCreateViewHolder and
 * read the row's position when they fire, so they stay correct after rows move. They forward to
 * the OnItemClickListener only when one is set and the position lies inside the list.
 */
package com.obridor.baselib.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter of one row layout over a list; subclasses fill each row in convert.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected int mLayoutId;
    /**
     * The list is held as passed, not copied, so edits made through getDatas or the caller's own
     * reference show only after the owner calls a notify method.
     */
    protected List<T> mDatas;
    protected OnItemClickListener mOnItemClickListener;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    public abstract void convert(ViewHolder holder, T t);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        final ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, mLayoutId);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time; a row whose position is pending gives
                // NO_POSITION (-1), which the range check below drops.
                int position = getPosition(holder);
                if (mOnItemClickListener != null && position >= 0 && position < mDatas.size()) {
                    mOnItemClickListener.onItemClick(parent, v, mDatas.get(position), position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = getPosition(holder);
                // Returns false, leaving the long press unconsumed, when no listener is set or the
                // position is out of range.
                return mOnItemClickListener != null && position >= 0 && position < mDatas.size()
                        && mOnItemClickListener.onItemLongClick(parent, v, mDatas.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        convert(holder, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with a null list.
        return mDatas == null ? 0 : mDatas.size();
    }

    /** The row's position in the RecyclerView's adapter (a header wrapper's headers count too). */
    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
