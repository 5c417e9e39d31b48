/*
 * Holds one category record as plain fields with getters, setters and a toString that prints every
 * field. HomeCateAdapter reads id, cateName and icon from it, and no adapter here reads the other
 * fields. Int fields read 0 and reference fields read null when they are never set.
 */
package com.calrenor.resale.home.bean;

import com.obridor.baselib.bean.BaseModel;

public class CateBean extends BaseModel {

    /**
     * id is the value the category click sends to search as cateId. cate_id is a separate field
     * and is not used for that.
     */
    private int id;
    private String cateName;
    private String cateName_en;
    /**
     * desc and more are declared as Object, so they hold whatever value is assigned with no type
     * check. Callers must test the runtime type before casting.
     */
    private Object desc;
    private int pid;
    private String icon;
    private String groupImg;
    private int isShow;
    private String businussCode;
    private int sortBy;
    private Object more;
    /**
     * The percent values are stored as Strings, so any arithmetic on them needs parsing first and
     * fails on text that is not numeric.
     */
    private String direct_refer_percent;
    private String redirect_refer_percent;
    /**
     * Timestamps are kept as raw Strings, with no parsing or format check.
     */
    private String created_time;
    private String updated_time;
    private int state;
    /**
     * is_recomme, like isShow and state, is a plain int with no range check, so any int value is
     * stored.
     */
    private int is_recomme;
    private int cate_id;

    @Override
    public String toString() {
        // A new field must be added here too or it won't appear in the printed form. Strings are
        // printed quoted; ints and Objects are printed unquoted.
        return "CateBean{" +
                "id=" + id +
                ", cateName='" + cateName + '\'' +
                ", cateName_en='" + cateName_en + '\'' +
                ", desc=" + desc +
                ", pid=" + pid +
                ", icon='" + icon + '\'' +
                ", groupImg='" + groupImg + '\'' +
                ", isShow=" + isShow +
                ", businussCode='" + businussCode + '\'' +
                ", sortBy=" + sortBy +
                ", more=" + more +
                ", direct_refer_percent='" + direct_refer_percent + '\'' +
                ", redirect_refer_percent='" + redirect_refer_percent + '\'' +
                ", created_time='" + created_time + '\'' +
                ", updated_time='" + updated_time + '\'' +
                ", state=" + state +
                ", is_recomme=" + is_recomme +
                ", cate_id=" + cate_id +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getCateName_en() {
        return cateName_en;
    }

    public void setCateName_en(String cateName_en) {
        this.cateName_en = cateName_en;
    }

    public Object getDesc() {
        return desc;
    }

    public void setDesc(Object desc) {
        this.desc = desc;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getGroupImg() {
        return groupImg;
    }

    public void setGroupImg(String groupImg) {
        this.groupImg = groupImg;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getBusinussCode() {
        return businussCode;
    }

    public void setBusinussCode(String businussCode) {
        this.businussCode = businussCode;
    }

    public int getSortBy() {
        return sortBy;
    }

    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    public Object getMore() {
        return more;
    }

    public void setMore(Object more) {
        this.more = more;
    }

    public String getDirect_refer_percent() {
        return direct_refer_percent;
    }

    public void setDirect_refer_percent(String direct_refer_percent) {
        this.direct_refer_percent = direct_refer_percent;
    }

    public String getRedirect_refer_percent() {
        return redirect_refer_percent;
    }

    public void setRedirect_refer_percent(String redirect_refer_percent) {
        this.redirect_refer_percent = redirect_refer_percent;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public String getUpdated_time() {
        return updated_time;
    }

    public void setUpdated_time(String updated_time) {
        this.updated_time = updated_time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIs_recomme() {
        return is_recomme;
    }

    public void setIs_recomme(int is_recomme) {
        this.is_recomme = is_recomme;
    }

    public int getCate_id() {
        return cate_id;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }
}
