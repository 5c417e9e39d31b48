/*
 * Exposes one bargain through read-only getters: the product and SKU ids, three price strings, the
 * deadline, the starter's name and avatar, and the helpers.
 */
package com.calrenor.resale.goods.bean;

import com.obridor.baselib.bean.BaseModel;

import java.util.List;

/**
 * One bargain: product, prices, owner and helpers.
 */
public class BargainBean extends BaseModel {

    private int bar_id;
    private int productId;
    private int skuId;
    private String productName;
    private String productImg;
    /**
     * Prices are strings, so any arithmetic on them needs parsing first.
     */
    private String original_price;
    private String act_price;
    private String cur_price;
    /**
     * The deadline is held twice, as end_date text and as end_time long; this class does not keep
     * the two in step.
     */
    private String end_date;
    private long end_time;
    private String headImg;
    private String nickname;
    /**
     * A separate count, not derived from members_list, so it need not match that list's size.
     */
    private int members_count;
    private List<BargainMemberBean> members_list;

    public int getBar_id() {
        return bar_id;
    }

    public int getProductId() {
        return productId;
    }

    public int getSkuId() {
        return skuId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getAct_price() {
        return act_price;
    }

    public String getCur_price() {
        return cur_price;
    }

    public String getEnd_date() {
        return end_date;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickname() {
        return nickname;
    }

    public int getMembers_count() {
        return members_count;
    }

    public List<BargainMemberBean> getMembers_list() {
        return members_list;
    }
}
