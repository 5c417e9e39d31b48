/*
 * Shows a bottom-docked filter sheet with a three-column grid of tags and start and end date
 * pickers, then hands the chosen tag id and time bounds to an OnResultListener. The tag list comes
 * from Contant.getSorts(type) and is shared with TagAdapter, so selection state lives in the
 * ValuesBean items themselves. Only the picker callbacks fill startT and endT, and reset clears
 * them; confirm reads whatever they hold and then dismisses.
 */
package com.calrenor.resale.mine.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.calrenor.resale.R;
import com.calrenor.resale.base.adapter.TagAdapter;
import com.calrenor.resale.base.bean.ValuesBean;
import com.calrenor.resale.util.Contant;
import com.obridor.baselib.utils.DateUtil;

import java.util.Date;
import java.util.List;

public class SortDialog extends Dialog {

    Context mContext;

    RecyclerView rv;

    TextView tvStart, tvEnd, tvReset, tvSure;

    /**
     * Selects which tag set Contant.getSorts returns, both at creation and on reset.
     */
    int type;

    /**
     * These stay null until a date is picked; reset sets them to empty strings instead.
     */
    String startT, endT;

    TagAdapter adapter;

    List<ValuesBean> data;

    OnResultListener listener;

    public SortDialog(@NonNull Context context, int type, OnResultListener listener) {
        super(context, R.style.DialogStyle);
        this.type = type;
        this.listener = listener;
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sort);
        // Docks the window at the bottom, full width and only as tall as its content.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        rv = findViewById(R.id.rv);
        tvStart = findViewById(R.id.tv_start_time);
        tvEnd = findViewById(R.id.tv_end_time);
        tvReset = findViewById(R.id.tv_reset);
        tvSure = findViewById(R.id.tv_confirm);

        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        rv.setLayoutManager(manager);
        // The same list object goes to the adapter, so in-place changes to data are what the grid
        // shows after notifyDataSetChanged.
        data = Contant.getSorts(type);
        adapter = new TagAdapter(mContext, data);
        rv.setAdapter(adapter);

        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //时间选择器
                TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        //选中事件回调
                        tvStart.setText(DateUtil.date2Str(date));
                        // The label shows only the date, while the start bound adds 00:00:00 so it
                        // begins at the start of the picked day.
                        startT = DateUtil.date2Str(date) + " 00:00:00";
                    }
                }).setDecorView((ViewGroup) SortDialog.this.getWindow().getDecorView()).build();
                pvTime.show();
            }
        });

        tvEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //时间选择器
                TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        //选中事件回调
                        tvEnd.setText(DateUtil.date2Str(date));
                        // The end bound ends at 23:59:59, so it covers the whole picked day.
                        endT = DateUtil.date2Str(date) + " 23:59:59";
                    }
                }).setDecorView((ViewGroup) SortDialog.this.getWindow().getDecorView()).build();
                pvTime.show();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Zero is sent when no tag is selected. If several are selected, the last one in
                // list order wins; for example, selected ids 4 then 7 give 7.
                int ids = 0;
                for (ValuesBean bean : data) {
                    if (bean.isSelected()) {
                        ids = bean.getId();
                    }
                }

                if (listener != null) {
                    listener.onSure(ids, startT, endT);
                }

                dismiss();
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rebuilds the list in place rather than replacing it, because the adapter holds
                // this same list reference.
                data.clear();
                data.addAll(Contant.getSorts(type));
                adapter.notifyDataSetChanged();

                tvStart.setText("");
                startT = "";
                tvEnd.setText("");
                endT = "";
            }
        });
    }

    public interface OnResultListener {

        /**
         * index carries the selected tag id or 0. The time strings may be null, empty, or a date
         * with its time suffix.
         */
        void onSure(int index, String stateTime, String endTime);
    }
}
