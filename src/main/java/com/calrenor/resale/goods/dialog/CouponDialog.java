/*
 * Bottom sheet listing coupons in a RecyclerView through CouponAdapter, with an empty label when
 * there are none. One constructor passes a per-coupon click listener to the adapter. The other
 * supplies an OnSureListener, fired by the confirm button, which is visible only when type is 2.
 * The coupon beans carry their own selected flag, so the host changes them and calls
 * notifyAdapter, and confirming reads the flags back.
 */
package com.calrenor.resale.goods.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.resale.R;
import com.calrenor.resale.mine.adapter.CouponAdapter;
import com.calrenor.resale.mine.bean.CouponBean;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.List;

public class CouponDialog extends Dialog {
    RecyclerView rv;
    Context mContext;
    List<CouponBean> coupons;
    CouponAdapter adapter;
    CouponAdapter.OnCouponClickListener listener;
    OnSureListener sureListener;

    int boundId;
    int type;//为2时显示确定按钮

    /**
     * Item clicks go to the adapter listener, and sureListener stays null, so confirming only
     * dismisses.
     */
    public CouponDialog(Context context, List<CouponBean> list,
                        CouponAdapter.OnCouponClickListener listener, int type) {
        super(context, R.style.DialogStyle1);
        this.mContext = context;
        this.coupons = list;
        this.listener = listener;
        this.type = type;
    }

    /**
     * Confirm clicks go to this listener, and the adapter is given the null item listener.
     */
    public CouponDialog(Context context, List<CouponBean> list,
                        OnSureListener listener, int type) {
        super(context, R.style.DialogStyle1);
        this.mContext = context;
        this.coupons = list;
        this.sureListener = listener;
        this.type = type;
    }

    public void setBoundId(int boundId) {
        this.boundId = boundId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_coupons);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rv = findViewById(R.id.rv);
        TextView tvSure = findViewById(R.id.tv_sure);
        tvSure.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ((TextView) findViewById(R.id.tv_empty)).setVisibility(CollectionUtil.isEmpty(coupons) ? View.VISIBLE : View.GONE);
        rv.setVisibility(CollectionUtil.isEmpty(coupons) ? View.GONE : View.VISIBLE);
        // With no coupons the list is hidden, the empty label is shown and the confirm button is
        // disabled.
        tvSure.setEnabled(!CollectionUtil.isEmpty(coupons));
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CouponAdapter(mContext, coupons, type, listener);
        rv.setAdapter(adapter);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks the last coupon whose selected flag is set, so with items 1 and 3
                // selected, item 3 is reported. With none selected the listener receives null, and
                // the sheet then closes.
                CouponBean bean = null;
                for (CouponBean bean1 : coupons) {
                    if (bean1.isSelected()) {
                        bean = bean1;
                    }
                }
                if (sureListener != null) {
                    sureListener.onClick(bean);
                }
                dismiss();
            }
        });
    }

    /**
     * Re-renders after the host changes coupon state. Before onCreate there is no adapter, and the
     * call does nothing.
     */
    public void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public interface OnSureListener {
        void onClick(CouponBean couponBean);
    }
}
