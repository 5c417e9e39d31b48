/*
 * Holds a shopping cart split into two lists of GoodSkuBean, plus a count for each list. The
 * counts are stored fields rather than list sizes, so they can differ from the lists if they are
 * set separately.
 */
package com.calrenor.resale.home.bean;

import com.calrenor.resale.goods.bean.GoodSkuBean;
import com.obridor.baselib.bean.BaseModel;

import java.util.List;

public class ShopCartBean extends BaseModel {

    private int upper_shelf_count;
    private int lower_shelf_count;
    /**
     * Both lists are null until set, so callers must check them before iterating.
     */
    private List<GoodSkuBean> upper_shelf;
    private List<GoodSkuBean> lower_shelf;

    public int getUpper_shelf_count() {
        return upper_shelf_count;
    }

    public void setUpper_shelf_count(int upper_shelf_count) {
        this.upper_shelf_count = upper_shelf_count;
    }

    public int getLower_shelf_count() {
        return lower_shelf_count;
    }

    public void setLower_shelf_count(int lower_shelf_count) {
        this.lower_shelf_count = lower_shelf_count;
    }

    public List<GoodSkuBean> getUpper_shelf() {
        return upper_shelf;
    }

    public void setUpper_shelf(List<GoodSkuBean> upper_shelf) {
        this.upper_shelf = upper_shelf;
    }

    public List<GoodSkuBean> getLower_shelf() {
        return lower_shelf;
    }

    public void setLower_shelf(List<GoodSkuBean> lower_shelf) {
        this.lower_shelf = lower_shelf;
    }

}
