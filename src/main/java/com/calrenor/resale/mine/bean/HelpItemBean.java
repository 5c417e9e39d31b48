/*
 * A help topic with its title, an image and a list of question entries.
 */
package com.calrenor.resale.mine.bean;

import com.calrenor.resale.base.bean.ValuesBean;
import com.obridor.baselib.bean.BaseModel;

import java.util.List;

/**
 * A help topic with its questions.
 */
public class HelpItemBean extends BaseModel {

    private String title;
    private String img;
    /**
     * The entries use the shared ValuesBean. The field has no initializer, so it stays null when
     * absent, and callers must check before iterating.
     */
    private List<ValuesBean> subtitle;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public List<ValuesBean> getSubtitle() {
        return subtitle;
    }
}
