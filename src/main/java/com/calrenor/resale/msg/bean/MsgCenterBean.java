/*
 * One message category with its type key, title, icon and unread count.
 */
package com.calrenor.resale.msg.bean;

import com.obridor.baselib.bean.BaseModel;

/**
 * A message category with its unread count.
 */
public class MsgCenterBean extends BaseModel {

    /**
     * The type is a String key rather than a number.
     */
    private String type;
    private String title;
    private String img;
    /**
     * The unread count is an int and reads as 0 when absent.
     */
    private int unread;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public int getUnread() {
        return unread;
    }
}
