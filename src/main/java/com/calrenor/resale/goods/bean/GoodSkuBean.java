/*
 * Describes one SKU as a plain data holder: product identity, several prices, stock and sales
 * counts, purchase limits and campaign prices, with no logic beyond getters and setters. Alongside
 * the data it carries fields a screen can fill in, such as a selection flag, a float rating,
 * review text and two lists of review pictures. One list holds picker LocalMedia entries and the
 * other holds strings. Unset numeric fields read as 0 and unset objects as null, except payWay and
 * the two picture lists, which start with values.
 */
package com.calrenor.resale.goods.bean;

import com.luck.picture.lib.entity.LocalMedia;
import com.obridor.baselib.bean.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class GoodSkuBean extends BaseModel {

    private int imported_goods;
    private int productType;
    private int productId;
    private String productImg;
    private String productName;
    /**
     * Reached through two accessor pairs, isDefault/setDefault and isIsDefault/setIsDefault. Both
     * read and write this one field, so a change made through either pair is seen by the other.
     */
    private boolean isDefault;
    private int stock;
    /**
     * stock, stock_limit, quantity, salesVolume and flashStock are ints that read 0 until set;
     * nothing here checks quantity against stock or the limits.
     */
    private int stock_limit;
    private int quantity;
    private int salesVolume;
    private int flashStock;
    /**
     * id and skuId are separate fields with their own accessors, and nothing here keeps them
     * equal.
     */
    private int id;
    /**
     * Cost, sale and market prices are strings, so any arithmetic needs parsing first; cash_price,
     * point and point_price further down are doubles instead.
     */
    private String costPrice;
    /**
     * A float, so fractional ratings survive, unlike CommentBean's int mark.
     */
    private float ratNum;
    private String salePrice;
    private String marketPrice;
    private String skuImg;
    private String skuName;
    private String flashPrice;
    private String weight;
    private String volume;
    private String updated_time;
    private String created_time;
    /**
     * Typed Object, as are unionPrice and unionStock, so any value fits, and readers must check
     * its runtime type before casting.
     */
    private Object productCode;
    private String content;
    private int state;
    /**
     * Separate from the point field declared further down; each has its own getter and setter.
     */
    private double points;
    public void setFlashPrice(String flashPrice) {
        this.flashPrice = flashPrice;
    }

    /**
     * false until set, so a freshly built SKU starts unselected.
     */
    private boolean isSelected;
    /**
     * Starts as "1"; only setPayWay changes it, and that setter also accepts null.
     */
    private String payWay = "1";
    private int skuId;
    private int f_id;
    private int onSale;
    /**
     * The pictures picked for the review; starts as an empty list.
     */
    private List<LocalMedia> evaluateImgs = new ArrayList<LocalMedia>();
    private String strEvaluate;
    /**
     * Also starts as an empty list, but of strings. Like evaluateImgs, its setter swaps the
     * reference itself, so passing null removes the empty default.
     */
    private List<String> evaluateStrImgs = new ArrayList<String>();
    /**
     * isRefund, onSale, state and is_effective are ints that read 0 until set.
     */
    private int isRefund;
    private String sku_attribute;
    private String price_type;
    private Object unionPrice;
    private Object unionStock;
    /**
     * A string team price, the same form GroupTeamBean uses for its teamPrice.
     */
    private String teamPrice;
    private int is_effective;//是否有效
    private String imgPath;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Returns the held list itself, so items a caller adds land in this bean.
     */
    public List<String> getEvaluateStrImgs() {
        return evaluateStrImgs;
    }

    public void setEvaluateStrImgs(List<String> evaluateStrImgs) {
        this.evaluateStrImgs = evaluateStrImgs;
    }

    public float getRatNum() {
        return ratNum;
    }

    public void setRatNum(float ratNum) {
        this.ratNum = ratNum;
    }

    public String getStrEvaluate() {
        return strEvaluate;
    }

    public void setStrEvaluate(String strEvaluate) {
        this.strEvaluate = strEvaluate;
    }

    /**
     * Returns the same live list, not a copy, so a screen can add picked media straight into it.
     */
    public List<LocalMedia> getEvaluateImgs() {
        return evaluateImgs;
    }

    /**
     * Replaces the list reference, so lists that callers fetched earlier no longer track this
     * bean.
     */
    public void setEvaluateImgs(List<LocalMedia> evaluateImgs) {
        this.evaluateImgs = evaluateImgs;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getStock_limit() {
        return stock_limit;
    }

    public void setStock_limit(int stock_limit) {
        this.stock_limit = stock_limit;
    }

    public int getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(int salesVolume) {
        this.salesVolume = salesVolume;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getSkuImg() {
        return skuImg;
    }

    public void setSkuImg(String skuImg) {
        this.skuImg = skuImg;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public double getPoints() {
        return points;
    }

    public void setPoints(double points) {
        this.points = points;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getFlashPrice() {
        return flashPrice;
    }

    public int getFlashStock() {
        return flashStock;
    }

    public void setFlashStock(int flashStock) {
        this.flashStock = flashStock;
    }

    public Object getUnionPrice() {
        return unionPrice;
    }

    public void setUnionPrice(Object unionPrice) {
        this.unionPrice = unionPrice;
    }

    public Object getUnionStock() {
        return unionStock;
    }

    public void setUnionStock(Object unionStock) {
        this.unionStock = unionStock;
    }

    public String getTeamPrice() {
        return teamPrice;
    }

    public void setTeamPrice(String teamPrice) {
        this.teamPrice = teamPrice;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public String getUpdated_time() {
        return updated_time;
    }

    public void setUpdated_time(String updated_time) {
        this.updated_time = updated_time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Object getProductCode() {
        return productCode;
    }

    public void setProductCode(Object productCode) {
        this.productCode = productCode;
    }

    /**
     * Reads the same field as isDefault(), so both getters return the same value.
     */
    public boolean isIsDefault() {
        return isDefault;
    }

    /**
     * Same effect as setDefault.
     */
    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getSku_attribute() {
        return sku_attribute;
    }

    public void setSku_attribute(String sku_attribute) {
        this.sku_attribute = sku_attribute;
    }

    /**
     * These three doubles read 0.0 until set, so a zero price cannot be told apart from a missing
     * one.
     */
    private double cash_price;
    private double point;
    private double point_price;

    public double getPoint_price() {
        return point_price;
    }

    public void setPoint_price(double point_price) {
        this.point_price = point_price;
    }

    public double getCash_price() {
        return cash_price;
    }

    public void setCash_price(double cash_price) {
        this.cash_price = cash_price;
    }

    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(int isRefund) {
        this.isRefund = isRefund;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public int getOnSale() {
        return onSale;
    }

    public void setOnSale(int onSale) {
        this.onSale = onSale;
    }

    private int limit_num;// 限购件数（0=不限购）
    private int limit_mode;// 限购模式（1=该商品，2=同类商品）
    private String limit_rank;// 会员等级（ALL，1，2，3 …）

    /**
     * An unset field reads 0, which the note above treats as no limit, so a bean never given this
     * value imposes none.
     */
    public int getLimit_num() {
        return limit_num;
    }

    public void setLimit_num(int limit_num) {
        this.limit_num = limit_num;
    }

    /**
     * Returns 0 when unset, a value outside the 1 and 2 listed above.
     */
    public int getLimit_mode() {
        return limit_mode;
    }

    public void setLimit_mode(int limit_mode) {
        this.limit_mode = limit_mode;
    }

    /**
     * A string rather than an int, so it can hold ALL as well as numeric ranks.
     */
    public String getLimit_rank() {
        return limit_rank;
    }

    public void setLimit_rank(String limit_rank) {
        this.limit_rank = limit_rank;
    }


    private int start_num;// 起售件数

    /**
     * Reads 0 when never set.
     */
    public int getStart_num() {
        return start_num;
    }

    public void setStart_num(int start_num) {
        this.start_num = start_num;
    }

    public int getImported_goods() {
        return imported_goods;
    }

    public void setImported_goods(int imported_goods) {
        this.imported_goods = imported_goods;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public int getF_id() {
        return f_id;
    }

    public void setF_id(int f_id) {
        this.f_id = f_id;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    /**
     * Reads 0 when unset.
     */
    public int getIs_effective() {
        return is_effective;
    }

    public void setIs_effective(int is_effective) {
        this.is_effective = is_effective;
    }
}
