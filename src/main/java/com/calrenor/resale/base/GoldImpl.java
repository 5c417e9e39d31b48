package com.calrenor.resale.base;

import android.util.ArrayMap;
import android.util.Log;

import com.calrenor.resale.mine.bean.AddressBean;
import com.luck.picture.lib.entity.LocalMedia;
import com.obridor.baselib.common.base.net.netunti.BeanNetUnit;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.net.netlisenter.NetBeanListener;

import java.util.List;
import java.util.Map;

/**
 * Presenter that turns each call into one network request built by GoldCallManage and sent through
 * a new BeanNetUnit. Every request reports to the one listener given at construction, and the int
 * code passed to each method travels with the request to that listener. No method checks its
 * arguments except login and addressOperation.
 */
public class GoldImpl extends GoldPresenter<IBaseLoadView> {

    /**
     * Holds only the most recently started request. Every method overwrites it, so cancelBiz can
     * reach that one request and no earlier one that may still be running.
     */
    BeanNetUnit unit;
    NetBeanListener listener;

    /**
     * The listener is stored as given, with no null check, and is shared by every request this
     * instance makes.
     */
    public GoldImpl( NetBeanListener listener) {
        this.listener = listener;
    }

    @Override
    public void cancelBiz() {
        // Cancels only what unit points at now, which is the last request started here.
        cancelRequest(unit);
    }

