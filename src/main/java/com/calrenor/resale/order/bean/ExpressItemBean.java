/*
 * Holds one tracking entry: a time string, a zone and a remark, exposed by getters only; nothing
 * here sets or checks them.
 */
package com.calrenor.resale.order.bean;

import com.obridor.baselib.bean.BaseModel;

/**
 * A step of a parcel's route.
 */
public class ExpressItemBean extends BaseModel {

    private String datetime;
    private String zone;
    private String remark;

    public String getDatetime() {
        return datetime;
    }

    public String getZone() {
        return zone;
    }

    public String getRemark() {
        return remark;
    }
}
