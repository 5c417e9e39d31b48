/*
 * Lists per-group counts of a statistics detail, one row per ValuesBean showing the group name and
 * its count.
 */
package com.calrenor.resale.mine.adapter;

import android.content.Context;

import com.calrenor.resale.R;
import com.calrenor.resale.base.bean.ValuesBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

public class StatisticsDetailItemAdapter extends CommonAdapter<ValuesBean> {

    public StatisticsDetailItemAdapter(Context context, List<ValuesBean> data) {
        super(context, R.layout.item_statistics_detail, data);
    }

    @Override
    public void convert(ViewHolder holder, ValuesBean valuesBean) {
        holder.setText(R.id.tv_group_name, valuesBean.getGroup_name());
        // The count is passed as returned by the bean, with no formatting added here.
        holder.setText(R.id.tv_num, valuesBean.getCount());
    }
}
