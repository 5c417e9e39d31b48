/*
 * Renders the rows of one message category, taking fields and click behaviour from the type string
 * given at construction. Because type is fixed per adapter, every row takes the same branch, and
 * the caller's layoutId must hold the view ids that branch uses. System and asset rows fill a
 * CommonItem with a date and text. Announcement rows show an image and open NoticeDetailActivity.
 * Logistics rows embed a nested product list and open ExpressActivity. Any other type string binds
 * nothing.
 */
package com.calrenor.resale.msg.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.calrenor.resale.R;
import com.calrenor.resale.msg.activity.NoticeDetailActivity;
import com.calrenor.resale.msg.bean.MsgDetailBean;
import com.calrenor.resale.order.activity.ExpressActivity;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.OnItemClickListener;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.common.view.CommonItem;

import java.util.List;

public class MsgDetailAdapter extends CommonAdapter<MsgDetailBean> {
    /**
     * Compared against four fixed strings in convert, and equals is called on it, so it must be
     * non-null.
     */
    String type;
    public MsgDetailAdapter(Context context, int layoutId, List<MsgDetailBean> datas,String type) {
        super(context, layoutId, datas);
        this.type = type;
    }

    @Override
    public void convert(ViewHolder holder, MsgDetailBean msgDetailBean) {
        if (type.equals("system_information")){
            CommonItem item = holder.getView(R.id.item);
            item.titleTv.setText(msgDetailBean.getCreateDate());
            item.hint.setText(msgDetailBean.getContent());

        }else if (type.equals("assets_information")){
            CommonItem item = holder.getView(R.id.item);
            // Asset rows read createTime and remark, while system rows read createDate and
            // content.
            item.titleTv.setText(msgDetailBean.getCreateTime());
            item.hint.setText(msgDetailBean.getRemark());

        }else if (type.equals("announcement_information")){
            holder.setText(R.id.tv_item_title,msgDetailBean.getTitle());
            holder.setText(R.id.tv_item_time,msgDetailBean.getCreated_time());
            holder.setText(R.id.tv_item_content,msgDetailBean.getContent());
            ImageView imageView = holder.getView(R.id.iv_item_img);
            // The GranularRoundedCorners radii run top-left, top-right, bottom-right, bottom-left,
            // so 12, 12, 0, 0 rounds only the image's top corners.
            Glide.with(mContext).load(msgDetailBean.getImg())
                    .transform(new GranularRoundedCorners(12, 12, 0, 0))
                    .into(imageView);
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Integer.valueOf stores the extra as an Integer, so the receiver has to read
                    // it as an int extra.
                    mContext.startActivity(new Intent(mContext, NoticeDetailActivity.class).putExtra("id",Integer.valueOf(msgDetailBean.getId())));
                }
            });
        }else if (type.equals("logistics_information")){
            // Status 3 gives the shipped title, and every other status gives the signed-for title.
            if (msgDetailBean.getStatus() == 3){
                holder.setText(R.id.tv_item_title,"您的订单已发货");
            }else {
                holder.setText(R.id.tv_item_title,"您的订单已签收");
            }

            holder.setText(R.id.tv_item_time,msgDetailBean.getCreateDate());
            RecyclerView recyclerView = holder.getView(R.id.rv_item_logistics);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            // A new layout manager and inner adapter are built on each bind because each notice
            // has its own product list; the notice id becomes the order id string shown in every
            // product row.
            LogisticsNoticeDetailAdapter adapter = new LogisticsNoticeDetailAdapter(mContext,msgDetailBean.getList(),msgDetailBean.getId()+"");
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            // Tapping a product and tapping the outer row both open ExpressActivity with the same
            // orderId extra. Long presses return false and are not consumed.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                                               @Override
                                               public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                                   mContext.startActivity(new Intent(mContext, ExpressActivity.class).putExtra("orderId",msgDetailBean.getId()));
                                               }

                                               @Override
                                               public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                                   return false;
                                               }
                                           }
            );
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext,ExpressActivity.class).putExtra("orderId",msgDetailBean.getId()));
                }
            });
        }

    }
}
