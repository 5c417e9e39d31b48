/*
 * Supplies a ViewPager with one fragment per ValuesBean, choosing the fragment class and its
 * arguments from a tab type constant. The data constructor fills titles in the same order as data,
 * reading a different bean getter for each type, and stores the type for getItem. getItem builds a
 * new fragment whose Bundle carries ids taken from the bean at that position.
 * FragmentStatePagerAdapter calls getItem when a page is needed and may destroy and re-create
 * fragments, and the arguments Bundle carries across that.
 */
package com.calrenor.resale.base.adapter;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calrenor.resale.base.bean.ValuesBean;
import com.calrenor.resale.group.fragment.GroupListFragment;
import com.calrenor.resale.mine.fragment.ActiveListFragment;
import com.calrenor.resale.mine.fragment.CouponCenterFragment;
import com.calrenor.resale.mine.fragment.CouponListFragment;
import com.calrenor.resale.mine.fragment.StatisticsFragment;
import com.calrenor.resale.order.fragment.AfterSaleListFragment;
import com.calrenor.resale.order.fragment.ExpressListFragment;
import com.calrenor.resale.order.fragment.GroupOrderFragment;
import com.calrenor.resale.order.fragment.OrderListFragment;
import com.calrenor.resale.util.Contant;
import com.obridor.baselib.utils.CollectionUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TabAdapter extends FragmentStatePagerAdapter {

    /**
     * Set only by the data constructors; the one-argument constructor leaves it null.
     */
    List<ValuesBean> data;
    /**
     * Page titles in data order, one per bean for the tab types handled below; getPageTitle
     * indexes it with the same position as data.
     */
    List<String> titles;

    public TabAdapter(FragmentManager fm) {
        super(fm);
        titles = new ArrayList<>();
    }

    /**
     * Extra value read only for GROUP_ORDER_TAB, where it is cast to Integer and passed as userId.
     */
    Object others;

    int fragType;

    public TabAdapter(FragmentManager fm, List<ValuesBean> data, int type) {
        this(fm);
        this.data = data;
        if (!CollectionUtil.isEmpty(data)) {
            for (ValuesBean bean : data) {
                // A type not listed in these branches adds no title for the bean.
                if (type == Contant.GROUP_TAB || type == Contant.GROUP_ORDER_TAB) {
                    titles.add(bean.getGroup_name());
                } else if (type == Contant.ACTIVE_TAB) {
                    titles.add(bean.getActive_name());
                } else if (type == Contant.COUPON_TAB || type == Contant.AFTER_SALE || type == Contant.AWARD_STATISTICS) {
                    titles.add(bean.getValueStr());
                } else if (type == Contant.COUPON_CENTER_TAB) {
                    titles.add(bean.getCateName());
                } else if (type == Contant.ORDER_TAB) {
                    titles.add(bean.getName());
                } else if (type == Contant.EXPRESS_TAB) {
                    titles.add(bean.getName());
                }
            }
        }
        this.fragType = type;
    }

    public TabAdapter(FragmentManager fm, List<ValuesBean> data, int type, Object others) {
        // Chains to the data constructor, so titles and fragType are already set before others is
        // stored.
        this(fm, data, type);
        this.others = others;
    }


    @Override
    public Fragment getItem(int i) {
        Fragment f = null;
        // Positions outside 0..size-1 log and return null without reading data; with three beans,
        // i = 3 returns null.
        if (i < 0 || i > (data.size() - 1)) {
            Log.e("----", "----" + i + " null");
            return null;
        }
        // Ids travel as fragment arguments rather than constructor parameters, so a fragment
        // re-created by the state adapter still receives them.
        Bundle bundle = new Bundle();
        switch (fragType) {
            case Contant.ORDER_TAB://订单
                f = new OrderListFragment();
                // Order pages put the bean's pay type string under key type, while coupon,
                // after-sale and statistics pages put an int id under that same key.
                bundle.putString("type", data.get(i).getPayType());
                break;
            case Contant.EXPRESS_TAB://运费
                f = new ExpressListFragment();
                // The bean content is cast to Serializable for the Bundle; an object that does not
                // implement it throws ClassCastException here.
                bundle.putSerializable("express", (Serializable) data.get(i).getContent());
                break;
            case Contant.GROUP_TAB://团购
                f = new GroupListFragment();
                bundle.putInt("groupId", data.get(i).getGroup_id());
                break;
            case Contant.GROUP_ORDER_TAB://团购订单
                f = new GroupOrderFragment();
                bundle.putInt("groupId", data.get(i).getGroup_id());
                // others must be a non-null Integer here, since a null unboxes to a
                // NullPointerException.
                bundle.putInt("userId", (Integer) others);
                break;
            case Contant.COUPON_TAB://优惠卷列表
                f = new CouponListFragment();
                bundle.putInt("type", data.get(i).getId());
                break;
            case Contant.COUPON_CENTER_TAB://优惠卷中心
                f = new CouponCenterFragment();
                bundle.putInt("cateId", data.get(i).getId());
                break;
            case Contant.ACTIVE_TAB://活动
                f = new ActiveListFragment();
                bundle.putInt("groupId", data.get(i).getGroup_id());
                break;
            case Contant.AFTER_SALE://售后
                f = new AfterSaleListFragment();
                bundle.putInt("type", data.get(i).getId());
                break;
            case Contant.AWARD_STATISTICS://数据统计
                f = new StatisticsFragment();
                bundle.putInt("type", data.get(i).getId());
                break;
        }
        f.setArguments(bundle);
        return f;
    }

    @Override
    public int getCount() {
        // Page count follows data.size(), so an added or removed bean shows only after
        // notifyDataSetChanged on this adapter.
        return data.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Reads titles at the same index as data; for COUPON_TAB with beans A and B, titles are
        // A.valueStr and B.valueStr, and position 1 shows B.valueStr.
        return titles.get(position);
    }
}
