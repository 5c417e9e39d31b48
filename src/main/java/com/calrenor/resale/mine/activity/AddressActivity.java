/*
 * Shows the user's delivery addresses in a list and reloads them from GoldImpl each time the
 * screen resumes. Deleting an address or setting a default goes from the adapter's callbacks to
 * the presenter, and onSuc answers either success with another full query, so the list matches the
 * server. Launched with type 1 it becomes a picker: tapping a row returns that AddressBean as the
 * result extra "address" and closes the screen.
 */
package com.calrenor.resale.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.mine.adapter.AddressAdapter;
import com.calrenor.resale.mine.bean.AddressBean;
import com.calrenor.resale.util.Contant;
import com.obridor.baselib.common.adapter.OnItemClickListener;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Shared with the adapter by reference; onSuc refills this same list and then notifies, so it
     * must not be replaced.
     */
    List<AddressBean> data;
    AddressAdapter adapter;
    int type;

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("收货地址");
        initGoBack();
        tvAdd.setText("添加收货地址");
        data=new ArrayList<>();
        type=getIntent().getIntExtra("type",0);
        adapter=new AddressAdapter(this, data, new AddressAdapter.OnAddressListener() {
            @Override
            public void onDel(int id) {
                // Deletes by address id; its success triggers a full reload.
                presenter.delAddress(Contant.DEL_ADDRESS,id);
            }

            @Override
            public void onDefault(int id, AddressBean bean) {
                // Sets the default address; on success the list is reloaded as well.
                presenter.addressOperation(Contant.CHANGE_DEFAULT_ADDRESS,Contant.CHANGE_DEFAULT_ADDRESS, bean);
            }
        });
        // Only picker mode sets an item listener here; in other modes no item listener is attached
        // by this screen.
        if (type==1){
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(ViewGroup parent, View view, Object data, int position) {
                    Intent intent=new Intent();
                    intent.putExtra("address",(AddressBean)data);
                    setResult(RESULT_OK,intent);
                    finish();
                }

                @Override
                public boolean onItemLongClick(ViewGroup parent, View view, Object data, int position) {
                    return false;
                }
            });
        }
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }

    @Override
    protected int attachLayoutRes() {
        // Reuses the act_card layout, which supplies the rv and tv_add ids bound here.
        return R.layout.act_card;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying here rather than in onCreate also picks up addresses added in
        // AddAddressActivity when the user comes back.
        presenter.addressOperation(Contant.QUARY_ADDRESS,Contant.QUARY_ADDRESS, null);
    }

    @OnClick(R.id.tv_add)
    public void onClick(View view) {
        if (isClickFast(view)) return;
        if (view.getId() == R.id.tv_add) {
           // Opens the editor in add mode. No result is awaited because onResume reloads the list.
           startActivity(new Intent(this,AddAddressActivity.class).putExtra("type",Contant.ADD_ADDRESS));
        }
    }

    @Override
    public void onSuc(int what, Object info) {
        super.onSuc(what, info);
        switch (what){
            case Contant.CHANGE_DEFAULT_ADDRESS: case Contant.DEL_ADDRESS:
                presenter.addressOperation(Contant.QUARY_ADDRESS,Contant.QUARY_ADDRESS, null);
                break;
            case Contant.QUARY_ADDRESS:
                PageBean list= (PageBean) info;
                // Clearing before adding makes each query replace the list. When the reply is
                // empty, the list stays empty and a placeholder shows instead.
                data.clear();
                if (!CollectionUtil.isEmpty(list.getList())){
                    data.addAll(list.getList());
                }else {
                    showNullMessageLayout("暂无收货地址~",R.mipmap.cantuan_img_wu,null);
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
