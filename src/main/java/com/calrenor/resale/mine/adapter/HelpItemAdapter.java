/*
 * Binds help categories to item_help rows. Each row shows an icon, a title and up to three of the
 * category's questions as inflated item_help_question views. Tapping a question opens
 * HelpDetailActivity with its id. Tapping "more" opens HelpListActivity with the category's full
 * question list.
 */
package com.calrenor.resale.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calrenor.resale.R;
import com.calrenor.resale.base.bean.ValuesBean;
import com.calrenor.resale.mine.activity.HelpDetailActivity;
import com.calrenor.resale.mine.activity.HelpListActivity;
import com.calrenor.resale.mine.bean.HelpItemBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.io.Serializable;
import java.util.List;

public class HelpItemAdapter extends CommonAdapter<HelpItemBean> {
    public HelpItemAdapter(Context context, List<HelpItemBean> data) {
        super(context, R.layout.item_help, data);
    }

    @Override
    public void convert(ViewHolder holder, final HelpItemBean helpItemBean) {
        ImageView icon = holder.getView(R.id.img_icon);
        Glide.with(mContext).load(helpItemBean.getImg()).into(icon);
        holder.setText(R.id.tv_title, helpItemBean.getTitle());
        LinearLayout llMore = holder.getView(R.id.ll_more);
        // Old question views must be removed because a recycled row still holds the previous
        // category's questions.
        llMore.removeAllViews();
        for (int i = 0; i < 3; i++) {
            // A category with fewer than three questions, or with none, makes get throw on the
            // missing index. The exception is swallowed, so two questions give two views, and the
            // third pass adds nothing.
            try {
                final ValuesBean valuesBean = helpItemBean.getSubtitle().get(i);
                // Inflated with no parent, so the layout's own root layout parameters are not
                // applied before addView.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_help_question, null);
                TextView tvQuestion = view.findViewById(R.id.tv_question);
                tvQuestion.setText(valuesBean.getTitle());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, HelpDetailActivity.class).putExtra("questionId", valuesBean.getId()));
                    }
                });
                llMore.addView(view);
            } catch (Exception e) {

            }
        }
        holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the list object to be Serializable, or it throws when tapped.
                mContext.startActivity(new Intent(mContext, HelpListActivity.class).putExtra("more", (Serializable) helpItemBean.getSubtitle()));
            }
        });
    }
}
