/*
 * Profile of the logged-in user, which UserManager stores and restores as JSON with Gson. It holds
 * identity fields, money and points values as strings, flags as ints and a nested set of order
 * counts. Only nickname, prove_two and referUserId can be changed after reading.
 */
package com.obridor.baselib.common.bean;

import com.obridor.baselib.bean.BaseModel;

public class UserBean extends BaseModel {
    private String nickname;
    private String headImg;
    private String phone;
    private String points;
    /**
     * Balance, points and commission are strings and are null when missing from the stored JSON.
     */
    private String balance;
    private String accumulated_commission;
    private String invitedCode;
    private String realName;
    private String idCard;
    /**
     * 0 when no trade password is set, 1 when one is.
     */
    private int tradePassword;
    private int prove_two;
    private int referUserId;
    /**
     * Null when the JSON lacks it, so badge code must check it before reading counts.
     */
    private OrderSumBean order_sum;

    public String getNickname() {
        return nickname;
    }

    /**
     * Changes only this object; to keep the change, pass the object to
     * UserManager.updateLoginUser.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getPhone() {
        return phone;
    }

    public String getPoints() {
        return points;
    }

    public String getBalance() {
        return balance;
    }

    public String getAccumulated_commission() {
        return accumulated_commission;
    }

    public String getInvitedCode() {
        return invitedCode;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public int getTradePassword() {
        return tradePassword;
    }

    public int getProve_two() {
        return prove_two;
    }

    /**
     * Like the other setters, this does not persist on its own.
     */
    public void setProve_two(int prove_two) {
        this.prove_two = prove_two;
    }

    public int getReferUserId() {
        return referUserId;
    }

    public void setReferUserId(int referUserId) {
        this.referUserId = referUserId;
    }

    public OrderSumBean getOrder_sum() {
        return order_sum;
    }

    /**
     * Order counts per state, shown as badges on the mine screen.
     */
    public static class OrderSumBean extends BaseModel {
        /**
         * Each count reads 0 when its key is missing.
         */
        private int pending_payment;
        private int to_be_shipped;
        private int goods_to_be_received;
        private int to_be_evaluated;
        private int customer_service;

        public int getPending_payment() {
            return pending_payment;
        }

        public int getTo_be_shipped() {
            return to_be_shipped;
        }

        public int getGoods_to_be_received() {
            return goods_to_be_received;
        }

        public int getTo_be_evaluated() {
            return to_be_evaluated;
        }

        public int getCustomer_service() {
            return customer_service;
        }
    }
}
