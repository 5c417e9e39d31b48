/*
 * Holds one day label, a count and that day's orders; the count is kept as supplied and is not
 * derived from the size of order_list.
 */
package com.calrenor.resale.order.bean;

import com.obridor.baselib.bean.BaseModel;

import java.util.List;

/**
 * The group orders of one day.
 */
public class GroupOrderBean extends BaseModel {

    private int count;
    private String days;
    private List<OrderBean> order_list;

    public int getCount() {
        return count;
    }

    public String getDays() {
        return days;
    }

    public List<OrderBean> getOrder_list() {
        return order_list;
    }
}
