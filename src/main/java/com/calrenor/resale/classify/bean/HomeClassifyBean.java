/*
 * Holds one top category with its sub-categories, plus a local select flag that
 * ClassifyLeftAdapter sets and clears to mark the chosen row.
 */
package com.calrenor.resale.classify.bean;

import com.calrenor.resale.home.bean.CateBean;
import com.obridor.baselib.bean.BaseModel;

import java.util.List;

/**
 * A top category of the classify tab with its sub-categories.
 */
public class HomeClassifyBean extends BaseModel {

    private int id;
    private String cateName;
    private String groupImg;
    private List<CateBean> sub_cate;
    /**
     * Local state only; false until a row tap sets it.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public String getCateName() {
        return cateName;
    }

    public String getGroupImg() {
        return groupImg;
    }

    public List<CateBean> getSub_cate() {
        return sub_cate;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
