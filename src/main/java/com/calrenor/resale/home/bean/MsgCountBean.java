/*
 * Carries the unread message total as an int, which stays 0 until set.
 */
package com.calrenor.resale.home.bean;

import com.obridor.baselib.bean.BaseModel;

public class MsgCountBean extends BaseModel {
    private int unread_total;

    public int getUnread_total() {
        return unread_total;
    }

    public void setUnread_total(int unread_total) {
        this.unread_total = unread_total;
    }
}
