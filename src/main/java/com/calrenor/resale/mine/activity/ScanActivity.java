/*
 * Reuses the zxing CaptureActivity scanning screen with its own act_scan layout, hiding the shared
 * title text and showing a back arrow that closes the screen. The header views are looked up only
 * after super.onCreate, because that is when the layout from getLayoutId is in place for
 * findViewById.
 */
package com.calrenor.resale.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrenor.resale.R;
import com.king.zxing.CaptureActivity;

public class ScanActivity extends CaptureActivity {
    ImageView iv_common_back;
    TextView tvTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iv_common_back = findViewById(R.id.iv_common_back);
        tvTitle = findViewById(R.id.tv_common_title);
        tvTitle.setVisibility(View.GONE);
        iv_common_back.setVisibility(View.VISIBLE);
        iv_common_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_scan;
    }
}
