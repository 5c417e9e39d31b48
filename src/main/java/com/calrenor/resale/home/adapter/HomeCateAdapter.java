/*
 * Shows each category as a row with its name and a circle-cropped icon, and opens the search
 * screen filtered to that category when a row is tapped. The base adapter inflates item_home_cate
 * and calls convert once for each item it binds, passing that item's bean.
 */
package com.calrenor.resale.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.calrenor.resale.R;
import com.calrenor.resale.classify.activity.SearchActivity;
import com.calrenor.resale.home.bean.CateBean;
import com.calrenor.resale.util.Contant;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.image.GlideApp;

import java.util.List;

public class HomeCateAdapter extends CommonAdapter<CateBean> {

    public HomeCateAdapter(Context context, List<CateBean> data) {
        // The layout passed here must hold tv_classify_name and img_classify, which convert looks
        // up by id.
        super(context, R.layout.item_home_cate, data);
    }

    @Override
    public void convert(ViewHolder holder, final CateBean bean) {
        holder.setText(R.id.tv_classify_name, bean.getCateName());
        ImageView imgClassify = (ImageView) holder.getView(R.id.img_classify);
        // mContext comes from the base adapter, and the click below also calls startActivity on
        // it. CircleCrop crops the icon to a circle whatever its original shape.
        GlideApp.with(mContext).load(bean.getIcon()).transform(new CircleCrop()).into(imgClassify);
        // The id is put as a String (12 becomes "12"), so the search screen must read "cateId"
        // with getStringExtra; searchType SEARCH_CLASSIFY goes with it.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //按分类打开搜索页
                mContext.startActivity(new Intent(mContext, SearchActivity.class)
                        .putExtra("searchType", Contant.SEARCH_CLASSIFY)
                        .putExtra("searchContent", bean.getCateName())
                        .putExtra("cateId", bean.getId() + ""));
            }
        });
    }
}
