/*
 * Holds one order record as a flat set of private fields, covering line items, prices and
 * discounts, receiver address, refund details, and group or bargain participation. Every field has
 * a getter that returns it and a setter that stores its argument unchanged. No method computes,
 * checks or converts anything, so any rule about valid values or field combinations is kept by the
 * callers. Fields that are never set keep Java defaults: 0 for numbers, 0.0 for doubles, and null
 * for strings, lists and Object fields. The class declares no constructor, so instances come from
 * the implicit no-argument one and are then filled through the setters.
 */
package com.calrenor.resale.order.bean;

import com.calrenor.resale.goods.bean.GoodSkuBean;
import com.obridor.baselib.bean.BaseModel;
import com.obridor.baselib.common.bean.UserBean;

import java.util.List;

public class OrderBean extends BaseModel {
    /**
     * Dates and times here are plain strings with no parsing or format check, so callers that
     * compare or sort them must parse them first. nnew_time and newTime are separate fields with
     * separate accessors, and setting one leaves the other untouched.
     */
    private String id, orderId, salePrice, productName, skuName, imgPath, nnew_time, newTime, leavimgMessage, createDate, created_time, shippingDate, receiverName, receiverPhone, updated_time, end_time;
    /**
     * Because these fields are typed as Object, they accept any value. A caller must check the
     * runtime type before casting, because a wrong cast fails with ClassCastException in the
     * caller, not in this class.
     */
    private Object updateDate, flag, back_remark, saletype, modeId, singleTotal, approvalstate, expressNum, membersDiscountsId;
    /**
     * These amounts are strings, unlike payment and originTotal, so arithmetic needs a parse
     * first. A null or non-numeric value only fails at that parse.
     */
    private String goodsTotal,
            point2Money,//积分兑换的金额
            voucher2Money, refundno,
            money,//退款金额
            reason;//退款原因
    private String payDate;
    /**
     * If these ints are never set they read 0, and nothing here can tell that apart from an
     * explicit 0.
     */
    private int status,
            userId,
            storeId,
            addressId,
            teamId,
            memberUnionId,//联盟店id
            unionStatus,//联盟店状态
            discount,
            group_number,//分享团的人数
            teamOrderId,
            isResource,
            isDelete;
    /**
     * Held apart from refundway and the refund strings; no code here links them or checks that
     * they agree.
     */
    private int refundOrderType;
    private int group_id;//分享团的id
    /**
     * shippingPrice and discountDenomination are amounts stored as text, and orderType is a string
     * even though most other type codes in this class are ints.
     */
    private String shippingPrice,
            addrProvince,
            addrCity,
            addrArea,
            addrDetail,
            orderType,
            discountDenomination;
    /**
     * The line items of the order. This stays null until setOrdersItem is called, so iterating it
     * before then throws NullPointerException.
     */
    private List<GoodSkuBean> ordersItem;
    /**
     * Both user lists follow the same rule as ordersItem: null until set, and shared by reference
     * rather than copied.
     */
    private List<UserBean> help_bargain;
    private List<UserBean> team_list;
    /**
     * These doubles use binary floating point, so 0.1 + 0.2 gives 0.30000000000000004. Comparing
     * them to the cent needs rounding or BigDecimal first.
     */
    private double payment, originTotal, point_amount;
    /**
     * An int, while originTotal is a double. A caller holding 12.5 must round or truncate it
     * before calling setRealOriginTotal, and truncating gives 12.
     */
    private int realOriginTotal;
    private int shippingType;
    private int points;
    private int productId;
    private int quantity;
    /**
     * read is an int flag with no range check, so any int value is stored as given.
     */
    private int payType, read;
    private int settled;
    private int refund_enable;//是否可以申请退款
    private int isTeam;//是否是分享团
    private int is_aftermarket;
    /**
     * In this group, the province and city carry numeric ids next to the name strings addrProvince
     * and addrCity. Nothing here keeps the ids and names consistent.
     */
    private int addrProvinceId,
            full_cut_id,
            bar_id,//砍價活動id
            refundway,//退款方式
            addrCityId,
            isReorder,//1再次购买
            count;

    /**
     * activity_id, full_cut_id and full_cut_amount are independent fields; setting one does not
     * clear or change the others.
     */
    private int activity_id;
    private String full_cut_amount;
    private int page_count;
    private String refund_end_time;

    /**
     * Returns the stored string as it is; no date parsing or comparison with the current time
     * happens here.
     */
    public String getRefund_end_time() {
        return refund_end_time;
    }

    public void setRefund_end_time(String refund_end_time) {
        this.refund_end_time = refund_end_time;
    }

    /**
     * Reads the double point_amount. This is separate from point2Money, which holds an amount as a
     * string.
     */
    public double getPoint_amount() {
        return point_amount;
    }

