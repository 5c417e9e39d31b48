/*
 * One message of a category with a title, content, remark, image, status and time, plus an
 * optional list of products. Only some fields are filled for a given category.
 */
package com.calrenor.resale.msg.bean;

import com.obridor.baselib.bean.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * A message of one category: system, announcement or logistics.
 */
public class MsgDetailBean extends BaseModel {

    /**
     * The id is a String here, though other beans use int ids.
     */
    private String id;
    private String title;
    private String content;
    private String remark;
    private String img;
    private int status;
    /**
     * Three separate time fields exist. NoticeDetailActivity reads created_time, so a notice
     * without it shows "null".
     */
    private String createDate;
    private String createTime;
    private String created_time;
    /**
     * The related products; the list is null when absent.
     */
    private List<ListBean> list;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getRemark() {
        return remark;
    }

    public String getImg() {
        return img;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreated_time() {
        return created_time;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Serializable on its own, since as a nested static class it doesn't extend BaseModel.
     */
    public static class ListBean implements Serializable {

        private String productName;
        private String imgPath;

        public String getProductName() {
            return productName;
        }

        public String getImgPath() {
            return imgPath;
        }
    }
}
