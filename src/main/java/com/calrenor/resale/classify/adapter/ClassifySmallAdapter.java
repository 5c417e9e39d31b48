/*
 * Binds each sub-category's name and icon, loading the icon with Glide, and makes the whole row
 * open SearchActivity. The search gets SEARCH_CLASSIFY as its kind, the category name as the
 * search text and the category id as a string.
 */
package com.calrenor.resale.classify.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.calrenor.resale.R;
import com.calrenor.resale.classify.activity.SearchActivity;
import com.calrenor.resale.home.bean.CateBean;
import com.calrenor.resale.util.Contant;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.image.GlideApp;

import java.util.List;

/**
 * Right grid of the categories tab: a sub-category's icon and name; a tap opens the search
 * filtered by that category, as the home categories do.
 */
public class ClassifySmallAdapter extends CommonAdapter<CateBean> {

    public ClassifySmallAdapter(Context context, List<CateBean> datas) {
        super(context, R.layout.item_classify_small, datas);
    }

    @Override
    public void convert(ViewHolder holder, final CateBean bean) {
        holder.setText(R.id.tv_name, bean.getCateName());
        ImageView img = holder.getView(R.id.img);
        // Glide loads the icon into the row's ImageView in the background, with the request tied
        // to the adapter's context.
        GlideApp.with(mContext).load(bean.getIcon()).into(img);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cateId is sent as a String: id 12 becomes "12". The receiver must read it with
                // getStringExtra, not getIntExtra.
                mContext.startActivity(new Intent(mContext, SearchActivity.class)
                        .putExtra("searchType", Contant.SEARCH_CLASSIFY)
                        .putExtra("searchContent", bean.getCateName())
                        .putExtra("cateId", bean.getId() + ""));
            }
        });
    }
}
