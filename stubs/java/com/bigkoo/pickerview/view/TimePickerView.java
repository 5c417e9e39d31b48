// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served by any registry):
// the platform date picker dialog, reporting the picked day to the listener.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final ViewGroup decorView;

    public TimePickerView(Context context, OnTimeSelectListener listener, ViewGroup decorView) {
        this.context = context;
        this.listener = listener;
        this.decorView = decorView;
    }

    /**
     * Opens the platform date dialog, not the library's wheel picker, so only a day is picked and
     * the reported time is that day's midnight.
     */
    public void show() {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, day);
                listener.onTimeSelect(picked.getTime(), decorView);
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }
}
