/*
 * Invitation poster templates with a status flag and the customer-service display settings. Each
 * template has a path and a selection flag.
 */
package com.calrenor.resale.mine.bean;

import com.obridor.baselib.bean.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Invitation poster templates and the customer service entry.
 */
public class InviteCodeBean extends BaseModel {

    private boolean status;
    /**
     * A String, not a boolean, so callers must compare it against a value rather than test it
     * directly.
     */
    private String customer_service_show;
    private String customer_service_img;
    /**
     * Poster templates; the list is null when absent.
     */
    private List<TplPathBean> tpl_path;

    public boolean isStatus() {
        return status;
    }

    public String getCustomer_service_show() {
        return customer_service_show;
    }

    public String getCustomer_service_img() {
        return customer_service_img;
    }

    public List<TplPathBean> getTpl_path() {
        return tpl_path;
    }

    /**
     * Serializable on its own because, as a nested static class, it doesn't extend BaseModel.
     */
    public static class TplPathBean implements Serializable {

        private String path;
        /**
         * Selection state for the UI, and the only field of the template with a setter.
         */
        private boolean select;

        public String getPath() {
            return path;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
