/*
 * A ledger line with a remark, a creation time and the amount changed, all read-only.
 */
package com.calrenor.resale.mine.bean;

import com.obridor.baselib.bean.BaseModel;

/**
 * A ledger entry of balance, points or activity.
 */
public class ListItemBean extends BaseModel {

    private String remark;
    private String createTime;
    /**
     * The amount is a double, so a value like 0.1 is held approximately and needs formatting
     * before display.
     */
    private double change;

    public String getRemark() {
        return remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getChange() {
        return change;
    }
}