    public void setPoint_amount(double point_amount) {
        this.point_amount = point_amount;
    }

    public String getShippingDate() {
        return shippingDate;
    }

    public void setShippingDate(String shippingDate) {
        this.shippingDate = shippingDate;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    /**
     * Returns the stored headcount; it is not derived from team_list.size().
     */
    public int getGroup_number() {
        return group_number;
    }

    public void setGroup_number(int group_number) {
        this.group_number = group_number;
    }

    /**
     * This accessor comes before its field declaration, which Java allows because field order in a
     * class body does not affect access from methods.
     */
    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    /**
     * Declared after its getter and setter; moving it within the class body changes nothing.
     */
    private String finishDate;

    /**
     * Returns the same list object held by the bean, so changes made by the caller show up in the
     * bean.
     */
    public List<UserBean> getTeam_list() {
        return team_list;
    }

    /**
     * Stores the caller's list without copying it, so later edits to that list change this bean
     * too.
     */
    public void setTeam_list(List<UserBean> team_list) {
        this.team_list = team_list;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(String receiveDate) {
        this.receiveDate = receiveDate;
    }

    /**
     * Like finishDate, declared after its accessors with no effect on behaviour.
     */
    private   String   receiveDate;

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    /**
     * goodsTotal is returned as text. A caller that adds it to shippingPrice must parse both
     * first, or the + operator joins the strings, for example "10" + "5" gives "105".
     */
    public String getGoodsTotal() {
        return goodsTotal;
    }

    public void setGoodsTotal(String goodsTotal) {
        this.goodsTotal = goodsTotal;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getRefund_enable() {
        return refund_enable;
    }

    public void setRefund_enable(int refund_enable) {
        this.refund_enable = refund_enable;
    }

    public int getIsTeam() {
        return isTeam;
    }

    public void setIsTeam(int isTeam) {
        this.isTeam = isTeam;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    /**
     * originTotal is a double while goodsTotal is a string. The class does not keep the two in
     * step.
     */
    public double getOriginTotal() {
        return originTotal;
    }

    public void setOriginTotal(double originTotal) {
        this.originTotal = originTotal;
    }

    public int getRealOriginTotal() {
        return realOriginTotal;
    }

    public void setRealOriginTotal(int realOriginTotal) {
        this.realOriginTotal = realOriginTotal;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getShippingPrice() {
        return shippingPrice;
    }

    public void setShippingPrice(String shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public int getShippingType() {
        return shippingType;
    }

    public void setShippingType(int shippingType) {
        this.shippingType = shippingType;
    }

    /**
     * payment is a double and is not computed from the other amounts. Whatever value was last set
     * is returned.
     */
    public double getPayment() {
        return payment;
    }

    public void setPayment(double payment) {
        this.payment = payment;
    }

    /**
     * updateDate is an Object while createDate is a String, so a caller that treats the two the
     * same way must convert updateDate first.
     */
    public Object getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Object updateDate) {
        this.updateDate = updateDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getIsResource() {
        return isResource;
    }

    public void setIsResource(int isResource) {
        this.isResource = isResource;
    }

    public int getSettled() {
        return settled;
    }

    public void setSettled(int settled) {
        this.settled = settled;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getAddrProvince() {
        return addrProvince;
    }

    public void setAddrProvince(String addrProvince) {
        this.addrProvince = addrProvince;
    }

    public String getAddrCity() {
        return addrCity;
    }

    public void setAddrCity(String addrCity) {
        this.addrCity = addrCity;
    }

    public String getAddrArea() {
        return addrArea;
    }

    public void setAddrArea(String addrArea) {
        this.addrArea = addrArea;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public int getAddrProvinceId() {
        return addrProvinceId;
    }

    public void setAddrProvinceId(int addrProvinceId) {
        this.addrProvinceId = addrProvinceId;
    }

    public int getAddrCityId() {
        return addrCityId;
    }

    public void setAddrCityId(int addrCityId) {
        this.addrCityId = addrCityId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getDiscountDenomination() {
        return discountDenomination;
    }

    public void setDiscountDenomination(String discountDenomination) {
        this.discountDenomination = discountDenomination;
    }

    /**
     * Returns whatever object was stored, possibly null. Check its type before casting.
     */
    public Object getMembersDiscountsId() {
        return membersDiscountsId;
    }

    public void setMembersDiscountsId(Object membersDiscountsId) {
        this.membersDiscountsId = membersDiscountsId;
    }

    public String getPoint2Money() {
        return point2Money;
    }

    public void setPoint2Money(String point2Money) {
        this.point2Money = point2Money;
    }

    public String getVoucher2Money() {
        return voucher2Money;
    }

    public void setVoucher2Money(String voucher2Money) {
        this.voucher2Money = voucher2Money;
    }

    /**
     * points is an int count kept separate from the money fields point2Money and point_amount.
     */
    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getMemberUnionId() {
        return memberUnionId;
    }

    public void setMemberUnionId(int memberUnionId) {
        this.memberUnionId = memberUnionId;
    }

    public int getUnionStatus() {
        return unionStatus;
    }

    public void setUnionStatus(int unionStatus) {
        this.unionStatus = unionStatus;
    }

    public String getLeavimgMessage() {
        return leavimgMessage;
    }

    public void setLeavimgMessage(String leavimgMessage) {
        this.leavimgMessage = leavimgMessage;
    }

    /**
     * flag and back_remark return raw Object values and need a type check before use.
     */
    public Object getFlag() {
        return flag;
    }

    public void setFlag(Object flag) {
        this.flag = flag;
    }

    public Object getBack_remark() {
        return back_remark;
    }

    public void setBack_remark(Object back_remark) {
        this.back_remark = back_remark;
    }

    public int getIsReorder() {
        return isReorder;
    }

    public void setIsReorder(int isReorder) {
        this.isReorder = isReorder;
    }

    public Object getModeId() {
        return modeId;
    }

    public void setModeId(Object modeId) {
        this.modeId = modeId;
    }

    public Object getSingleTotal() {
        return singleTotal;
    }

    public void setSingleTotal(Object singleTotal) {
        this.singleTotal = singleTotal;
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

    public Object getApprovalstate() {
        return approvalstate;
    }

    public void setApprovalstate(Object approvalstate) {
        this.approvalstate = approvalstate;
    }

    public Object getSaletype() {
        return saletype;
    }

    public void setSaletype(Object saletype) {
        this.saletype = saletype;
    }

    /**
     * expressNum is an Object, not a String, so code that shows it as text needs String.valueOf or
     * a checked cast.
     */
    public Object getExpressNum() {
        return expressNum;
    }

    public void setExpressNum(Object expressNum) {
        this.expressNum = expressNum;
    }

    public int getRefundOrderType() {
        return refundOrderType;
    }

    public void setRefundOrderType(int refundOrderType) {
        this.refundOrderType = refundOrderType;
    }

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public String getFull_cut_amount() {
        return full_cut_amount;
    }

    public void setFull_cut_amount(String full_cut_amount) {
        this.full_cut_amount = full_cut_amount;
    }

    public int getFull_cut_id() {
        return full_cut_id;
    }

    public void setFull_cut_id(int full_cut_id) {
        this.full_cut_id = full_cut_id;
    }

    public int getIs_aftermarket() {
        return is_aftermarket;
    }

    public void setIs_aftermarket(int is_aftermarket) {
        this.is_aftermarket = is_aftermarket;
    }

    /**
     * count and page_count are plain ints stored as given; neither is computed from the item
     * lists.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public int getTeamOrderId() {
        return teamOrderId;
    }

    public void setTeamOrderId(int teamOrderId) {
        this.teamOrderId = teamOrderId;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    /**
     * Hands back the stored list itself, or null if none was set. Adding or removing through it
     * changes this order's items.
     */
    public List<GoodSkuBean> getOrdersItem() {
        return ordersItem;
    }

    /**
     * Keeps a reference to the given list rather than a copy. A caller that later clears that list
     * also empties this bean's items.
     */
    public void setOrdersItem(List<GoodSkuBean> ordersItem) {
        this.ordersItem = ordersItem;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getBar_id() {
        return bar_id;
    }

    public void setBar_id(int bar_id) {
        this.bar_id = bar_id;
    }

    /**
     * Returns the stored bargain-helper list by reference, or null if none was set.
     */
    public List<UserBean> getHelp_bargain() {
        return help_bargain;
    }

    public void setHelp_bargain(List<UserBean> help_bargain) {
        this.help_bargain = help_bargain;
    }

    public int getRefundway() {
        return refundway;
    }

    public void setRefundway(int refundway) {
        this.refundway = refundway;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRefundno() {
        return refundno;
    }

    public void setRefundno(String refundno) {
        this.refundno = refundno;
    }

    /**
     * The refund amount as text. Parse it before any arithmetic; a null or empty value fails at
     * that parse.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getNewTime() {
        return newTime;
    }

    public void setNewTime(String newTime) {
        this.newTime = newTime;
    }

    /**
     * nnew_time is independent of newTime; callers must read the one their data actually fills.
     */
    public String getNnew_time() {
        return nnew_time;
    }

    public void setNnew_time(String nnew_time) {
        this.nnew_time = nnew_time;
    }
}
