package com.calrenor.resale.goods.bean;

import com.obridor.baselib.bean.BaseModel;

/**
 * A friend who helped a bargain and the amount cut.
 */
public class BargainMemberBean extends BaseModel {

    private String headImg;
    private String nickname;
    private String amount;

    public String getHeadImg() {
        return headImg;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAmount() {
        return amount;
    }
}
