/*
 * Binds review records into item_comment rows, and the constructor's type decides how much each
 * row shows. Every row gets a circular avatar, nickname, star mark, date and content. Type 1 caps
 * the content at two lines and leaves the follow-up block untouched, while other types show or
 * hide that block from the follow-up text. Pictures go to a MultiImageView grid for type 0 and to
 * a horizontal strip for every other type, and both are hidden when the review has none.
 */
package com.calrenor.resale.goods.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.calrenor.resale.R;
import com.calrenor.resale.goods.bean.CommentBean;
import com.calrenor.resale.util.weight.HorizontalListView;
import com.calrenor.resale.util.weight.MultiImageView;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.image.GlideApp;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.List;

/**
 * 评论
 */
public class CommentAdapter extends CommonAdapter<CommentBean> {
    /**
     * Fixed for the adapter's life, so every row is bound the same way. Only 0 and 1 are tested,
     * so any other value acts like 1 for pictures and like 0 for the follow-up block.
     */
    int type = 0;

    public CommentAdapter(Context context, List<CommentBean> datas, int type) {
        super(context, R.layout.item_comment, datas);
        this.type = type;
    }


    @Override
    public void convert(ViewHolder holder, final CommentBean commentBean) {
        ImageView imgHead = holder.getView(R.id.iv_head);
        GlideApp.with(mContext).load(commentBean.getHeadImg()).transform(new CircleCrop())
                .into(imgHead);
        holder.setText(R.id.tv_item_name, commentBean.getNickname());
        RatingBar ratingBar = holder.getView(R.id.ratingbar_item);
        // The int mark is passed where RatingBar takes a float, so this field only ever yields
        // whole stars.
        ratingBar.setRating(commentBean.getReviewMark());

        // reviewDate, reviewContent and imgs are dereferenced without checks, so a review missing
        // any of them throws NullPointerException during binding.
        holder.setText(R.id.tv_item_detail, commentBean.getReviewDate().getAppraise());
        TextView tvContent = holder.getView(R.id.tv_item_content);
        tvContent.setText(commentBean.getReviewContent().getAppraise());
        if (type == 1) {
            tvContent.setMaxLines(2);
        } else {
            String append = commentBean.getReviewContent().getAdditional_evaluation();
            View rlAppend = holder.getView(R.id.rl_item_append);
            // The follow-up block appears only for non-empty follow-up text, and shows images only
            // when that list is non-empty. A reused row drops the previous review's follow-up.
            if (!TextUtils.isEmpty(append)) {
                rlAppend.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_item_detail_append, commentBean.getReviewDate().getAdditional_evaluation());
                holder.setText(R.id.tv_item_content_append, append);
                List<String> imgAppends = commentBean.getImgs().getAdditional_evaluation();
                MultiImageView multiImageViewAppend = holder.getView(R.id.mulitiImageView_append);
                if (!CollectionUtil.isEmpty(imgAppends)) {
                    multiImageViewAppend.setList(imgAppends);
                } else {
                    // Removing the child views empties the grid, so a recycled row keeps none of
                    // the previous review's follow-up pictures.
                    multiImageViewAppend.removeAllViews();
                }

                multiImageViewAppend.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                    }
                });
            } else {
                rlAppend.setVisibility(View.GONE);
            }

        }


        List<String> imgs = commentBean.getImgs().getAppraise();
        MultiImageView multiImageView = holder.getView(R.id.mulitiImageView);
        HorizontalListView horizontalListView = holder.getView(R.id.hor_lv);
        // When CollectionUtil reports no pictures, both views are hidden in the else branch, so a
        // recycled row keeps no pictures from an earlier review.
        if (!CollectionUtil.isEmpty(imgs)) {
            if (type == 0) {
                multiImageView.setList(imgs);
                multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                    }
                });
                horizontalListView.setVisibility(View.GONE);
                multiImageView.setVisibility(View.VISIBLE);
            } else {

                horizontalListView.setVisibility(View.GONE);
                multiImageView.setVisibility(View.VISIBLE);
                multiImageView.setList(imgs);
                multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                    }
                });

                // On this path the strip ends visible and the grid hidden, whatever the grid was
                // given just above. A new CommentListImageAdapter is created on each bind.
                horizontalListView.setAdapter(new CommentListImageAdapter(imgs, mContext));
                horizontalListView.setVisibility(View.VISIBLE);
                multiImageView.setVisibility(View.GONE);
                horizontalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    }
                });
            }

        } else {

            horizontalListView.setVisibility(View.GONE);
            multiImageView.setVisibility(View.GONE);
        }

    }


    public interface OnClickWithIdCallBack {
        void getId(int id, String sku);
    }

    private OnClickWithIdCallBack callBack;

    /**
     * Despite its getter-style name, this stores the callback, replacing any earlier one.
     */
    public void getId(OnClickWithIdCallBack callBack) {
        this.callBack = callBack;
    }
}
