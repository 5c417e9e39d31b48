/*
 * Bottom sheet for a bargain offer. The constructor stores the goods, the address and a callback.
 * onCreate inflates the layout, fills in the image, name, remaining time and the lowest and market
 * prices, then passes the address to initAddress. Taps on the address row and on the bargain
 * button go only to the OnBargainClickListener, so the host decides what choosing an address or
 * starting a bargain does. The host may call initAddress again later to show a newly picked
 * address.
 */
package com.calrenor.resale.goods.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calrenor.resale.R;
import com.calrenor.resale.goods.bean.GoodsBean;
import com.calrenor.resale.mine.bean.AddressBean;
import com.obridor.baselib.common.view.CommonItem;
import com.obridor.baselib.utils.DateUtil;

public class BargainDialog extends Dialog {
    OnBargainClickListener listener;
    Context mContext;
    GoodsBean goodsBean;
    CommonItem itemAddress;
    ImageView imgGoods;
    TextView tvName, tvTime, tvPrice1, tvPrice2;
    AddressBean addressBean;

    public BargainDialog(Context context, GoodsBean goodsBean, AddressBean addressBean,
                         OnBargainClickListener listener) {
        super(context, R.style.DialogStyle1);
        this.mContext = context;
        this.goodsBean = goodsBean;
        this.addressBean = addressBean;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_bargain);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The tv_btn view in this layout is hidden, and the bargain action goes through tv_bargain
        // instead.
        findViewById(R.id.tv_btn).setVisibility(View.GONE);
        itemAddress = findViewById(R.id.item_address);
        imgGoods = findViewById(R.id.img_goods);
        tvName = findViewById(R.id.tv_goods_name);
        tvPrice1 = findViewById(R.id.tv_price1);
        tvPrice2 = findViewById(R.id.tv_price2);
        tvTime = findViewById(R.id.tv_time);
        findViewById(R.id.tv_bargain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.toBargain();
                }
            }
        });
        // For the remaining time below, the end time is multiplied by 1000L, which turns seconds
        // into milliseconds in long arithmetic before the current time is subtracted; an end 3,600
        // s from now gives the formatter 3,600,000 ms.
        Glide.with(mContext).load(goodsBean.getProductImg()).into(imgGoods);
        //剩余时间
        tvTime.setText("剩"+DateUtil.getOverTimeToDay(goodsBean.getBargain_info().getEnd_time()*1000L- System.currentTimeMillis()));
        tvName.setText(goodsBean.getProductName());
        // The 最低价 label carries the bargain's activity price, while tv_price2 shows the market
        // price.
        tvPrice1.setText("最低价：" + mContext.getString(R.string.str_money, goodsBean.getBargain_info().getAct_price()));
        tvPrice2.setText(mContext.getString(R.string.str_money, goodsBean.getMarketPrice()));
        // setFlags replaces the paint's whole flag set, so the market price is drawn struck
        // through and anti-aliased, and any other flags are cleared.
        tvPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        initAddress(addressBean);
    }

    /**
     * Can run before or after onCreate, and the row is looked up again while the field is still
     * unset. The click listener is rebound on every call, and a null bean stops right after that,
     * leaving whatever the row already shows.
     */
    public void initAddress(AddressBean bean) {
        if (itemAddress == null) {
            itemAddress = findViewById(R.id.item_address);
        }
        itemAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.toChooseAddress();
                }
            }
        });
        if (bean == null) {
            return;
        }
        // Name and phone are joined by three spaces in the title, and the title is made visible
        // now that an address is known.
        itemAddress.titleTv.setText(bean.getReceiverName() + "   " + bean.getReceiverPhone());
        itemAddress.titleTv.setVisibility(View.VISIBLE);
        // The full address is the plain concatenation of province, city, area and detail, with no
        // separators.
        itemAddress.hint.setText(bean.getAddrProvince() + bean.getAddrCity() + bean.getAddrArea() + bean.getAddrDetail());
    }

    /**
     * Callbacks fired from the address row and the bargain button; each tap is skipped when the
     * listener is null.
     */
    public interface OnBargainClickListener {
        void toChooseAddress();

        void toBargain();
    }
}
