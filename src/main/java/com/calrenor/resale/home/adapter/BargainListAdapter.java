/*
 * Binds each bargain product into a list row: image, name, the price after bargaining, a
 * struck-through market price, and a countdown of the time left that refreshes once a minute. A
 * row click opens the goods detail screen for the product. As rows are recycled, convert cancels
 * the timer tied to the row's time view before starting a new one, and cancelAllTimers stops every
 * timer stored in countDownCounters.
 */
package com.calrenor.resale.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calrenor.resale.R;
import com.calrenor.resale.goods.activity.GoodsDetailActivity;
import com.calrenor.resale.home.bean.BargainListBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.utils.DateUtil;

import java.util.List;

public class BargainListAdapter extends CommonAdapter<BargainListBean> {

    /**
     * Running countdowns keyed by the hash code of each row's time text view, so a reused row
     * finds and stops the timer started for its previous item.
     */
    private SparseArray<CountDownTimer> countDownCounters;

    public BargainListAdapter(Context context, List<BargainListBean> bargainBeans) {
        super(context, R.layout.item_bargain, bargainBeans);
        countDownCounters = new SparseArray<>();
    }

    @Override
    public void convert(ViewHolder holder, final BargainListBean bargainListBean) {
        ImageView goodsImg = holder.getView(R.id.img_goods);
        Glide.with(mContext).load(bargainListBean.getProductImg()).transform(new RoundedCorners(10)).into(goodsImg);//商品图
        holder.setText(R.id.tv_goods_name, bargainListBean.getProductName());//产品名称
        //到手价
        holder.setText(R.id.tv_price1, "到手价：" + mContext.getString(R.string.str_money, bargainListBean.getAct_price()));
        TextView tvPrice2 = holder.getView(R.id.tv_price2);
        tvPrice2.setText(mContext.getString(R.string.str_money, bargainListBean.getMarketPrice()));//市场价
        // Setting the flags replaces any paint flags already on the view, so anti-aliasing is
        // listed again alongside the strike-through.
        tvPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线
        TextView timerTextView = holder.getView(R.id.tv_time);
        // end_time is converted to epoch milliseconds by DateUtil before the current time is
        // subtracted.
        long seckillTimeDifference = DateUtil.timeToTimeMillis(bargainListBean.getEnd_time()) - System.currentTimeMillis();//剩余时间
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, GoodsDetailActivity.class)
                        .putExtra("productId", bargainListBean.getProductId()));
            }
        });
        // Cancel first: the timer writes through holder, and a leftover one would keep putting
        // another product's remaining time into this reused row.
        CountDownTimer counter = countDownCounters.get(timerTextView.hashCode());
        //清除倒计时
        if (null != counter)
            counter.cancel();
        CountDownTimer allCountDownTimer1 = null;
        //开启倒计时
        if (seckillTimeDifference != 0) {
            // A one-minute interval is enough because the text is formatted by
            // DateUtil.getOverTimeToDay and updates once per minute, prefixed with "remaining".
            allCountDownTimer1 = new CountDownTimer(seckillTimeDifference, 1000 * 60) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (millisUntilFinished > 0) {
                        holder.setText(R.id.tv_time, "剩" + DateUtil.getOverTimeToDay(millisUntilFinished));
                    }
                }

                @Override
                public void onFinish() {
                }
            }.start();
            countDownCounters.put(timerTextView.hashCode(), allCountDownTimer1);
        }
    }


    /**
     * Cancels every stored timer without removing the entries; the null check covers a map that
     * was never created.
     */
    public void cancelAllTimers() {
        if (null == countDownCounters) {
            return;
        }

        int len = countDownCounters.size();

        for (int i = 0; i < len; i++) {
            CountDownTimer counter = countDownCounters.get(countDownCounters.keyAt(i));
            if (null != counter) {
                counter.cancel();
            }
        }

    }
}
