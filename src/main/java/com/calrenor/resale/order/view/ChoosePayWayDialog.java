/*
 * Stores the pay ways, the current pay type, the listener and an optional title, and builds the
 * sheet in onCreate. The window is pinned to the bottom at full width, and each row shows a way's
 * name and a check mark. setTvTitle may run before or after onCreate, because both it and onCreate
 * apply the stored title. A row tap dismisses the dialog first and then calls the listener with
 * that row's bean.
 */
package com.calrenor.resale.order.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.resale.R;
import com.calrenor.resale.base.bean.ValuesBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

/**
 * Bottom sheet listing the pay ways, the current pay type checked. A tap closes it and hands the
 * chosen way to the listener.
 */
public class ChoosePayWayDialog extends Dialog {
    Context mContext;
    List<ValuesBean> payWays;
    /**
     * Compared with each way's getPayType() to pick the checked row; only equal values are
     * checked, so a null here checks only ways whose pay type is also null.
     */
    String payType;
    OnChoosePayListener listener;
    String title;
    TextView tvTitle;

    public ChoosePayWayDialog(Context context, List<ValuesBean> payWays, String payType, OnChoosePayListener listener) {
        super(context, R.style.DialogStyle1);
        this.mContext = context;
        this.payWays = payWays;
        this.payType = payType;
        this.listener = listener;
    }

    /** May be called before show(); the title is applied when the views exist. */
    public void setTvTitle(String title) {
        this.title = title;
        if (tvTitle != null) tvTitle.setText(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvTitle = findViewById(R.id.tv_title);
        // A title set before onCreate is held in the field and applied here; a null title leaves
        // the layout's own text.
        if (title != null) tvTitle.setText(title);
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(new CommonAdapter<ValuesBean>(mContext, R.layout.item_choose, payWays) {
            @Override
            public void convert(ViewHolder holder, final ValuesBean bean) {
                holder.setText(R.id.tv_name, bean.getName());
                holder.getView(R.id.img_check).setSelected(TextUtils.equals(bean.getPayType(), payType));
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing comes first and the callback second; with a null listener the
                        // tap only closes the sheet.
                        dismiss();
                        if (listener != null) listener.onClick(bean);
                    }
                });
            }
        });
    }

    public interface OnChoosePayListener {
        void onClick(ValuesBean bean);
    }
}
