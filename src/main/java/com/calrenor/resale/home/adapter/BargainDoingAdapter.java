/*
 * Binds each in-progress bargain into a list row: product image and name, a line with the amount
 * already cut and the amount still left, a live day/hour/minute/second countdown to the end time,
 * a progress bar with a percentage, the helpers' avatars, and a click that opens the finish or
 * detail screen. Rows are recycled, so convert first cancels any timer already tied to the row's
 * timer view and then starts a new one. countDownCounters keeps one timer per timer view, and
 * cancelAllTimers stops every timer it holds.
 */
package com.calrenor.resale.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calrenor.resale.R;
import com.calrenor.resale.goods.activity.BargainDetailActivity;
import com.calrenor.resale.goods.activity.BargainFinishActivity;
import com.calrenor.resale.goods.bean.BargainBean;
import com.calrenor.resale.goods.bean.BargainMemberBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.widget.RopeProgressBar;

import java.text.DecimalFormat;
import java.util.List;

public class BargainDoingAdapter extends CommonAdapter<BargainBean> {

    /**
     * Running countdowns keyed by the hash code of each row's timer view; a recycled row hands
     * back the same view object, so the same key finds the timer that was started for the previous
     * item.
     */
    private SparseArray<CountDownTimer> countDownCounters;

    public BargainDoingAdapter(Context context, List<BargainBean> bargainBeans) {
        super(context, R.layout.item_doing_bargain, bargainBeans);
        countDownCounters = new SparseArray<>();
    }

    @Override
    public void convert(ViewHolder holder, final BargainBean bargainBean) {
        ImageView goodsImg = holder.getView(R.id.img_goods);
        TextView tvGoon = holder.getView(R.id.tv_goon);
        Glide.with(mContext).load(bargainBean.getProductImg()).transform(new RoundedCorners(5)).into(goodsImg);//商品图
        holder.setText(R.id.tv_goods_name, bargainBean.getProductName());//产品名称
        // Prices arrive as strings and are parsed here; a value Double.parseDouble rejects throws
        // NumberFormatException and ends the bind. Saved is original minus current, short is
        // current minus act_price, e.g. original 100, current 63.5, act 20 gives 36.50 cut and
        // 43.50 still to go.
        double alreadySaved = Double.parseDouble(bargainBean.getOriginal_price()) - Double.parseDouble(bargainBean.getCur_price());//已砍价多少元
        double getShort = Double.parseDouble(bargainBean.getCur_price()) - Double.parseDouble(bargainBean.getAct_price());
        holder.setText(R.id.tv_tip, Html.fromHtml("已砍<font color='#E85A21'> " + (new DecimalFormat("##0.00")).format(alreadySaved) + " </font>元," +
                "还差<font color='#E85A21'> " + (new DecimalFormat("##0.00")).format(getShort) + " </font>元"));//已砍去
        // end_time is in seconds, so it is scaled to milliseconds before the current time is
        // subtracted.
        long seckillTimeDifference = bargainBean.getEnd_time() * 1000L - System.currentTimeMillis();//剩余时间
        View timerView = holder.getView(R.id.layout_timer);
        // Cancel before restarting: onTick writes through holder, so a timer left running from the
        // previous item would keep overwriting this reused row with the wrong time.
        CountDownTimer counter = countDownCounters.get(timerView.hashCode());
        //清除倒计时
        if (null != counter)
            counter.cancel();
        CountDownTimer allCountDownTimer1 = null;
        //开启倒计时
        if (seckillTimeDifference != 0) {
            // Ticks once a second, with the total lifetime taken from the remaining milliseconds
            // computed above.
            allCountDownTimer1 = new CountDownTimer(seckillTimeDifference, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (millisUntilFinished > 0) {
                        //天数
                        long seckillDay1 = millisUntilFinished / (60 * 60 * 1000) / 24;
                        //天数
                        if (seckillDay1 < 1) {
                            seckillDay1 = 0;
                        }
                        //去掉整天后的剩余毫秒
                        millisUntilFinished = millisUntilFinished - (seckillDay1 * 1000 * 60 * 60 * 24);
                        //小时
                        long seckillHours1 = millisUntilFinished / (60 * 60 * 1000);
                        //分钟
                        long seckillMinutes1 = (millisUntilFinished - (seckillHours1 * 1000 * 60 * 60)) / (60 * 1000);
                        //秒
                        long seckillSecond1 = (millisUntilFinished - (seckillHours1 * 1000 * 60 * 60) - (seckillMinutes1 * 1000 * 60)) / 1000;
                        // The day label appears only when at least one whole day is left;
                        // otherwise it is cleared so a recycled row shows no stale day count.
                        if (seckillDay1 > 0) {
                            holder.setText(R.id.tv_day_seckill_tip, seckillDay1 + "天");//天
                        } else {
                            holder.setText(R.id.tv_day_seckill_tip, null);//天
                        }
                        // Hours, minutes and seconds are padded to two digits, so 7 shows as "07"
                        // and 10 or more as is.
                        if (seckillHours1 >= 10) {
                            holder.setText(R.id.tv_h, seckillHours1 + "");//时
                        } else {
                            holder.setText(R.id.tv_h, "0" + seckillHours1);//时
                        }
                        if (seckillMinutes1 >= 10) {
                            holder.setText(R.id.tv_min, seckillMinutes1 + "");//分
                        } else {
                            holder.setText(R.id.tv_min, "0" + seckillMinutes1);//分
                        }
                        if (seckillSecond1 >= 10) {
                            holder.setText(R.id.tv_second, seckillSecond1 + "");//秒
                        } else {
                            holder.setText(R.id.tv_second, "0" + seckillSecond1);//秒
                        }
                    }
                }

                @Override
                public void onFinish() {
                }
            }.start();
            // Stored under the timer view's key so the next bind of this row, or cancelAllTimers,
            // can stop it.
            countDownCounters.put(timerView.hashCode(), allCountDownTimer1);
        }


