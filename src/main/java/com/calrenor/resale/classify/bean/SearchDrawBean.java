/*
 * Holds three lists of ValuesBean, under brand, cateName and label, as a mutable model on
 * BaseModel. Each setter stores the given list reference as is, and each getter returns it, which
 * is null until set.
 */
package com.calrenor.resale.classify.bean;

import com.calrenor.resale.base.bean.ValuesBean;
import com.obridor.baselib.bean.BaseModel;

import java.util.List;

public class SearchDrawBean extends BaseModel {

    private List<ValuesBean> brand;
    private List<ValuesBean> cateName;
    private List<ValuesBean> label;

    public List<ValuesBean> getBrand() {
        return brand;
    }

    public void setBrand(List<ValuesBean> brand) {
        this.brand = brand;
    }

    public List<ValuesBean> getCateName() {
        return cateName;
    }

    public void setCateName(List<ValuesBean> cateName) {
        this.cateName = cateName;
    }

    public List<ValuesBean> getLabel() {
        return label;
    }

    public void setLabel(List<ValuesBean> label) {
        this.label = label;
    }
}
