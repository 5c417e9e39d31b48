/*
 * Pairs an attribute name with its values. Each value is a ValuesBean, so its selected flag can
 * carry the user's pick.
 */
package com.calrenor.resale.goods.bean;

import com.calrenor.resale.base.bean.ValuesBean;
import com.obridor.baselib.bean.BaseModel;

import java.util.List;

/**
 * A product attribute (e.g. colour) and its values.
 */
public class AttributeBean extends BaseModel {

    private String attributeName;
    private List<ValuesBean> values;

    public String getAttributeName() {
        return attributeName;
    }

    public List<ValuesBean> getValues() {
        return values;
    }
}
