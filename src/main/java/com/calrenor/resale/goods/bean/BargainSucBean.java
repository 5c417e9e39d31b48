/*
 * Exposes one completed bargain through read-only getters: who made it, the product, the reached
 * and original prices, and when it was created.
 */
package com.calrenor.resale.goods.bean;

import com.obridor.baselib.bean.BaseModel;

/**
 * A finished bargain shown in the success list.
 */
public class BargainSucBean extends BaseModel {

    private String headImg;
    private String nickname;
    private String productImg;
    private String productName;
    /**
     * Both prices and createDate are strings, so comparing or sorting them needs parsing first.
     */
    private String act_price;
    private String original_price;
    private String createDate;

    public String getHeadImg() {
        return headImg;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }

    public String getAct_price() {
        return act_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getCreateDate() {
        return createDate;
    }
}
