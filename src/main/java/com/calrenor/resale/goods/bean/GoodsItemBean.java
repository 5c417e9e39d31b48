/*
 * Holds a label and a list of title-and-content pairs; GoodsBean uses this type for
 * guarantee_detail.
 */
package com.calrenor.resale.goods.bean;

import com.obridor.baselib.bean.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * A titled list of entries, such as the guarantee details of a product.
 */
public class GoodsItemBean extends BaseModel {

    private String label;
    private List<ListBean> list;

    public String getLabel() {
        return label;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Implements Serializable, so a single entry can be put into an Intent extra on its own.
     */
    public static class ListBean implements Serializable {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
