/*
 * Carries one set of statistics: ten scalar totals, with counts as int and amounts as double, and
 * six lists of ValuesBean. StatisticsFragment reads the totals into its ten tiles. It also hands
 * the whole object to the detail screen as an Intent extra, so the lists travel with it. The class
 * holds no logic: each field has a plain getter and setter whose names keep the field's
 * underscores.
 */
package com.calrenor.resale.mine.bean;

import com.calrenor.resale.base.bean.ValuesBean;
import com.obridor.baselib.bean.BaseModel;

import java.util.List;

public class StatisticsBean extends BaseModel {

    /**
     * Counts here are ints, which StatisticsFragment shows with plain concatenation; the double
     * fields go through the double_2 format string instead, so a type change here must be matched
     * there.
     */
    private int get_active;
    private int group_number;
    private double get_cash;
    private double recomme_prize;
    private int prize_number;
    private double get_point;
    /**
     * The six lists share their stems with the six totals whose tiles (items 0 to 5 in
     * StatisticsFragment) open StatisticsDetailActivity; no shown code reads them, they only ride
     * along inside the bean extra.
     */
    private List<ValuesBean> get_active_count;
    private List<ValuesBean> get_cash_count;
    private List<ValuesBean> recomme_prize_count;
    private List<ValuesBean> prize_number_count;
    private List<ValuesBean> group_number_count;
    /**
     * These four totals back tiles 6 to 9, which are not clickable; recharge and cash are hidden
     * when the fragment's type is 0 or 1.
     */
    private int use_active;
    private double recharge;
    private double cash;
    private double use_point;

    public List<ValuesBean> getGroup_number_count() {
        return group_number_count;
    }

    public void setGroup_number_count(List<ValuesBean> group_number_count) {
        this.group_number_count = group_number_count;
    }

    public List<ValuesBean> getGet_cash_count() {
        return get_cash_count;
    }

    public void setGet_cash_count(List<ValuesBean> get_cash_count) {
        this.get_cash_count = get_cash_count;
    }

    public List<ValuesBean> getRecomme_prize_count() {
        return recomme_prize_count;
    }

    public void setRecomme_prize_count(List<ValuesBean> recomme_prize_count) {
        this.recomme_prize_count = recomme_prize_count;
    }

    public List<ValuesBean> getPrize_number_count() {
        return prize_number_count;
    }

    public void setPrize_number_count(List<ValuesBean> prize_number_count) {
        this.prize_number_count = prize_number_count;
    }

    public List<ValuesBean> getGet_point_count() {
        return get_point_count;
    }

    public void setGet_point_count(List<ValuesBean> get_point_count) {
        this.get_point_count = get_point_count;
    }

    /**
     * Declared after its accessors, which makes no difference: the getter returns whatever was
     * last set, or null until then.
     */
    private List<ValuesBean> get_point_count;

    public List<ValuesBean> getGet_active_count() {
        return get_active_count;
    }

    public void setGet_active_count(List<ValuesBean> get_active_count) {
        this.get_active_count = get_active_count;
    }

    public int getGroup_number() {
        return group_number;
    }

    public void setGroup_number(int group_number) {
        this.group_number = group_number;
    }

    public double getGet_cash() {
        return get_cash;
    }

    public void setGet_cash(double get_cash) {
        this.get_cash = get_cash;
    }

    public double getRecomme_prize() {
        return recomme_prize;
    }

    public void setRecomme_prize(double recomme_prize) {
        this.recomme_prize = recomme_prize;
    }

    public int getPrize_number() {
        return prize_number;
    }

    public void setPrize_number(int prize_number) {
        this.prize_number = prize_number;
    }

    public double getGet_point() {
        return get_point;
    }

    public void setGet_point(double get_point) {
        this.get_point = get_point;
    }
    public int getGet_active() {
        return get_active;
    }

    public void setGet_active(int get_active) {
        this.get_active = get_active;
    }

    public int getUse_active() {
        return use_active;
    }

    public void setUse_active(int use_active) {
        this.use_active = use_active;
    }

    public double getRecharge() {
        return recharge;
    }

    public void setRecharge(double recharge) {
        this.recharge = recharge;
    }

    public double getCash() {
        return cash;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public double getUse_point() {
        return use_point;
    }

    public void setUse_point(double use_point) {
        this.use_point = use_point;
    }

}
