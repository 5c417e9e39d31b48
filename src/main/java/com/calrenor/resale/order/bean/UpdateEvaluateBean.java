/*
 * Carries one review of an ordered SKU: the text, a score and images, plus orderId and type, which
 * only the setters fill. Both argument constructors set skuId, reviewContent and imgs.
 */
package com.calrenor.resale.order.bean;

import com.obridor.baselib.bean.BaseModel;

public class UpdateEvaluateBean extends BaseModel {


    private String orderId;

    private int type;

    private String reviewContent;

    private int skuId;

    private float reviewMark;

    private  String imgs ;

    /**
     * The only constructor that sets reviewMark. orderId stays null and type stays 0 until their
     * setters are called.
     */
    public UpdateEvaluateBean(int skuId,String reviewContent, float reviewMark,String imgs ){
        this.reviewContent  = reviewContent;
        this.skuId = skuId;
        this.reviewMark = reviewMark;
        this.imgs  =imgs;
    }

    /**
     * Leaves reviewMark at 0.0f, so a score has to be set afterwards with setReviewMark.
     */
    public UpdateEvaluateBean(int skuId,String reviewContent,String imgs ){
        this.reviewContent  = reviewContent;
        this.skuId = skuId;
        this.imgs  =imgs;
    }

    /**
     * Every field starts at its default: null strings, 0 ints and 0.0f.
     */
    public UpdateEvaluateBean(){}

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getReviewContent() {
        return reviewContent;
    }

    public void setReviewContent(String reviewContent) {
        this.reviewContent = reviewContent;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public float getReviewMark() {
        return reviewMark;
    }

    public void setReviewMark(float reviewMark) {
        this.reviewMark = reviewMark;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }
}
