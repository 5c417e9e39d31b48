package com.obridor.baselib.widget.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.calrenor.resale.R;

/**
 * Confirm dialog: a message and two buttons whose texts and actions the caller sets, before or
 * after show(). The buttons do not dismiss by themselves.
 */
public class CommonDialog extends Dialog {
    private final TextView tvMsg, tvCancel, tvSure;

    public CommonDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.base_dialog_common);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tvMsg = findViewById(R.id.tv_dialog_msg);
        tvCancel = findViewById(R.id.tv_dialog_cancel);
        tvSure = findViewById(R.id.tv_dialog_sure);
    }

    public void setMsg(String msg) {
        tvMsg.setText(msg);
    }

    public void setCancelListener(String text, View.OnClickListener listener) {
        tvCancel.setText(text);
        tvCancel.setOnClickListener(listener);
    }

    public void setSureListener(String text, View.OnClickListener listener) {
        tvSure.setText(text);
        tvSure.setOnClickListener(listener);
    }
}
