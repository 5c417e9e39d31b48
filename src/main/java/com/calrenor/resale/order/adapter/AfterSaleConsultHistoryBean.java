/*
 * One entry in an after-sale request's history, with a title, date, text rows, images and the
 * person who wrote it.
 */
package com.calrenor.resale.order.adapter;

import com.obridor.baselib.bean.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * An entry of an after-sale request's history.
 */
public class AfterSaleConsultHistoryBean extends BaseModel {

    private String title;
    private String createDate;
    /**
     * A list of rows, each row itself a list of Strings; either level may be null when absent.
     */
    private List<List<String>> content;
    /**
     * The image paths for the entry.
     */
    private List<String> imgs;
    private PersonInfoBean personInfo;

    public String getTitle() {
        return title;
    }

    public String getCreateDate() {
        return createDate;
    }

    public List<List<String>> getContent() {
        return content;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public PersonInfoBean getPersonInfo() {
        return personInfo;
    }

    /**
     * The author's avatar and nickname. Serializable on its own, since it doesn't extend
     * BaseModel.
     */
    public static class PersonInfoBean implements Serializable {

        private String headImg;
        private String nickname;

        public String getHeadImg() {
            return headImg;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
