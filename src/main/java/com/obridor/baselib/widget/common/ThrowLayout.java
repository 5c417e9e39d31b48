package com.obridor.baselib.widget.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrenor.resale.R;

/**
 * Empty/error state laid over a screen's content: an image, a message and, when a retry listener
 * is given, an action button that calls it. Hidden until shown.
 */
public class ThrowLayout extends LinearLayout {

    public interface OnRetryListener {
        void onRetry();
    }

    private ImageView img;
    private TextView tvMsg, tvRetry;

    public ThrowLayout(Context context) {
        this(context, null);
    }

    public ThrowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFFFFFFF);
        // Taps on the empty state must not reach the content below it.
        setClickable(true);
        LayoutInflater.from(context).inflate(R.layout.base_layout_throw, this);
        img = findViewById(R.id.img_throw);
        tvMsg = findViewById(R.id.tv_throw_msg);
        tvRetry = findViewById(R.id.tv_throw_retry);
        setVisibility(GONE);
    }

    /** Shows the image and message; the button shows only for a non-null listener. */
    public void showNullMessage(String msg, int imgRes, final OnRetryListener listener) {
        img.setImageResource(imgRes);
        tvMsg.setText(msg);
        if (listener == null) {
            tvRetry.setVisibility(GONE);
            tvRetry.setOnClickListener(null);
        } else {
            tvRetry.setVisibility(VISIBLE);
            tvRetry.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRetry();
                }
            });
        }
        setVisibility(VISIBLE);
    }

    /** Limits the state's height in pixels, for screens where it sits below a header. */
    public void setHeight(int px) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px);
        } else {
            lp.height = px;
        }
        setLayoutParams(lp);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
