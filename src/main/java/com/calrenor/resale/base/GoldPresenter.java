package com.calrenor.resale.base;

import com.calrenor.resale.mine.bean.AddressBean;
import com.luck.picture.lib.entity.LocalMedia;
import com.obridor.baselib.mvp.presenter.impl.BasePresenter;
import com.obridor.baselib.mvp.view.IBaseLoadView;

import java.util.List;
import java.util.Map;

/**
 * Abstract presenter listing every request the app can make. Each method takes the request code
 * first. Overrides match by position and type only, so the parameter names here need not describe
 * what an implementation does with each argument. GoldImpl uses different names and meanings for
 * several of them, so read the implementation for each argument.
 */
public abstract class GoldPresenter<V extends IBaseLoadView> extends BasePresenter<V> {

    public abstract void getHomeBanner(int requestCode, String bannerId);

    public abstract void getHomeAct(int code);

    /**
     * GoldImpl rejects a first string that is not 11 characters after trimming, and then sends no
     * request.
     */
    public abstract void login(int code, String name, String password);

    public abstract void getSmsCode(int code, String phone);

    /**
     * GoldImpl reads these five strings as phone, password, confirmPassword, smsCode and
     * inviteCode, in that order.
     */
    public abstract void register(int code, String name,
                                  String confirmPassword, String password, String phone, String smsCode);

    /**
     * GoldImpl reads these as phone, password, confirmPassword, smsCode and type.
     */
    public abstract void findPwd(int code, String name, String sms, String password, String code2, String smsCode);

    public abstract void getRecommedGoods(int code, int classifyId);

    public abstract void getRecommendCate(int code);

    public abstract void getUnreadCount(int code);

    public abstract void getGoodsDetail(int code, int type);

    public abstract void getUserInfo(int code);

    public abstract void getRecommendGuess(int code, int shopId);

    public abstract void getComments(int code, int shopId, int pageIndex, int pageSize);

    public abstract void collectGood(int code, String shopId, int op);

    /**
     * GoldImpl sends the second argument as cardholder, the third as idCard, the fourth as
     * bankName, then openingBank and bankCard.
     */
    public abstract void bindBankCard(int code, String cardId, String bankName, String bindKCardId, String bindKName, String bindBankNo);

    public abstract void getGroupArea(int code, int location);

    public abstract void getSeckillAll(int code, int classify);

    /**
     * GoldImpl treats the second int as areaId and the third as type.
     */
    public abstract void getGroupList(int code, int state, int smid);

    public abstract void bindInviteCode(int code, String invinteCordId);

    public abstract void realAuth2(int code, String cardName, String cardNo);

    public abstract void getActiveTab(int code);

    public abstract void getActiveList(int code, Map<String, String> map);

    public abstract void getGroupTeamList(int code, int teamId);

    public abstract void addShopCart(int code, int shopId, int skuId, int shopNum);

    public abstract void getHomeClassify(int code);

    public abstract void getSearchDraw(int code, int classify, String searchClassify);

    public abstract void searchData(int code, Map map);

    public abstract void getMsgCenter(int code);

    public abstract void getNoticeDetail(int code, int nid);

    public abstract void getMsgDetail(int code, int op, String code2);

    public abstract void updateFile(int code, String files);

    public abstract void updateFiles(int code, List<LocalMedia> files);

    public abstract void updateUserInfo(int code, Map map);

    public abstract void getInfoQuary(int code, Map map);

    public abstract void getDrawTips(int code);

    public abstract void getBankCard(int code);

    /**
     * GoldImpl reads these as bankId, password, drawType and money.
     */
    public abstract void cashWithDrawal(int code, String bankCardId, String cardNo, int tempType, String remark);


    public abstract void rechargePay(int code, String rechargeNum);

    public abstract void getConfig(int code, String key);

    public abstract void getStatics(int code, int days);

    /**
     * GoldImpl forwards these as day and def.
     */
    public abstract void getCustomerManage(int code, int page, String page_size);

    public abstract void getCustomerDetail(int code, int customerId, int page_index, int page_limit);

    /**
     * In GoldImpl the int selects the operation. A value of 4 requests the address list and
     * ignores the bean.
     */
    public abstract void addressOperation(int code, int total, AddressBean count);

    public abstract void delAddress(int code, int addressId);

    public abstract void changeLoginPwd(int code, String oldPwd, String oPwd);

    public abstract void changePayPwd(int code, String oldPwd, String oPwd);

    /**
     * GoldImpl forwards the two ints as pageNum and pageSize.
     */
    public abstract void getMyCoupon(int code, int status, int useStatus);

    /**
     * GoldImpl also forwards these as pageNum and pageSize.
     */
    public abstract void getCouponCenter(int code, int couponClassify, int couponStatus);

    public abstract void getCouponTab(int code);

    public abstract void getPayWay(int code);

    public abstract void getFreight(int code, String cityId, int shopId);

    public abstract void confirmOrder(int code, String list, int addressId, int couponId, int pay, String remark);

    public abstract void payOrder(int code, String orderId, String password, String identify);

    public abstract void getOrderList(int code, String orderId, int classify);

    public abstract void cancelOrDelOrder(int code, String orderId, boolean isCancel);

    public abstract void confirmReceipt(int code, String orderId);

    public abstract void getLogistics(int code, String orderId);

    public abstract void getBargainList(int code, int type);

    public abstract void getBargainingList(int code);

    public abstract void toBargain(int code, int shopId ,int skuId);

    public abstract void getBargainDetail(int code, int shopId);

    /**
     * GoldImpl forwards the boolean as isOnlyGoods.
     */
    public abstract void getOrderDetail(int code, String orderId, boolean useRSA, int shippingType);

    public abstract void sendComments(int code, Object object);

    public abstract void applyForRefund(int code, String orderId, String content, String reason, String orderGoodsId, int num, String images);

    public abstract void getShoppingCart(int code, int type);

    public abstract void shopCartSettings(int code, String shopCartId, String numid, int type);

    public abstract void getRules(int code, String type);

    public abstract void getCollect(int code, int pageNum, int pageSize);

    public abstract void delCollect(int code, String id);

    public abstract void getHelpService(int code);

    public abstract void getHelpServiceDetail(int code, int serviceId);

    public abstract void getProductBounds(int code, int productId);

    public abstract void getOrderBounds(int code, String orderId);

    public abstract void saveBounds(int code, int boundsId);

    public abstract void getMsgBroad(int code, int page);

    public abstract void senMsgBroad(int code, Map map);

    public abstract void getHelpBargainList(int code, int level, int orderId);

    public abstract void helpBargain(int code, int shopId);

    public abstract void getBargainSucList(int code, int goodId);

    public abstract void getRefundHistory(int code, String orderId, String productOrderId);

    public abstract void cancelRefundGoods(int code, String orderId, String refundStatus);

    public abstract void setRefundExpress(int code, String refundId, String orderGoodsId, String express, String outTimes, String px);

    public abstract void getMainSetting(int code, String mainId);

    public abstract void getRuleConfig(int code, String ruleId);

    public abstract void getBuildVersion(int code);

    public abstract void transferToBalance(int code, String money, String pwd);


}
