/*
 * Models one product through read-only getters, and the same type serves both list rows and full
 * details. Any field absent from the data keeps the Java default: null for objects and lists, 0
 * for numbers. Campaign data sits in nested beans for bargain, group buy, limit discount and
 * promotion. These sit next to flat fields such as act_price and act_stock, so callers choose
 * which to read. The nested types implement Serializable.
 */
package com.calrenor.resale.goods.bean;

import com.calrenor.resale.home.bean.BannerBean;
import com.calrenor.resale.mine.bean.CouponBean;
import com.obridor.baselib.bean.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * A product: list row and detail with its SKUs, attributes and campaign data.
 */
public class GoodsBean extends BaseModel {

    /**
     * id and productId are separate fields, and neither is derived from the other.
     */
    private int id;
    private int productId;
    private String productName;
    private String productImg;
    private String videoPath;
    /**
     * productType, imported_goods and hasSKU are plain ints rather than booleans, so checks on
     * them compare numbers.
     */
    private int productType;
    private int imported_goods;
    private int hasSKU;
    private String tagname;
    private String color;
    /**
     * Price fields mix types. salePrice, point, point_price and cash_price are doubles, while
     * marketPrice and act_price are strings. Comparing one kind with the other means parsing the
     * strings first.
     */
    private double salePrice;
    private String marketPrice;
    private String act_price;
    private double point;
    private double point_price;
    private double cash_price;
    /**
     * act_stock appears both here and in LimitDiscountBean. They are separate fields, and this
     * class does not sync them.
     */
    private int stock;
    private int act_stock;
    private int sales_volume;
    /**
     * praise and total_comment are strings, while sales_volume is an int.
     */
    private String praise;
    private String total_comment;
    private int group_number;
    /**
     * start_time and end_time are strings here and in GroupBuyBean and LimitDiscountBean, but
     * BargainInfoBean holds end_time as a long.
     */
    private String start_time;
    private String end_time;
    /**
     * collection and shopping_cart are ints, not booleans.
     */
    private int collection;
    private int shopping_cart;
    private String promotion;
    private String guarantee;
    /**
     * banners and content both hold BannerBean entries.
     */
    private List<BannerBean> banners;
    private List<BannerBean> content;
    private List<AttributeBean> attribute;
    /**
     * sku and attribute are independent lists; nothing in this class links a SKU to the attribute
     * values that pick it.
     */
    private List<GoodSkuBean> sku;
    private BargainInfoBean bargain_info;
    private GroupBuyBean group_buy;
    private LimitDiscountBean limit_discount;
    private PromotionDetailBean promotion_detail;
    /**
     * guarantee_detail is a GoodsItemBean, a labelled list of title and content pairs, while
     * guarantee is a plain string.
     */
    private GoodsItemBean guarantee_detail;

    public int getId() {
        return id;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public int getProductType() {
        return productType;
    }

    public int getImported_goods() {
        return imported_goods;
    }

    public int getHasSKU() {
        return hasSKU;
    }

    public String getTagname() {
        return tagname;
    }

    public String getColor() {
        return color;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getAct_price() {
        return act_price;
    }

    public double getPoint() {
        return point;
    }

    public double getPoint_price() {
        return point_price;
    }

    public double getCash_price() {
        return cash_price;
    }

    public int getStock() {
        return stock;
    }

    public int getAct_stock() {
        return act_stock;
    }

    public int getSales_volume() {
        return sales_volume;
    }

    public String getPraise() {
        return praise;
    }

    public String getTotal_comment() {
        return total_comment;
    }

    public int getGroup_number() {
        return group_number;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getCollection() {
        return collection;
    }

    public int getShopping_cart() {
        return shopping_cart;
    }

    public String getPromotion() {
        return promotion;
    }

    public String getGuarantee() {
        return guarantee;
    }

    public List<BannerBean> getBanners() {
        return banners;
    }

    public List<BannerBean> getContent() {
        return content;
    }

    public List<AttributeBean> getAttribute() {
        return attribute;
    }

    public List<GoodSkuBean> getSku() {
        return sku;
    }

    public BargainInfoBean getBargain_info() {
        return bargain_info;
    }

    public GroupBuyBean getGroup_buy() {
        return group_buy;
    }

    public LimitDiscountBean getLimit_discount() {
        return limit_discount;
    }

    public PromotionDetailBean getPromotion_detail() {
        return promotion_detail;
    }

    public GoodsItemBean getGuarantee_detail() {
        return guarantee_detail;
    }

    /**
     * Implements Serializable, so an instance can travel on its own in an Intent extra or a
     * Bundle.
     */
    public static class BargainInfoBean implements Serializable {

        private int id;
        private int bar_id;
        private String act_price;
        private String cur_price;
        private int bargain_count;
        /**
         * current_end_time is an int while end_time is a long; they are separate values.
         */
        private int current_end_time;
        private long end_time;

        public int getId() {
            return id;
        }

        public int getBar_id() {
            return bar_id;
        }

        public String getAct_price() {
            return act_price;
        }

        public String getCur_price() {
            return cur_price;
        }

        public int getBargain_count() {
            return bargain_count;
        }

        public int getCurrent_end_time() {
            return current_end_time;
        }

        public long getEnd_time() {
            return end_time;
        }
    }

    public static class GroupBuyBean implements Serializable {

        private String start_time;
        private String end_time;

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }

    public static class LimitDiscountBean implements Serializable {

        /**
         * act_point is a string here, unlike the double point in PromotionDetailBean.
         */
        private String act_point;
        private int act_stock;
        private String start_time;
        private String end_time;

        public String getAct_point() {
            return act_point;
        }

        public int getAct_stock() {
            return act_stock;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }

    public static class PromotionDetailBean implements Serializable {

        private double point;
        /**
         * Holds CouponBean entries for the promotion's bonuses.
         */
        private List<CouponBean> bonus_list;

        public double getPoint() {
            return point;
        }

        public List<CouponBean> getBonus_list() {
            return bonus_list;
        }
    }
}
