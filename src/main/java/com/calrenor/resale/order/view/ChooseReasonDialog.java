/*
 * Builds the same bottom-sheet layout as the pay-way chooser, with a fixed title and one row per
 * reason showing getValueStr(). The checked state is read from and written to the reason beans
 * themselves, so the caller's list carries the choice from one opening of the dialog to the next.
 * A tap updates that state, closes the sheet and then calls the listener.
 */
package com.calrenor.resale.order.view;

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
import com.calrenor.resale.base.bean.ValuesBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

/**
 * Bottom sheet of after-sale reasons, the selected one checked. A tap selects that reason, closes
 * the sheet and hands it to the listener.
 */
public class ChooseReasonDialog extends Dialog {
    Context mContext;
    List<ValuesBean> reasons;
    OnChoosePayListener listener;

    public ChooseReasonDialog(Context context, List<ValuesBean> reasons, OnChoosePayListener listener) {
        super(context, R.style.DialogStyle1);
        this.mContext = context;
        this.reasons = reasons;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) findViewById(R.id.tv_title)).setText("请选择原因");
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(new CommonAdapter<ValuesBean>(mContext, R.layout.item_choose, reasons) {
            @Override
            public void convert(ViewHolder holder, final ValuesBean bean) {
                holder.setText(R.id.tv_name, bean.getValueStr());
                // Reads the flag kept on the bean rather than any field of this dialog, so a list
                // passed in with one reason already selected opens with that reason checked.
                holder.getView(R.id.img_check).setSelected(bean.isSelected());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears every reason first so that exactly one stays selected; e.g. with
                        // reasons A, B and C and B selected, tapping C leaves only C flagged.
                        for (ValuesBean b : reasons) {
                            b.setSelected(false);
                        }
                        bean.setSelected(true);
                        dismiss();
                        // Skipped when no listener was given; the selection change above still
                        // stays on the bean.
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
