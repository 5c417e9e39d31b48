package com.calrenor.resale.classify.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calrenor.resale.R;
import com.calrenor.resale.base.bean.ValuesBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

/**
 * Filter tags of one section of the search drawer (type 0 brand, 1 category, 2 label). A tap
 * selects the tag alone, or clears it when it was selected; the owner then redraws the section.
 */
public class SearchTagAdapter extends CommonAdapter<ValuesBean> {
    private final int type;
    private final OnNotifyListener listener;

    public SearchTagAdapter(Context context, List<ValuesBean> datas, int type, OnNotifyListener listener) {
        super(context, R.layout.item_tag, datas);
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, final ValuesBean bean) {
        TextView tv = holder.getView(R.id.tv_tab_name);
        tv.setText(type == 1 ? bean.getCateName() : bean.getName());
        tv.setSelected(bean.isSelected());
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean select = !bean.isSelected();
                for (ValuesBean b : getDatas()) {
                    b.setSelected(false);
                }
                bean.setSelected(select);
                if (listener != null) listener.toNotify();
            }
        });
    }

    public interface OnNotifyListener {
        void toNotify();
    }
}
