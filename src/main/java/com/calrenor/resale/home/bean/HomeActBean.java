/*
 * Holds three activity entries, limit_discount, team and bargain, as Strings with getters and
 * setters. Nothing here parses or checks their content, and each is null until set.
 */
package com.calrenor.resale.home.bean;

import com.obridor.baselib.bean.BaseModel;

public class HomeActBean extends BaseModel {

    private String limit_discount;
    private String team;
    private String bargain;

    public String getLimit_discount() {
        return limit_discount;
    }

    public void setLimit_discount(String limit_discount) {
        this.limit_discount = limit_discount;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getBargain() {
        return bargain;
    }

    public void setBargain(String bargain) {
        this.bargain = bargain;
    }
}
