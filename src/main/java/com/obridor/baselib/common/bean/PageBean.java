/*
 * Read-only holder for one page of list data: the items, a second list of the same element type,
 * and totals and account values. There are no setters or constructors, so values can only be
 * filled by reflection.
 */
package com.obridor.baselib.common.bean;

import com.obridor.baselib.bean.BaseModel;

import java.util.List;

/**
 * One page of a list plus the page-level values the screens show beside it.
 */
public class PageBean<T> extends BaseModel {
    /**
     * Null when the response has no list, so callers must check before iterating or adding.
     */
    private List<T> list;
    private List<T> bonus_list;
    /**
     * The int fields read 0 when their key is missing, so 0 cannot be told apart from an absent
     * value.
     */
    private int count;
    private int quantity;
    private int group_number;
    private String end_time;
    /**
     * Money and points values are kept as strings and are null when absent.
     */
    private String balance;
    private String points;
    private String interest;
    private String accumulated_commission;
    private int bankId;
    private int sum;
    /**
     * Nested counts object; null when absent.
     */
    private UnreadBean unread;

    public List<T> getList() {
        return list;
    }

    public List<T> getBonus_list() {
        return bonus_list;
    }

    public int getCount() {
        return count;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getGroup_number() {
        return group_number;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getBalance() {
        return balance;
    }

    public String getPoints() {
        return points;
    }

    public String getInterest() {
        return interest;
    }

    public String getAccumulated_commission() {
        return accumulated_commission;
    }

    public int getBankId() {
        return bankId;
    }

    public int getSum() {
        return sum;
    }

    public UnreadBean getUnread() {
        return unread;
    }

    /**
     * Review counts: those with a follow-up and those with pictures.
     */
    public static class UnreadBean extends BaseModel {
        private int append;
        private int img;

        public int getAppend() {
            return append;
        }

        public int getImg() {
            return img;
        }
    }
}
