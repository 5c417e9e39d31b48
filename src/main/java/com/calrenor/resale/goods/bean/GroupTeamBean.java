/*
 * Holds one group-order campaign for a product: start and end times as longs, per-member and
 * team-count limits, the number of members needed, a team price, a sale status and join counts.
 * SKU-level team prices appear twice: once as the skus string and once as a list of SkusArrBean id
 * and price pairs. Nothing here keeps the two in step. The class has only getters and setters, so
 * unset ints and longs read 0 and unset objects read null.
 */
package com.calrenor.resale.goods.bean;

import com.obridor.baselib.bean.BaseModel;

import java.util.List;

public class GroupTeamBean extends BaseModel {

    private int id;
    private int productId;
    /**
     * Start and end are longs while createTime is a string, so comparing them needs conversion;
     * the time unit depends on whatever fills them.
     */
    private long startTime;
    private long endTime;
    /**
     * perLimit, maxTeamNum and needNum read 0 when unset; no check here relates needNum to
     * joinMemberNum.
     */
    private int perLimit;
    private int maxTeamNum;
    private int needNum;
    private String teamPrice;
    private int condition;
    private int autoSucceed;
    private String skus;
    private int saleCounts;
    private int status;
    private int joinMemberNum;
    private int isScan;
    private String createTime;
    private int is_home_show;
    private int saleStatus;//拼单商品开售状态1(预售)2(开售)
    private int lastTeamNum;
    /**
     * Null until set, so callers must check before iterating it.
     */
    private List<SkusArrBean> skus_arr;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getPerLimit() {
        return perLimit;
    }

    public void setPerLimit(int perLimit) {
        this.perLimit = perLimit;
    }

    public int getMaxTeamNum() {
        return maxTeamNum;
    }

    public void setMaxTeamNum(int maxTeamNum) {
        this.maxTeamNum = maxTeamNum;
    }

    public int getNeedNum() {
        return needNum;
    }

    public void setNeedNum(int needNum) {
        this.needNum = needNum;
    }

    public String getTeamPrice() {
        return teamPrice;
    }

    public void setTeamPrice(String teamPrice) {
        this.teamPrice = teamPrice;
    }

    public int getLastTeamNum() {
        return lastTeamNum;
    }

    public void setLastTeamNum(int lastTeamNum) {
        this.lastTeamNum = lastTeamNum;
    }

    /**
     * joinMemberNum and lastTeamNum are separate counters; setting one never updates the other.
     */
    public int getJoinMemberNum() {
        return joinMemberNum;
    }

    public void setJoinMemberNum(int joinMemberNum) {
        this.joinMemberNum = joinMemberNum;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getCondition() {
        return condition;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public int getAutoSucceed() {
        return autoSucceed;
    }

    public void setAutoSucceed(int autoSucceed) {
        this.autoSucceed = autoSucceed;
    }

    public String getSkus() {
        return skus;
    }

    public void setSkus(String skus) {
        this.skus = skus;
    }

    public int getSaleCounts() {
        return saleCounts;
    }

    public void setSaleCounts(int saleCounts) {
        this.saleCounts = saleCounts;
    }

    public int getIsScan() {
        return isScan;
    }

    public void setIsScan(int isScan) {
        this.isScan = isScan;
    }

    public int getIs_home_show() {
        return is_home_show;
    }

    public void setIs_home_show(int is_home_show) {
        this.is_home_show = is_home_show;
    }

    /**
     * Returns 0 when unset, which is neither of the two values listed beside the field.
     */
    public int getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(int saleStatus) {
        this.saleStatus = saleStatus;
    }

    public List<SkusArrBean> getSkus_arr() {
        return skus_arr;
    }

    public void setSkus_arr(List<SkusArrBean> skus_arr) {
        this.skus_arr = skus_arr;
    }


    /**
     * Pairs an SKU id with its team price as a string; unlike the outer class, it extends nothing
     * and implements no interface.
     */
    public static class SkusArrBean {

        private int id;
        private String teamPrice;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Kept as a string, matching teamPrice in the outer class and in GoodSkuBean.
         */
        public String getTeamPrice() {
            return teamPrice;
        }

        public void setTeamPrice(String teamPrice) {
            this.teamPrice = teamPrice;
        }
    }
}
