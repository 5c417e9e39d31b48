/*
 * Edits one AddressBean and saves it through the presenter. The type from the intent picks the
 * title and is passed to addressOperation to choose add or edit. An address extra fills the form;
 * without it an empty bean is used. Tapping item_area loads the city tree once and chains three
 * list dialogs that write province, city and area ids and names into the bean; any other click
 * validates and saves.
 */
package com.calrenor.resale.mine.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.base.bean.CityBean;
import com.calrenor.resale.mine.bean.AddressBean;
import com.calrenor.resale.util.Contant;
import com.calrenor.resale.util.GetJsonDataUtil;
import com.obridor.baselib.common.view.CommonEditTextItem;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.List;

/**
 * Adds (ADD_ADDRESS) or edits (EDIT_ADDRESS, with the "address" extra) a delivery address. The
 * area is picked province, city and area in turn from assets/city.json.
 */
public class AddAddressActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    /**
     * name, phone, postal code, area, address, in the binding's order.
     */
    CommonEditTextItem[] items;

    int type;
    AddressBean bean;
    List<CityBean> provinces;

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to ADD_ADDRESS when the extra is absent.
        type = getIntent().getIntExtra("type", Contant.ADD_ADDRESS);
        settitle(type == Contant.EDIT_ADDRESS ? "编辑收货地址" : "新增收货地址");
        initGoBack();
        bean = (AddressBean) getIntent().getSerializableExtra("address");
        if (bean == null) {
            bean = new AddressBean();
        } else {
            items[0].editText.setText(bean.getReceiverName());
            items[1].editText.setText(bean.getReceiverPhone());
            items[2].editText.setText(bean.getZipCode());
            // The area row's text is never read back on save; the ids and names already in the
            // bean are what is sent.
            items[3].editText.setText(bean.getAddrProvince() + " " + bean.getAddrCity() + " " + bean.getAddrArea());
            items[4].editText.setText(bean.getAddrDetail());
        }
    }

    public void onclick(View v) {
        if (isClickFast(v)) return;
        if (v.getId() == R.id.item_area) {
            // Parsed once and cached in provinces for later taps.
            if (provinces == null) provinces = GetJsonDataUtil.initJsonData(this);
            pick(provinces, 0);
            return;
        }
        // Every click other than item_area is treated as save.
        String name = items[0].editText.getText().toString();
        String phone = items[1].editText.getText().toString();
        String detail = items[4].editText.getText().toString();
        if (TextUtils.isEmpty(name)) {
            toast("请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        // The area is checked by id, not by text. Choosing a new province resets the id to 0, so
        // save is refused until the chain reaches an area again. For example, picking a province
        // and then dismissing the city dialog shows 请选择所在地区.
        if (bean.getAddrAreaId() == 0) {
            toast("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            toast("请输入详细地址");
            return;
        }
        bean.setReceiverName(name);
        bean.setReceiverPhone(phone);
        // The postal code is not checked and is saved even when empty.
        bean.setZipCode(items[2].editText.getText().toString());
        bean.setAddrDetail(detail);
        presenter.addressOperation(0, type, bean);
    }

    /**
     * Shows the names of one level; a choice is stored on the bean and opens the next level.
     */
    private void pick(final List<CityBean> list, final int level) {
        // An empty child list ends the chain silently; if a city has no areas, no area id is
        // stored and save stays refused.
        if (CollectionUtil.isEmpty(list)) return;
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) names[i] = list.get(i).getName();
        new AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CityBean c = list.get(which);
                if (level == 0) {
                    bean.setAddrProvinceId(c.getId());
                    bean.setAddrProvince(c.getName());
                    // Clears the area so a half-finished pick cannot pass save's area check.
                    bean.setAddrAreaId(0);
                } else if (level == 1) {
                    bean.setAddrCityId(c.getId());
                    bean.setAddrCity(c.getName());
                } else {
                    bean.setAddrAreaId(c.getId());
                    bean.setAddrArea(c.getName());
                    items[3].editText.setText(bean.getAddrProvince() + " " + bean.getAddrCity() + " " + bean.getAddrArea());
                }
                // Levels 0 and 1 open the next dialog with the chosen entry's children; level 2
                // ends the chain.
                if (level < 2) pick(c.getChildren(), level + 1);
            }
        }).show();
    }

    @Override
    public void onSuc(int code, Object obj) {
        // Any success finishes the screen; the code is not checked because only one request is
        // sent.
        super.onSuc(code, obj);
        toast("保存成功");
        finish();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_add_address;
    }
}