        double bargainingProgressD1, bargainingProgressD2;
        // A floor price of zero or less means there is no floor, so progress is measured from the
        // full price down to zero instead of down to act_price.
        if (Double.parseDouble(bargainBean.getAct_price()) <= 0) {//底价为0，说明是无底价
            bargainingProgressD1 = Double.parseDouble(bargainBean.getCur_price());//当前价
            bargainingProgressD2 = Double.parseDouble(bargainBean.getOriginal_price());//原价
        } else {
            bargainingProgressD1 = Double.parseDouble(bargainBean.getCur_price()) - Double.parseDouble(bargainBean.getAct_price());
            bargainingProgressD2 = Double.parseDouble(bargainBean.getOriginal_price()) - Double.parseDouble(bargainBean.getAct_price());
        }
        // Progress is the share of the cuttable range already removed, e.g. original 100, current
        // 60, act 20 gives 100 − 40/80·100 = 50; with no floor, current 60 of 100 gives 40.
        double bargainingProgress = 100 - (bargainingProgressD1 / bargainingProgressD2 * 100);
        Log.e("----", bargainingProgress + "---");
        holder.setText(R.id.tv_pro, mContext.getString(R.string.double_2, bargainingProgress) + "%");//进度
        // Only an exact 100 counts as done: the button then offers payment and the row click opens
        // the finish screen instead of the detail screen.
        if (bargainingProgress == 100) {
            tvGoon.setText("砍价成功，去支付");
        } else {
            tvGoon.setText("继续砍价");
        }
        final RopeProgressBar mRopeProgressBar = holder.getView(R.id.progress_bar);
        // The bar takes an int, so the fraction is truncated, e.g. 49.99 shows as 49.
        mRopeProgressBar.setProgress((int) bargainingProgress);
        LinearLayout linearLayout = holder.getView(R.id.rl_members);
        // Cleared first because a recycled row would otherwise keep the previous item's avatars
        // and add these after them.
        linearLayout.removeAllViews();
        for (BargainMemberBean item : bargainBean.getMembers_list()) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.item_img_pin, null);
            ImageView img = view.findViewById(R.id.img);
            Glide.with(mContext)
                    .load(item.getHeadImg())
                    .transform(new CircleCrop())
                    .error(R.mipmap.shangpin_img_touxiang)
                    .into(img);
            // Each avatar gets a right margin of the dp_20 dimension, so they sit in a row with a
            // fixed gap.
            ViewGroup.MarginLayoutParams MenuParams = (ViewGroup.MarginLayoutParams) img.getLayoutParams();
            MenuParams.rightMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_20);
            img.setLayoutParams(MenuParams);
            // 将菜单项的View添加进线性布局中
            linearLayout.addView(view);
        }
        // Captured as a final copy so the click listener sees the progress from this bind.
        final double finalBargainingProgress = bargainingProgress;
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalBargainingProgress == 100) {
                    mContext.startActivity(new Intent(mContext, BargainFinishActivity.class)
                            .putExtra("barId", bargainBean.getBar_id()));
                } else {
                    mContext.startActivity(new Intent(mContext, BargainDetailActivity.class)
                            .putExtra("barId", bargainBean.getBar_id()));
                }

            }
        });
    }


    /**
     * Cancels every stored timer but leaves the entries in the map; the null check covers a map
     * that was never created.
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
