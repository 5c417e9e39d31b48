package com.obridor.baselib.common.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Row clicks of a CommonAdapter: the RecyclerView, the row, its item and its position.
 */
public interface OnItemClickListener {
    void onItemClick(ViewGroup parent, View view, Object o, int position);

    boolean onItemLongClick(ViewGroup parent, View view, Object o, int position);
}
