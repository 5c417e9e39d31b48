package com.calrenor.resale.base.bean;

import com.obridor.baselib.bean.BaseModel;

import java.util.List;

/**
 * A province, city or area of assets/city.json; children holds the next level.
 */
public class CityBean extends BaseModel {

    private int id;
    private String name;
    private List<CityBean> children;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getChildren() {
        return children;
    }
}
