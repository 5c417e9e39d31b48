/*
 * Holds one bargain-area product as model data: its numeric id, name, image, activity price,
 * market price and end time. Every value except the id is kept as a String and is only read
 * through getters.
 */
package com.calrenor.resale.home.bean;

import com.obridor.baselib.bean.BaseModel;

/**
 * A product of the bargain area.
 */
public class BargainListBean extends BaseModel {

    private int productId;
    private String productName;
    private String productImg;
    private String act_price;
    private String marketPrice;
    private String end_time;

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getAct_price() {
        return act_price;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getEnd_time() {
        return end_time;
    }
}
