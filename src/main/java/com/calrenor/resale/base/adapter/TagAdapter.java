/*
 * Binds ValuesBean items to tag TextViews from item_tag as a single-choice group: a tap clears the
 * flag on every bean in the adapter's list, sets it on the tapped bean, and rebinds all rows so
 * convert applies each bean's flag as the view's selected state.
 */
package com.calrenor.resale.base.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calrenor.resale.R;
import com.calrenor.resale.base.bean.ValuesBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

public class TagAdapter extends CommonAdapter<ValuesBean> {
    public TagAdapter(Context context, List<ValuesBean> datas) {
        super(context, R.layout.item_tag, datas);
    }

    @Override
    public void convert(ViewHolder holder, final ValuesBean valuesBean) {
        TextView ty = (TextView) holder.getView(R.id.tv_tab_name);
        ty.setText(valuesBean.getValueStr());
        ty.setSelected(valuesBean.isSelected());
        ty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (ValuesBean v : getDatas()) {
                    v.setSelected(false);
                }
                valuesBean.setSelected(true);
                // TagAdapter.this is needed because inside the anonymous listener plain this is
                // the listener.
                TagAdapter.this.notifyDataSetChanged();
            }
        });
    }
}
