package com.calrenor.resale.home.bean;

import com.obridor.baselib.bean.BaseModel;

/**
 * A banner: its image (a URL, or a resource id for a bundled one) and what a tap opens.
 */
public class BannerBean extends BaseModel {

    private Object path;
    private String bannerType;
    private String detail;
    private String cate_id;
    private String back_color;

    public Object getPath() {
        return path;
    }

    public void setPath(Object path) {
        this.path = path;
    }

    public String getBannerType() {
        return bannerType;
    }

    public String getDetail() {
        return detail;
    }

    public String getCate_id() {
        return cate_id;
    }

    public String getBack_color() {
        return back_color;
    }
}
