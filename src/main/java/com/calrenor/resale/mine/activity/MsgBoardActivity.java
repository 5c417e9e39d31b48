/*
 * Lets the user submit a free-text message and opens the message history from the title bar. A tap
 * on the comment button checks that the text is not empty, then sends it to the presenter with
 * request flag 0. Any success reply shows a toast and closes the screen.
 */
package com.calrenor.resale.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

import java.util.Map;
import java.util.TreeMap;

public class MsgBoardActivity extends BaseActivity<IBaseLoadView, GoldImpl> {
    @BindView(R.id.ed)
    EditText edContent;

    @OnClick({R.id.tv_comment})
    public void onClick(View view) {
        if (isClickFast(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_comment:
                // The text is sent as typed; only a fully empty field is rejected, so
                // whitespace-only text still goes through.
                String content = edContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    toast("请输入您的意见和建议");
                    return;
                }

                // The body holds one entry, keyed content.
                Map map = new TreeMap();
                map.put("content", content);
                presenter.senMsgBroad(0, map);
                break;
        }
    }

    /**
     * The flag is not checked, so every success reply closes the screen; this activity sends only
     * one kind of request.
     */
    @Override
    public void onSuc(int flag, Object o) {
        super.onSuc(flag, o);
        toast("提交成功");
        finish();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_message_board;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("留言面板");
        initGoBack();
        // The right button opens MsgBoardListActivity and leaves this screen open underneath it.
        enableRightButton("记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MsgBoardActivity.this, MsgBoardListActivity.class));
            }
        }, true);
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }
}
