/*
 * Binds one after-sale consultation history entry per row: a circle-cropped avatar, the nickname,
 * the creation date and the title, then an optional text block and an optional image grid. Each
 * bind sets the visibility of both optional views, so a recycled row never keeps the previous
 * entry's text or pictures.
 */
package com.calrenor.resale.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.calrenor.resale.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.GridAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class AfterConsultHistoryAdapter extends CommonAdapter<AfterSaleConsultHistoryBean> {
    public AfterConsultHistoryAdapter(Context context, List<AfterSaleConsultHistoryBean> datas) {
        super(context, R.layout.item_after_sale_consult_history, datas);
    }

    @Override
    public void convert(ViewHolder holder, AfterSaleConsultHistoryBean model) {
        ImageView imgAvatar=(ImageView) holder.getView(R.id.img_avatar);
        Glide.with(mContext).load(model.getPersonInfo().getHeadImg()).transform(new CircleCrop()).into(imgAvatar);
        holder.setText(R.id.tv_name,model.getPersonInfo().getNickname());
        holder.setText(R.id.tv_time,model.getCreateDate());
        holder.setText(R.id.tv_title,model.getTitle());
        TextView tvContent=holder.getView(R.id.tv_content);
        NoScrollGridView gv=holder.getView(R.id.gv_pic);

        // Each inner list of content becomes one line of text, with its strings joined by the
        // full-width colon.
        if (!CollectionUtil.isEmpty(model.getContent())){
            StringBuffer stringBuffer=new StringBuffer();
            for (List<String> strings:model.getContent()){
                for (String s:strings){
                    // Every string gets a separator appended, so the line always ends with one
                    // extra colon.
                    stringBuffer.append(s+"：");
                }
                // Drops that trailing colon. For example, ["原因","破损"] becomes "原因：破损：" and then
                // "原因：破损", followed by a newline.
                stringBuffer.delete(stringBuffer.length()-1,stringBuffer.length());
                stringBuffer.append("\n");
            }
            // The text keeps the newline after its last line.
            tvContent.setText(stringBuffer);

            tvContent.setVisibility(View.VISIBLE);
        }else {
            tvContent.setVisibility(View.GONE);
        }
        if (CollectionUtil.isEmpty(model.getImgs())){
            gv.setVisibility(View.GONE);
        }else {
            // Each image URL is wrapped as a LocalMedia with only its path set, because
            // GridAdapter takes LocalMedia items and not plain strings.
            List<LocalMedia> localMediaList=new ArrayList<>();
            for (String url:model.getImgs()){
                LocalMedia localMedia=new LocalMedia();
                localMedia.setPath(url);
                localMediaList.add(localMedia);
            }
            gv.setAdapter(new GridAdapter(localMediaList,mContext,false,null,-1));
            gv.setVisibility(View.VISIBLE);
        }

    }
}
