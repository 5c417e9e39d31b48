/*
 * Declares, as abstract void methods, the requests a presenter bound to an IBaseLoadView subtype
 * can start; GoldImpl supplies each one by building a network call. Since nothing is returned,
 * results reach the caller only through what the implementation connects. In GoldImpl that is a
 * single listener given each request's code. Parameter names here sometimes differ from
 * GoldImpl's, for example name versus phone in login, so read the implementation to learn what a
 * value means.
 */
package com.calrenor.resale.base;

import com.calrenor.resale.mine.bean.AddressBean;
import com.luck.picture.lib.entity.LocalMedia;
import com.obridor.baselib.mvp.presenter.impl.BasePresenter;
import com.obridor.baselib.mvp.view.IBaseLoadView;

import java.util.List;
import java.util.Map;

/**
 * Abstract presenter listing every request the app can make. Each method takes the request code
 * first.
 */
public abstract class GoldPresenter<V extends IBaseLoadView> extends BasePresenter<V> {

    /**
     * The first parameter is named requestCode here and code in every other method; both play the
     * same role.
     */
    public abstract void getHomeBanner(int requestCode, String type);

    public abstract void getHomeAct(int code);

    /**
     * GoldImpl treats name as a phone number and refuses any whose trimmed length is not 11,
     * showing a toast instead of sending.
     */
    public abstract void login(int code, String name, String password);

    public abstract void getSmsCode(int code, String phone);

    public abstract void register(int code, String phone,
                                  String password, String verify, String verificationCode, String type);

    public abstract void findPwd(int code, String phone, String verify, String password, String verificationCode, String type);

    public abstract void getRecommedGoods(int code, int page);

    public abstract void getRecommendCate(int code);

    public abstract void getUnreadCount(int code);

    public abstract void getGoodsDetail(int code, int goodsId);

    public abstract void getUserInfo(int code);

    public abstract void getRecommendGuess(int code, int shopId);

    public abstract void getComments(int code, int shopId, int pageIndex, int commentType);

    /**
     * shopId is a String and op an int; GoldImpl forwards op as the type argument of
     * GoldCallManage.collectGoods.
     */
    public abstract void collectGood(int code, String shopId, int op);

    public abstract void bindBankCard(int code, String cardholder, String idCard, String bankName, String openingBank, String bankCard);

    public abstract void getGroupArea(int code, int type);

    public abstract void getSeckillAll(int code, int page);

    /**
     * Declared with page before groupId; GoldImpl reverses the two when it builds the call.
     */
    public abstract void getGroupList(int code, int page, int groupId);

    public abstract void bindInviteCode(int code, String inviteCode);

    public abstract void realAuth(int code, String userName, String idCard);

    public abstract void getActiveTab(int code);

    public abstract void getActiveList(int code, Map<String, String> map);

    public abstract void getGroupTeamList(int code, int productId);

    public abstract void addShopCart(int code, int shopId, int skuId, int shopNum);

    public abstract void getHomeClassify(int code);

    /**
     * In GoldImpl, searchClassify is the keyword string, while classify is the int value.
     */
    public abstract void getSearchDraw(int code, int classify, String searchClassify);

    public abstract void searchData(int code, Map map);

    public abstract void getMsgCenter(int code);

    public abstract void getNoticeDetail(int code, int nid);

    public abstract void getMsgDetail(int code, int page, String type);

    public abstract void updateFile(int code, String path);

    public abstract void updateFiles(int code, List<LocalMedia> files);

    public abstract void updateUserInfo(int code, Map map);

    public abstract void getInfoQuary(int code, Map map);

    public abstract void getDrawTips(int code);

    public abstract void getBankCard(int code);

    public abstract void cashWithDrawal(int code, String bankId, String money, int drawType, String password);


    public abstract void rechargePay(int code, String rechargeNum);

    public abstract void getConfig(int code, String key);

    public abstract void getStatics(int code, int type);

    public abstract void getCustomerManage(int code, int page, String keyword);

    public abstract void getCustomerDetail(int code, int page, int userId, int groupId);

    /**
     * In GoldImpl, a type equal to Contant.QUARY_ADDRESS turns this into the address list request,
     * and bean is not read.
     */
    public abstract void addressOperation(int code, int type, AddressBean bean);

    public abstract void delAddress(int code, int addressId);

    public abstract void changeLoginPwd(int code, String oldPwd, String newPwd);

    public abstract void changePayPwd(int code, String authCode, String newPwd);

    public abstract void getMyCoupon(int code, int type, int page);

    public abstract void getCouponCenter(int code, int cateId, int page);

    public abstract void getCouponTab(int code);

    public abstract void getPayWay(int code);

    public abstract void getFreight(int code, String skuAndNum, int addressId);

    public abstract void confirmOrder(int code, String skuAndNum, int addressId, int couponId, int barId, String remark);

    public abstract void payOrder(int code, String orderId, String payType, String password);

    public abstract void getOrderList(int code, String type, int page);

    public abstract void cancelOrDelOrder(int code, String orderId, boolean isDel);

    public abstract void confirmReceipt(int code, String orderId);

    public abstract void getLogistics(int code, String orderId);

    public abstract void getBargainList(int code, int page);

    public abstract void getBargainingList(int code);

    public abstract void toBargain(int code, int bargainId ,int addressId);

    public abstract void getBargainDetail(int code, int barId);

    public abstract void getOrderDetail(int code, String orderId, boolean isRefund, int productId);

    /**
     * Takes an untyped Object, which GoldImpl hands to GoldCallManage.sendComments without
     * inspecting it.
     */
    public abstract void sendComments(int code, Object object);

    public abstract void applyForRefund(int code, String orderId, String reason, String skuId, String imgs, int refundWay, String desc);

    /**
     * GoldImpl passes the code to the call builder as well as to the request.
     */
    public abstract void getShoppingCart(int code, int page);

    public abstract void shopCartSettings(int code, String mode, String ids, int num);

    /**
     * type is forwarded by GoldImpl as the rule code for GoldCallManage.getRule.
     */
    public abstract void getRules(int code, String type);

    public abstract void getCollect(int code, int type, int page);

    public abstract void delCollect(int code, String id);

    public abstract void getHelpService(int code);

    public abstract void getHelpServiceDetail(int code, int serviceId);

    public abstract void getProductBounds(int code, int productId);

    public abstract void getOrderBounds(int code, String skuAndNum);

    public abstract void saveBounds(int code, int boundsId);

    public abstract void getMsgBroad(int code, int page);

    /**
     * Named senMsgBroad here and in GoldImpl; the call it reaches is GoldCallManage.sendMsgBroad.
     */
    public abstract void senMsgBroad(int code, Map map);

    public abstract void getHelpBargainList(int code, int barId, int page);

    public abstract void helpBargain(int code, int barId);

    public abstract void getBargainSucList(int code, int page);

    public abstract void getRefundHistory(int code, String orderId, String refundId);

    public abstract void cancelRefundGoods(int code, String orderId, String productId);

    public abstract void setRefundExpress(int code, String orderId, String productId, String expressName, String expressNum, String desc);

    public abstract void getMainSetting(int code, String name);

    public abstract void getRuleConfig(int code, String ruleId);

    public abstract void getBuildVersion(int code);

    public abstract void transferToBalance(int code, String money, String pwd);


}
