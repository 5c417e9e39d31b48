/*
 * Binds one evaluation form per purchased item: a rating bar, the goods image, name and SKU, a
 * comment box and an image grid. The rating and text are written straight into each GoodSkuBean,
 * so entries survive row recycling and the host can read them from the list. Adding or deleting
 * images is passed to the listener, which updates the item's image list.
 */
package com.calrenor.resale.order.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calrenor.resale.R;
import com.calrenor.resale.goods.bean.GoodSkuBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.GridAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.widget.NoScrollGridView;

import java.util.List;

public class EvaluateSendAdapter extends CommonAdapter<GoodSkuBean> {

    onChoosePicListener listener;
    /**
     * Status 8 hides the rating row; any other status shows it.
     */
    int status;

    public EvaluateSendAdapter(Context context, List<GoodSkuBean> datas, int status, onChoosePicListener listener) {
        super(context, R.layout.item_send_evaluate, datas);
        this.status = status;
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, GoodSkuBean goodSkuBean) {
        RatingBar ratingBar = holder.getView(R.id.ratingbar_item);
        View view = holder.getView(R.id.ll_rat);
        if (status == 8) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        // The new listener is set before setRating, so the listener from the previous bind can't
        // copy this bean's rating into the bean the row showed last. The call below then only
        // writes back the same value.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                goodSkuBean.setRatNum(v);
            }
        });
        ratingBar.setRating(goodSkuBean.getRatNum());
        ImageView imgGoods = holder.getView(R.id.img_goods);
        Glide.with(mContext).load(goodSkuBean.getImgPath()).transform(new RoundedCorners(10)).into(imgGoods);
        holder.setText(R.id.tv_goods_name, goodSkuBean.getProductName());
        holder.setText(R.id.tv_sku_name, goodSkuBean.getSkuName());

        EditText edContent = holder.getView(R.id.ed_content);
        // The last bind's watcher goes first, so neither setText nor typing writes into that
        // row's bean.
        edContent.removeTextChangedListener((TextWatcher) edContent.getTag(R.id.ed_content));
        edContent.setText(goodSkuBean.getContent());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                goodSkuBean.setContent(charSequence.toString());
            }


            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        edContent.addTextChangedListener(watcher);
        // The watcher is stored under the view's id so that the next bind of this view can find
        // and remove it.
        edContent.setTag(R.id.ed_content, watcher);
        NoScrollGridView noScrollGridView = (NoScrollGridView) holder.getView(R.id.gv_pic);
        // The grid works directly on the bean's own evaluation image list.
        noScrollGridView.setAdapter(new GridAdapter(goodSkuBean.getEvaluateImgs(),
                mContext, true, new GridAdapter.UpdateListener() {
            @Override
            public void onUpload() {
                // This asks the host to add pictures for this particular item.
                if (listener != null)
                    listener.update(goodSkuBean);
            }
        },9, new GridAdapter.DeleteListener() {
            @Override
            public void del(int position) {
                // The row index is read from the holder when the delete happens, not captured at
                // bind time. It is passed together with the image's index within the grid.
                if (listener != null)
                    listener.del(getPosition(holder),position);
            }
        }));
    }


    /**
     * update asks for pictures for the given item. del passes the row index and the image index.
     */
    public interface onChoosePicListener {
        void update(GoodSkuBean skuBean);

        void del(int pos, int position);
    }
}
