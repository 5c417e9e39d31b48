/*
 * Result screen shown after a purchase or a withdrawal request. The int extra "type" chooses the
 * title and the message, and the single button only closes the screen.
 */
package com.calrenor.resale.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenor.resale.R;
import com.obridor.baselib.mvp.activity.BaseActivity;

public class TopUpSucActivity extends BaseActivity {
    @BindView(R.id.tv_tip)
    TextView tvTip;
    private int type;

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_suc;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", 0);
        // Only type 3 gives the withdrawal texts; any other value, including the default 0 used
        // when the extra is missing, gives the purchase-success texts.
        if (type == 3) {
            settitle("提现申请");
            tvTip.setText("提现申请已提交，请耐心等待~");
        } else {
            settitle("购买成功");
            tvTip.setText("恭喜您，购买成功");
        }
        initGoBack();
    }

    @OnClick(R.id.bt_goto_order)
    public void onClick() {
        // The bt_goto_order button only finishes this screen and starts no other.
        finish();
    }
}
