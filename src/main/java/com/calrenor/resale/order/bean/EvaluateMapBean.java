/*
 * Carries a SKU id with a map of image strings keyed by integers. The map starts empty, and setImg
 * replaces the whole map instead of merging into it.
 */
package com.calrenor.resale.order.bean;

import android.util.ArrayMap;

import com.obridor.baselib.bean.BaseModel;

import java.util.Map;

//以{"1":"1212"}形式入参
public class EvaluateMapBean extends BaseModel {
    int skuId;
    private Map<Integer, String> img=new ArrayMap<>();

    public Map<Integer, String> getImg() {
        return img;
    }

    public void setImg(Map<Integer, String> img) {
        this.img = img;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }
}
