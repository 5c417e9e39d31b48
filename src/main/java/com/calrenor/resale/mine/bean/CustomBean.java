/*
 * A user the current user invited, with an id, avatar, nickname and phone, all read-only.
 */
package com.calrenor.resale.mine.bean;

import com.obridor.baselib.bean.BaseModel;

/**
 * A customer the user invited.
 */
public class CustomBean extends BaseModel {

    /**
     * A missing userId reads as 0, since the field is a primitive int.
     */
    private int userId;
    private String headImg;
    private String nickname;
    private String phone;

    public int getUserId() {
        return userId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }
}
