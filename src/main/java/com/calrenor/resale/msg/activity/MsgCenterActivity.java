/*
 * Lists message-centre entries in a vertical RecyclerView and reloads them from the presenter each
 * time the screen resumes. onCreate builds an empty list shared with the adapter, and onSuc
 * replaces its contents with each response.
 */
package com.calrenor.resale.msg.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.msg.adapter.MsgCenterAdapter;
import com.calrenor.resale.msg.bean.MsgCenterBean;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class MsgCenterActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;

    List<MsgCenterBean> msg;
    MsgCenterAdapter adapter;

    @Override
    protected int attachLayoutRes() {

        return R.layout.act_msg_center;
    }

    @Override
    protected void createPresenter() {

        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        settitle("信息提醒");
        initGoBack();

        msg = new ArrayList<>();
        adapter = new MsgCenterAdapter(this,msg);
        rvMsg.setLayoutManager(new LinearLayoutManager(this));
        rvMsg.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, so the list is refreshed whenever the user comes
        // back; 201 tags the request.
        presenter.getMsgCenter(201);
    }

    @Override
    public void onSuc(int requestId, Object obj) {
        super.onSuc(requestId, obj);

        // A null or empty response still clears the old entries and leaves an empty list. The cast
        // assumes each success on this screen carries a MsgCenterBean list.
        List<MsgCenterBean> data = (List<MsgCenterBean>) obj;
        msg.clear();
        if (!CollectionUtil.isEmpty(data)) {
            msg.addAll(data);
        }

        adapter.notifyDataSetChanged();
    }
}
