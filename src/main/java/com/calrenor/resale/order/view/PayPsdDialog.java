/*
 * Shows the given type, and the money formatted through the str_money string. It keeps the
 * keyboard open and focuses the password field. A text watcher completes the entry: once the field
 * holds exactly six characters, the dialog closes and the listener gets that text. The close
 * button dismisses the dialog without calling any listener.
 */
package com.calrenor.resale.order.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.calrenor.resale.R;

/**
 * Asks for the 6-digit pay password before a wallet payment, top-up or withdrawal, showing what
 * is paid ("支付", "提现", "充值") and the amount. The sixth digit closes it and hands the password
 * to the listener.
 */
public class PayPsdDialog extends Dialog {
    /**
     * Number of characters that completes the entry; the watcher tests for equality, so only
     * reaching exactly this length fires.
     */
    private static final int PSD_LENGTH = 6;
    String type;
    String money;
    OnFinishListener listener;

    public PayPsdDialog(Context context, String type, String money, OnFinishListener listener) {
        super(context, R.style.DialogStyle1);
        this.type = type;
        this.money = money;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_psd);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Asks for the soft keyboard to show as soon as the window appears, so the user can type
        // without first tapping the field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        ((TextView) findViewById(R.id.tv_type)).setText(type);
        ((TextView) findViewById(R.id.tv_money)).setText(getContext().getString(R.string.str_money, money));
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        EditText edPsd = findViewById(R.id.ed_psd);
        edPsd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // E.g. typing the sixth digit turns length 5 into 6, which fires; deleting back to
                // 5 does nothing.
                if (s.length() == PSD_LENGTH) {
                    dismiss();
                    if (listener != null) listener.onInputFinishListener(s.toString());
                }
            }
        });
        // Focus goes to the field so that key presses reach the watcher.
        edPsd.requestFocus();
    }

    public interface OnFinishListener {
        void onInputFinishListener(String psd);
    }
}
