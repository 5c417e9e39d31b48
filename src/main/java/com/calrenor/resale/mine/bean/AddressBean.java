/*
 * A mutable delivery address with a getter and setter for each field. Province, city and area are
 * each held twice, as a display name and as a numeric id, so a change must update both halves of
 * the pair.
 */
package com.calrenor.resale.mine.bean;

import com.obridor.baselib.bean.BaseModel;

/**
 * A delivery address.
 */
public class AddressBean extends BaseModel {

    private int id;
    private String receiverName;
    /**
     * The phone is a String, so any leading zeros and separators are kept as entered.
     */
    private String receiverPhone;
    /**
     * A String zip code keeps leading zeros that an int would lose.
     */
    private String zipCode;
    private String addrProvince;
    /**
     * The numeric id travels beside addrProvince; setting only one of the two leaves the pair out
     * of step.
     */
    private int addrProvinceId;
    private String addrCity;
    private int addrCityId;
    private String addrArea;
    private int addrAreaId;
    private String addrDetail;
    /**
     * An int rather than a boolean, so callers compare a number. Its underscore name carries into
     * getIs_default and setIs_default.
     */
    private int is_default;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getAddrProvince() {
        return addrProvince;
    }

    public void setAddrProvince(String addrProvince) {
        this.addrProvince = addrProvince;
    }

    public int getAddrProvinceId() {
        return addrProvinceId;
    }

    public void setAddrProvinceId(int addrProvinceId) {
        this.addrProvinceId = addrProvinceId;
    }

    public String getAddrCity() {
        return addrCity;
    }

    public void setAddrCity(String addrCity) {
        this.addrCity = addrCity;
    }

    public int getAddrCityId() {
        return addrCityId;
    }

    public void setAddrCityId(int addrCityId) {
        this.addrCityId = addrCityId;
    }

    public String getAddrArea() {
        return addrArea;
    }

    public void setAddrArea(String addrArea) {
        this.addrArea = addrArea;
    }

    public int getAddrAreaId() {
        return addrAreaId;
    }

    public void setAddrAreaId(int addrAreaId) {
        this.addrAreaId = addrAreaId;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
