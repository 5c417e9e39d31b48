/*
 * Formats one row of a point, balance or reward history into a CommonItem, showing the remark as
 * the title, the creation time as the hint and the signed change on the right. The type given at
 * construction picks which string formats are used.
 */
package com.calrenor.resale.mine.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.calrenor.resale.R;
import com.calrenor.resale.mine.bean.ListItemBean;
import com.calrenor.resale.util.Contant;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.common.view.CommonItem;

import java.util.List;

public class ListItemAdapter extends CommonAdapter<ListItemBean> {
    /**
     * Compared against Contant constants; a type matching none leaves every row unbound.
     */
    int type;

    public ListItemAdapter(Context context, List<ListItemBean> data, int type) {
        super(context, R.layout.item_mine_list, data);
        this.type = type;
    }

    @Override
    public void convert(ViewHolder holder, final ListItemBean listItemBean) {
        CommonItem item = holder.getView(R.id.item);
        // ACTIVE_TAB uses the _0 formats, while MY_INTEGRAL, MY_BALANCE and MY_AWARD use the _2
        // formats. Any other type binds nothing.
        if (type == Contant.ACTIVE_TAB) {
            item.titleTv.setText(listItemBean.getRemark());
            item.hint.setText(listItemBean.getCreateTime());
            // A change of zero counts as a gain. A change of -5 is passed as -5 to the reduce
            // format, so the sign comes from the value itself.
            if (listItemBean.getChange() < 0) {
                item.rightText.setText(mContext.getString(R.string.reduce_0, listItemBean.getChange()));
                // Both branches set the selected state, so a recycled row never keeps the colour
                // of the previous entry.
                item.rightText.setSelected(true);
            } else {
                item.rightText.setSelected(false);
                item.rightText.setText(mContext.getString(R.string.add_0, listItemBean.getChange()));
            }
        } else if (type == Contant.MY_INTEGRAL || type == Contant.MY_BALANCE) {
            item.titleTv.setText(listItemBean.getRemark());
            item.hint.setText(listItemBean.getCreateTime());
            if (listItemBean.getChange() < 0) {
                // Same split as above, but with the _2 formats used by the point and balance
                // lists.
                item.rightText.setText(mContext.getString(R.string.reduce_2, listItemBean.getChange()));
                item.rightText.setSelected(true);
            } else {
                item.rightText.setSelected(false);
                item.rightText.setText(mContext.getString(R.string.add_2, listItemBean.getChange()));
            }
        } else if (type == Contant.MY_AWARD) {
            // No spans are added, so the title reads the same as for MY_INTEGRAL and MY_BALANCE.
            SpannableStringBuilder str = new SpannableStringBuilder(listItemBean.getRemark());
            item.titleTv.setText(str);

            item.hint.setText(listItemBean.getCreateTime());
            if (listItemBean.getChange() < 0) {
                item.rightText.setText(mContext.getString(R.string.reduce_2, listItemBean.getChange()));
                item.rightText.setSelected(true);
            } else {
                item.rightText.setSelected(false);
                item.rightText.setText(mContext.getString(R.string.add_2, listItemBean.getChange()));
            }
        }
    }
}
