/*
 * A message the user left on the board, with its reply, a creation time and a status, all
 * read-only.
 */
package com.calrenor.resale.mine.bean;

import com.obridor.baselib.bean.BaseModel;

/**
 * A message left on the board and its reply.
 */
public class MsgBoardBean extends BaseModel {

    private String content;
    /**
     * The reply text; the field has no initializer, so it stays null when absent.
     */
    private String back_content;
    private String c_time;
    /**
     * The status is an int, so callers compare a number.
     */
    private int status;

    public String getContent() {
        return content;
    }

    public String getBack_content() {
        return back_content;
    }

    public String getC_time() {
        return c_time;
    }

    public int getStatus() {
        return status;
    }
}
