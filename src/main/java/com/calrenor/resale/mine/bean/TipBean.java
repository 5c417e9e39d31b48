/*
 * Holds a set of tip values as plain fields with getters and setters, and no shown code reads it.
 * All fields except wechat_enable are Strings, so numeric values arrive as text and callers must
 * parse them. Unset Strings stay null and wechat_enable defaults to false.
 */
package com.calrenor.resale.mine.bean;

import com.obridor.baselib.bean.BaseModel;

public class TipBean extends BaseModel {

    private String one_min;
    private String cash_desc;
    private String pev;
    private String max;
    private boolean wechat_enable;
    private String one_max;
    /**
     * Independent of pev: setting one does not update the other.
     */
    private String pevStr;

    public String getOne_min() {
        return one_min;
    }

    public void setOne_min(String one_min) {
        this.one_min = one_min;
    }

    public String getOne_max() {
        return one_max;
    }

    public void setOne_max(String one_max) {
        this.one_max = one_max;
    }

    public String getPev() {
        return pev;
    }

    public void setPev(String pev) {
        this.pev = pev;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public boolean isWechat_enable() {
        return wechat_enable;
    }

    public void setWechat_enable(boolean wechat_enable) {
        this.wechat_enable = wechat_enable;
    }

    public String getCash_desc() {
        return cash_desc;
    }

    public void setCash_desc(String cash_desc) {
        this.cash_desc = cash_desc;
    }

    public String getPevStr() {
        return pevStr;
    }

    public void setPevStr(String pevStr) {
        this.pevStr = pevStr;
    }
}
