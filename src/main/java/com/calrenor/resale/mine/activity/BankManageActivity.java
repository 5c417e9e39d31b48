/*
 * Shows the user's bank cards in a list fed by CardAdapter. Cards are requested in onResume, so
 * the list loads on first show and again whenever AddCardActivity returns. onSuc replaces the
 * contents or shows an empty-state message.
 */
package com.calrenor.resale.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.mine.adapter.CardAdapter;
import com.calrenor.resale.mine.bean.CardBankBean;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's bank cards; 添加银行卡 opens AddCardActivity, and the list reloads on return.
 */
public class BankManageActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * The list object handed to CardAdapter in onCreate; onSuc refills it in place and never
     * reassigns it.
     */
    List<CardBankBean> data;
    CardAdapter adapter;

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("银行卡管理");
        initGoBack();
        tvAdd.setText("添加银行卡");
        data = new ArrayList<>();
        adapter = new CardAdapter(this, data);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once in onCreate, which is what refreshes the list
        // after a card is added.
        presenter.getBankCard(0);
    }

    @OnClick(R.id.tv_add)
    public void onClick(View view) {
        if (isClickFast(view)) return;
        startActivity(new Intent(this, AddCardActivity.class));
    }

    @Override
    public void onSuc(int what, Object info) {
        super.onSuc(what, info);
        PageBean<CardBankBean> list = (PageBean<CardBankBean>) info;
        // Cleared first so a reload never keeps cards from an earlier reply.
        data.clear();
        if (list != null && !CollectionUtil.isEmpty(list.getList())) {
            data.addAll(list.getList());
        } else {
            // The placeholder is shown when the reply or its list is missing or empty.
            showNullMessageLayout("暂无银行卡~", R.mipmap.cantuan_img_wu, null);
        }
        // Runs on both branches so an emptied list is also redrawn.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_card;
    }
}
