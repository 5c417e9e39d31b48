/*
 * Shows each top category's name and sets the view's selected state from the bean's flag. A row
 * tap rewrites the flags across the whole list so that only the tapped one is true. It then
 * redraws every row and hands the tapped bean to the listener, which may be null.
 */
package com.calrenor.resale.classify.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calrenor.resale.R;
import com.calrenor.resale.classify.bean.HomeClassifyBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

/**
 * Left list of the categories tab: one top category per row, the selected one highlighted.
 * Tapping a row selects only it and hands it to the listener.
 */
public class ClassifyLeftAdapter extends CommonAdapter<HomeClassifyBean> {
    private final OnClickClassifyListener listener;

    public ClassifyLeftAdapter(Context context, List<HomeClassifyBean> datas, OnClickClassifyListener listener) {
        super(context, R.layout.item_classify_left, datas);
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, final HomeClassifyBean bean) {
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(bean.getCateName());
        tvName.setSelected(bean.isSelect());
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing all flags before setting the tapped one leaves a single category
                // selected, even if the data came with several flags set.
                for (HomeClassifyBean b : getDatas()) {
                    b.setSelect(false);
                }
                bean.setSelect(true);
                // Redraws before the callback, so the highlight moves whatever the listener then
                // does.
                notifyDataSetChanged();
                if (listener != null) listener.onClick(bean);
            }
        });
    }

    public interface OnClickClassifyListener {
        void onClick(HomeClassifyBean bean);
    }
}
