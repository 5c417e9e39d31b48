/*
 * Wires a StatisticsFragment's ten CommonImgItem views from an inflated layout into its items
 * array through ButterKnife, and clears that array again on unbind. Binding must run against a
 * view that holds every listed id, and unbind may run only once per binding.
 */
package com.calrenor.resale.mine.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.calrenor.resale.base.weight.CommonImgItem;

public class StatisticsFragment_ViewBinding implements Unbinder {
    private StatisticsFragment target;

    public StatisticsFragment_ViewBinding(StatisticsFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or is not a CommonImgItem. The array keeps the
        // listed order, so items[0] is item_group_num and items[9] is item_cash.
        target.items = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.item_group_num, "field 'items'", CommonImgItem.class), Utils.findRequiredViewAsType(source, R.id.item_prize_number, "field 'items'", CommonImgItem.class), Utils.findRequiredViewAsType(source, R.id.item_get_cash, "field 'items'", CommonImgItem.class), Utils.findRequiredViewAsType(source, R.id.item_recomme_prize, "field 'items'", CommonImgItem.class), Utils.findRequiredViewAsType(source, R.id.item_get_point, "field 'items'", CommonImgItem.class), Utils.findRequiredViewAsType(source, R.id.item_get_active, "field 'items'", CommonImgItem.class), Utils.findRequiredViewAsType(source, R.id.item_use_point, "field 'items'", CommonImgItem.class), Utils.findRequiredViewAsType(source, R.id.item_use_active, "field 'items'", CommonImgItem.class), Utils.findRequiredViewAsType(source, R.id.item_recharge, "field 'items'", CommonImgItem.class), Utils.findRequiredViewAsType(source, R.id.item_cash, "field 'items'", CommonImgItem.class));
    }

    @Override
    public void unbind() {
        StatisticsFragment target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.items = null;
    }
}
