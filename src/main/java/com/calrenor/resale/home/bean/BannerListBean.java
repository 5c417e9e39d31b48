package com.calrenor.resale.home.bean;

import com.obridor.baselib.bean.BaseModel;

import java.util.List;

/**
 * Banner image URLs of the group, bargain and seckill areas.
 */
public class BannerListBean extends BaseModel {

    private List<String> team;
    private List<String> bargain;
    private List<String> limit_discount;

    public List<String> getTeam() {
        return team;
    }

    public List<String> getBargain() {
        return bargain;
    }

    public List<String> getLimit_discount() {
        return limit_discount;
    }
}
