/*
 * One after-sale request for an order item, with product details, the refund amount, quantity,
 * refund way and status, all read-only.
 */
package com.calrenor.resale.order.bean;

import com.obridor.baselib.bean.BaseModel;

/**
 * An after-sale request of an order item.
 */
public class AfterSaleListBean extends BaseModel {

    /**
     * orderId is a String while productId is an int, so each id type must be matched when looking
     * them up.
     */
    private String orderId;
    private int productId;
    private String productName;
    private String skuName;
    private String imgPath;
    /**
     * The money amount is a String and must be parsed before any arithmetic.
     */
    private String money;
    private int quantity;
    /**
     * The refund way and status are ints; both read as 0 when absent.
     */
    private int refundway;
    private int status;

    public String getOrderId() {
        return orderId;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getMoney() {
        return money;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getRefundway() {
        return refundway;
    }

    public int getStatus() {
        return status;
    }
}
