/*
 * Groups a parcel's carrier name and tracking number with its route entries and a nested order
 * record. That record holds the order id and a delivery address split into province, city, area
 * and detail. Every member is a getter over a field that nothing in this class sets.
 */
package com.calrenor.resale.order.bean;

import com.obridor.baselib.bean.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * A parcel of an order: carrier, number, route and address.
 */
public class ExpressListBean extends BaseModel {

    private String company;
    private String no;
    /**
     * Route entries in the order the list holds them; the getter hands back this same list without
     * sorting or copying it.
     */
    private List<ExpressItemBean> list;
    private OrderInfoBean order;

    public String getCompany() {
        return company;
    }

    public String getNo() {
        return no;
    }

    public List<ExpressItemBean> getList() {
        return list;
    }

    public OrderInfoBean getOrder() {
        return order;
    }

    public static class OrderInfoBean implements Serializable {

        private String id;
        private String addrProvince;
        private String addrCity;
        private String addrArea;
        private String addrDetail;

        public String getId() {
            return id;
        }

        public String getAddrProvince() {
            return addrProvince;
        }

        public String getAddrCity() {
            return addrCity;
        }

        public String getAddrArea() {
            return addrArea;
        }

        public String getAddrDetail() {
            return addrDetail;
        }
    }
}
