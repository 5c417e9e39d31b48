/*
 * Wraps a list of setting entries, each a name, a title and a value string. Nothing here looks an
 * entry up by name, so callers search the list themselves.
 */
package com.calrenor.resale.order.bean;

import com.obridor.baselib.bean.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * An order setting, such as the return address.
 */
public class OrderSettingBean extends BaseModel {

    private List<ValueBean> value;

    public List<ValueBean> getValue() {
        return value;
    }

    public static class ValueBean implements Serializable {

        private String name;
        private String title;
        private String value;

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }
    }
}