    @Override
    public void getHomeBanner(int code, String position) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getHomeBanner(position)).request(code, listener);
    }

    @Override
    public void getHomeAct(int code) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getActImg()).request(code, listener);

    }

    @Override
    public void login(int code, String phone, String loginPassword) {
        // Only the length is checked, and trim is used just for that check, so the untrimmed phone
        // is what gets sent. A null phone throws NullPointerException here.
        if (phone.trim().length() != 11) {
            // On a failed check the message goes to the view as a toast and no request starts.
            // Unit keeps its previous request and the listener gets no callback for this code.
            v.toast("请填写正确手机号");
            return;
        }
        unit = new BeanNetUnit().setCall(GoldCallManage.login(phone, loginPassword)).request(code, listener);
    }

    @Override
    public void getSmsCode(int code, String phone) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getSmsCode(phone)).request(code, listener);
    }

    @Override
    public void register(int code, String phone, String password, String confirmPassword, String smsCode, String inviteCode) {
        // Unlike login, nothing is checked here; all five strings are forwarded in the order
        // received.
        unit = new BeanNetUnit().setCall(GoldCallManage.register(phone, password, confirmPassword, smsCode, inviteCode)).request(code, listener);
    }

    @Override
    public void findPwd(int code, String phone, String password, String confirmPassword, String smsCode,String type) {
        unit = new BeanNetUnit().setCall(GoldCallManage.findPwd(phone, password, confirmPassword, smsCode,type)).request(code, listener);
    }

    @Override
    public void getRecommedGoods(int code, int classify) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getRecommendGoods(classify)).request(code, listener);
    }

    @Override
    public void getRecommendCate(int code) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getRecommendCate()).request(code, listener);
    }

    @Override
    public void getUnreadCount(int code) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getUnreadCount()).request(code, listener);
    }

    @Override
    public void getGoodsDetail(int code, int goodsId) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getGoodsDetail(goodsId)).request(code, listener);
    }

    @Override
    public void getUserInfo(int code) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getUserInfo()).request(code, listener);
    }

    @Override
    public void getRecommendGuess(int code, int goodId) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getRecommendGuess(goodId)).request(code, listener);
    }

    @Override
    public void getComments(int code, int goodId, int pageNum, int pageSize) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getComments(goodId, pageNum, pageSize)).request(code, listener);
    }

    @Override
    public void collectGood(int code, String goodId, int type) {
        unit = new BeanNetUnit().setCall(GoldCallManage.collectGoods(goodId, type)).request(code, listener);
    }

    @Override
    public void bindBankCard(int code, String bankName, String bankAccount, String id, String openingBank, String bankCard) {
        // Keys follow argument position, not parameter names. The second argument is sent as
        // cardholder, the third as idCard and the fourth as bankName. Callers must pass values in
        // that order.
        Map<String, String> map = new ArrayMap<>();
        map.put("cardholder",bankName);
        map.put("idCard",bankAccount);
        map.put("bankName",id);
        map.put("openingBank",openingBank);
        map.put("bankCard",bankCard);
        unit = new BeanNetUnit().setCall(GoldCallManage.bindBank(map)).request(code, listener);
    }

    @Override
    public void getGroupArea(int code, int areaId) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getGroupArea(areaId)).request(code, listener);
    }

    @Override
    public void getSeckillAll(int code, int areaId) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getSeckillAll(areaId)).request(code, listener);
    }

    @Override
    public void getGroupList(int code, int areaId, int type) {
        // The call takes type first and areaId second, the reverse of this method's parameters.
        unit = new BeanNetUnit().setCall(GoldCallManage.getGroupList(type, areaId)).request(code, listener);
    }

    @Override
    public void bindInviteCode(int code, String inviteCode) {
        unit = new BeanNetUnit().setCall(GoldCallManage.bindInviteCode(inviteCode)).request(code, listener);
    }

    @Override
    public void realAuth2(int code, String userName, String idCard) {
        unit = new BeanNetUnit().setCall(GoldCallManage.realAuth2(userName, idCard)).request(code, listener);
    }

    @Override
    public void getActiveTab(int code) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getActiveTab()).request(code, listener);
    }

    @Override
    public void getActiveList(int code, Map<String, String> map) {
        // The map goes to the call unchanged; its keys are the request fields.
        unit = new BeanNetUnit().setCall(GoldCallManage.getActiveList(map)).request(code, listener);
    }

    @Override
    public void getGroupTeamList(int code, int groupId) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getGroupTeamList(groupId)).request(code, listener);
    }

    @Override
    public void addShopCart(int code, int goodId, int skuId, int num) {
        unit = new BeanNetUnit().setCall(GoldCallManage.addShopCart(goodId, skuId, num)).request(code, listener);

    }

    @Override
    public void getHomeClassify(int code) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getHomeClassify()).request(code, listener);
    }

    @Override
    public void getSearchDraw(int code, int classify, String keyword) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getSearchDraw(classify, keyword)).request(code, listener);

    }

    @Override
    public void searchData(int code, Map map) {
        unit = new BeanNetUnit().setCall(GoldCallManage.searchData(map)).request(code, listener);

    }

    @Override
    public void getMsgCenter(int code) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getMsgCenter()).request(code, listener);
    }

    @Override
    public void getNoticeDetail(int code, int nid) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getNoticeDetail(nid)).request(code, listener);
    }

    @Override
    public void getMsgDetail(int code, int id, String classify) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getMsgDetail(id, classify)).request(code, listener);
    }

    @Override
    public void updateFile(int code, String path) {
        unit = new BeanNetUnit().setCall(GoldCallManage.updateFile(path)).request(code, listener);

    }

    @Override
    public void updateFiles(int code, List<LocalMedia> medias) {
        unit = new BeanNetUnit().setCall(GoldCallManage.updateFiles(medias)).request(code, listener);

    }

    @Override
    public void updateUserInfo(int code, Map map) {
        unit = new BeanNetUnit().setCall(GoldCallManage.updateUserInfo(map)).request(code, listener);

    }

    @Override
    public void getInfoQuary(int code, Map map) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getInfoQuary(map)).request(code, listener);
    }

    @Override
    public void getDrawTips(int code) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getDrawTip()).request(code, listener);

    }

    @Override
    public void getBankCard(int code) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getBankCards()).request(code, listener);

    }

    @Override
    public void cashWithDrawal(int code, String bankId, String password, int drawType, String money) {
        unit = new BeanNetUnit().setCall(GoldCallManage.cashWithDrawal(bankId, password, drawType, money)).request(code, listener);
    }

    @Override
    public void rechargePay(int code, String money) {
        unit = new BeanNetUnit().setCall(GoldCallManage.rechargePay(money)).request(code, listener);
    }

    @Override
    public void getConfig(int code, String clientId) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getConfig(clientId)).request(code, listener);

    }

    @Override
    public void getStatics(int code, int day) {
        // The call is named getStatistics; day is forwarded unchanged.
        unit = new BeanNetUnit().setCall(GoldCallManage.getStatistics(day)).request(code, listener);

    }

    @Override
    public void getCustomerManage(int code, int day, String def) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getCustomManage(day, def)).request(code, listener);

    }

    @Override
    public void getCustomerDetail(int code, int customerId, int page_index, int page_limit) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getCustomDetail(customerId, page_index, page_limit)).request(code, listener);

    }

    @Override
    public void addressOperation(int code, int addressid, AddressBean bean) {
        // An addressid of 4 is not forwarded as an id. It selects the address list request, and
        // bean is ignored.
        if (addressid == 4) {
            unit = new BeanNetUnit().setCall(GoldCallManage.getAddressList()).request(code, listener);
            return;
        }
        // Every other value is forwarded together with bean, which may be used by the call.
        unit = new BeanNetUnit().setCall(GoldCallManage.addressOperation(addressid, bean)).request(code, listener);

    }

    @Override
    public void delAddress(int code, int addressid) {
        unit = new BeanNetUnit().setCall(GoldCallManage.delAddress(addressid)).request(code, listener);

    }

    @Override
    public void changeLoginPwd(int code, String oldPwd, String newPwd) {
        unit = new BeanNetUnit().setCall(GoldCallManage.changeLoginPsd(oldPwd, newPwd)).request(code, listener);

    }

    @Override
    public void changePayPwd(int code, String oldPwd, String newPwd) {
        unit = new BeanNetUnit().setCall(GoldCallManage.changePayPsd(oldPwd, newPwd)).request(code, listener);

    }

    @Override
    public void getMyCoupon(int code, int pageNum, int pageSize) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getMyCoupon(pageNum, pageSize)).request(code, listener);

    }

    @Override
    public void getCouponCenter(int code, int pageNum, int pageSize) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getCouponCenter(pageNum, pageSize)).request(code, listener);

    }

    @Override
    public void getCouponTab(int code) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getCouponTab()).request(code, listener);

    }

    @Override
    public void getPayWay(int code) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getPayWays()).request(code, listener);

    }

    @Override
    public void getFreight(int code, String areaId, int shopId) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getFreight(areaId, shopId)).request(code, listener);

    }

    @Override
    public void confirmOrder(int code, String goodId, int addressId, int couponId, int payType, String remark) {
        unit = new BeanNetUnit().setCall(GoldCallManage.confirmOrder(goodId, addressId, couponId, payType, remark)).request(code, listener);

    }

    @Override
    public void payOrder(int code, String orderId, String password, String payType) {
        unit = new BeanNetUnit().setCall(GoldCallManage.payOrder(orderId, password, payType)).request(code, listener);

    }

    @Override
    public void getOrderList(int code, String orderType, int orderState) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getOrderList(orderType, orderState)).request(code, listener);

    }

    @Override
    public void cancelOrDelOrder(int code, String orderId, boolean isCancel) {
        unit = new BeanNetUnit().setCall(GoldCallManage.cancelOrDelOrder(orderId, isCancel)).request(code, listener);

    }

    @Override
    public void confirmReceipt(int code, String orderId) {
        unit = new BeanNetUnit().setCall(GoldCallManage.confirmReceipt(orderId)).request(code, listener);

    }

    @Override
    public void getLogistics(int code, String logisticsId) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getLogistics(logisticsId)).request(code, listener);

    }

    @Override
    public void getBargainList(int code, int type) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getBargainList(type)).request(code, listener);

    }

    @Override
    public void getBargainingList(int code) {
        // Logs the request code at error level on every call.
        Log.e("---","--------------code "+code);
        unit = new BeanNetUnit().setCall(GoldCallManage.getBargainDoingList()).request(code, listener);

    }

    @Override
    public void toBargain(int code, int goodId, int skuId) {
        unit = new BeanNetUnit().setCall(GoldCallManage.toBargain(goodId,skuId)).request(code, listener);

    }

    @Override
    public void getBargainDetail(int code, int type) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getBargainDetail(type)).request(code, listener);

    }

    @Override
    public void getOrderDetail(int code, String orderType, boolean isOnlyGoods, int shippingType) {
        // The boolean is forwarded to the call as isOnlyGoods.
        unit = new BeanNetUnit().setCall(GoldCallManage.getOrderDetail(orderType, isOnlyGoods, shippingType)).request(code, listener);
    }

    @Override
    public void sendComments(int code, Object object) {
        unit = new BeanNetUnit().setCall(GoldCallManage.sendComments(object)).request(code, listener);
    }

    @Override
    public void applyForRefund(int code, String orderId, String content, String reason, String orderGoodsId, int num, String images) {
        unit = new BeanNetUnit().setCall(GoldCallManage.applyForRefund(orderId, content, reason, orderGoodsId, num, images)).request(code, listener);
    }

    @Override
    public void getShoppingCart(int code, int type) {
        // The request code is also passed into the call itself, so it affects what is requested as
        // well as how the answer is routed.
        unit = new BeanNetUnit().setCall(GoldCallManage.getShoppingCartList(code, type)).request(code, listener);
    }

    @Override
    public void shopCartSettings(int code, String shopCartId, String numid, int type) {
        unit = new BeanNetUnit().setCall(GoldCallManage.shopCartSettings(shopCartId, numid, type)).request(code, listener);
    }

    @Override
    public void getRules(int code, String ruleCode) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getRule(ruleCode)).request(code, listener);
    }

    @Override
    public void getCollect(int code, int pageNum, int pageSize) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getCollect(pageNum, pageSize)).request(code, listener);
    }

    @Override
    public void delCollect(int code, String id) {
        unit = new BeanNetUnit().setCall(GoldCallManage.delCollect(id)).request(code, listener);
    }

    @Override
    public void getHelpService(int code) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getHelpService()).request(code, listener);
    }

    @Override
    public void getHelpServiceDetail(int code, int serviceId) {
        // Same call name as getHelpService, but this overload takes the service id.
        unit = new BeanNetUnit().setCall(GoldCallManage.getHelpService(serviceId)).request(code, listener);
    }

    @Override
    public void getProductBounds(int code, int productId) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getProductBounds(productId)).request(code, listener);
    }

    @Override
    public void getOrderBounds(int code, String orderId) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getOrderBounds(orderId)).request(code, listener);
    }

    @Override
    public void saveBounds(int code, int boundsId) {
        unit = new BeanNetUnit().setCall(GoldCallManage.saveBounds(boundsId)).request(code, listener);
    }

    @Override
    public void getMsgBroad(int code, int page) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getMsgBroad(page)).request(code, listener);
    }

    @Override
    public void senMsgBroad(int code, Map map) {
        unit = new BeanNetUnit().setCall(GoldCallManage.sendMsgBroad(map)).request(code, listener);
    }

    @Override
    public void getHelpBargainList(int code, int level, int orderId) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getHelpBargainList(level, orderId)).request(code, listener);
    }

    @Override
    public void helpBargain(int code, int id) {
        unit = new BeanNetUnit().setCall(GoldCallManage.helpBargain(id)).request(code, listener);
    }

    @Override
    public void getBargainSucList(int code, int type) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getBargainSucList(type)).request(code, listener);
    }

    @Override
    public void getRefundHistory(int code, String orderId, String productId) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getRefundHistory(orderId, productId)).request(code, listener);
    }

    @Override
    public void cancelRefundGoods(int code, String refundId, String refundStatus) {
        unit = new BeanNetUnit().setCall(GoldCallManage.cancelRefundGoods(refundId, refundStatus)).request(code, listener);
    }

    @Override
    public void setRefundExpress(int code, String refundId, String orderGoodsId, String express, String outTimes, String px) {
        unit = new BeanNetUnit().setCall(GoldCallManage.setRefundExpress(refundId, orderGoodsId, express, outTimes, px)).request(code, listener);
    }

    @Override
    public void getMainSetting(int code, String mainId) {
        unit = new BeanNetUnit().setCall(GoldCallManage.mainSetting(mainId)).request(code, listener);
    }

    @Override
    public void getRuleConfig(int code, String ruleId) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getRuleConfig(ruleId)).request(code, listener);
    }

    @Override
    public void getBuildVersion(int code) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getBuildVersion()).request(code, listener);
    }

    @Override
    public void transferToBalance(int code, String money, String pwd) {
        unit = new BeanNetUnit().setCall(GoldCallManage.transferToBalance(money, pwd)).request(code, listener);

    }


}
