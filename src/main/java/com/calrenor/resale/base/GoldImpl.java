/*
 * Turns each abstract request into a network call. Each method asks GoldCallManage for a call
 * object, wraps it in a new BeanNetUnit, and calls request with the caller's int code and the
 * listener given at construction. Results come back through that shared listener, since every
 * method returns void. The unit field is replaced by every request, so cancelBiz only reaches the
 * newest one. Only login and addressOperation branch before building a call: login checks the
 * phone length, and addressOperation may switch to the address list request.
 */
package com.calrenor.resale.base;

import android.util.ArrayMap;
import android.util.Log;

import com.calrenor.resale.mine.bean.AddressBean;
import com.calrenor.resale.util.Contant;
import com.luck.picture.lib.entity.LocalMedia;
import com.obridor.baselib.common.base.net.netunti.BeanNetUnit;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.net.netlisenter.NetBeanListener;

import java.util.List;
import java.util.Map;

public class GoldImpl extends GoldPresenter<IBaseLoadView> {

    /**
     * Holds the BeanNetUnit returned by the most recent request. Each request method replaces it,
     * so earlier units are no longer referenced here. It stays null until the first request is
     * made.
     */
    BeanNetUnit unit;
    /**
     * The one listener set by the constructor. Every request in this class passes it to request()
     * together with the caller's code, so this one object receives the results of all of them.
     */
    NetBeanListener listener;

    /**
     * Takes only the listener and makes no request. A null listener is stored as given and passed
     * on to every later request.
     */
    public GoldImpl( NetBeanListener listener) {
        this.listener = listener;
    }

    @Override
    public void cancelBiz() {
        // Passes whatever unit was stored last to cancelRequest. After two requests in a row only
        // the second is targeted, and before any request the value passed is null.
        cancelRequest(unit);
    }

    @Override
    public void getHomeBanner(int code, String type) {
        // Every request method follows this pattern. GoldCallManage builds the call from the
        // arguments, a fresh BeanNetUnit takes it through setCall, and request(code, listener) is
        // called on it. The returned unit is kept in the field for cancelBiz.
        unit = new BeanNetUnit().setCall(GoldCallManage.getHomeBanner(type)).request(code, listener);
    }

    @Override
    public void getHomeAct(int code) {
        // Maps to GoldCallManage.getActImg, and takes no argument besides the code.
        unit = new BeanNetUnit().setCall(GoldCallManage.getActImg()).request(code, listener);

    }

    @Override
    public void login(int code, String phone, String loginPassword) {
        // The length test runs on the trimmed phone, but the phone is sent untrimmed, so "
        // 12345678901 " passes with its spaces. A 10- or 12-character number stops here with a
        // toast on v; no request is made and unit keeps its old value. A null phone throws at this
        // line.
        if (phone.trim().length() != 11) {
            v.toast("请填写正确手机号");
            return;
        }
        // The password is forwarded with no check in this class.
        unit = new BeanNetUnit().setCall(GoldCallManage.login(phone, loginPassword)).request(code, listener);
    }

    @Override
    public void getSmsCode(int code, String phone) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getSmsCode(phone)).request(code, listener);
    }

    @Override
    public void register(int code, String phone, String password, String verify, String verificationCode, String type) {
        // All five strings go to GoldCallManage.register in the order they arrive, and none is
        // checked here.
        unit = new BeanNetUnit().setCall(GoldCallManage.register(phone, password, verify, verificationCode, type)).request(code, listener);
    }

    @Override
    public void findPwd(int code, String phone, String verify, String password, String verificationCode,String type) {
        // The parameter order differs from register: verify comes before password. That order is
        // kept when forwarding to GoldCallManage.findPwd.
        unit = new BeanNetUnit().setCall(GoldCallManage.findPwd(phone, verify, password, verificationCode,type)).request(code, listener);
    }

    @Override
    public void getRecommedGoods(int code, int page) {
        // Calls GoldCallManage.getRecommendGoods, which is spelled differently from this method's
        // own name; page is forwarded unchanged.
        unit = new BeanNetUnit().setCall(GoldCallManage.getRecommendGoods(page)).request(code, listener);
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
    public void getComments(int code, int goodId, int pageNum, int commentType) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getComments(goodId, pageNum, commentType)).request(code, listener);
    }

    @Override
    public void collectGood(int code, String goodId, int type) {
        // The goods id is a String here, while getGoodsDetail takes an int. type is forwarded to
        // GoldCallManage.collectGoods as is.
        unit = new BeanNetUnit().setCall(GoldCallManage.collectGoods(goodId, type)).request(code, listener);
    }

    @Override
    public void bindBankCard(int code, String cardholder, String idCard, String bankName, String openingBank, String bankCard) {
        // Packs the five card fields under fixed keys, so that bindBank receives a single map.
        // ArrayMap accepts null values, so a null field is stored under its key rather than
        // rejected.
        Map<String, String> map = new ArrayMap<>();
        map.put("cardholder",cardholder);
        map.put("idCard",idCard);
        map.put("bankName",bankName);
        map.put("openingBank",openingBank);
        map.put("bankCard",bankCard);
        unit = new BeanNetUnit().setCall(GoldCallManage.bindBank(map)).request(code, listener);
    }

    @Override
    public void getGroupArea(int code, int type) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getGroupArea(type)).request(code, listener);
    }

    @Override
    public void getSeckillAll(int code, int page) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getSeckillAll(page)).request(code, listener);
    }

    @Override
    public void getGroupList(int code, int page, int groupId) {
        // The argument order flips here. The signature takes page then groupId, but
        // GoldCallManage.getGroupList receives groupId then page, so getGroupList(code, 2, 7) asks
        // for group 7, page 2.
        unit = new BeanNetUnit().setCall(GoldCallManage.getGroupList(groupId, page)).request(code, listener);
    }

    @Override
    public void bindInviteCode(int code, String inviteCode) {
        unit = new BeanNetUnit().setCall(GoldCallManage.bindInviteCode(inviteCode)).request(code, listener);
    }

    @Override
    public void realAuth(int code, String userName, String idCard) {
        unit = new BeanNetUnit().setCall(GoldCallManage.realAuth(userName, idCard)).request(code, listener);
    }

    @Override
    public void getActiveTab(int code) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getActiveTab()).request(code, listener);
    }

    @Override
    public void getActiveList(int code, Map<String, String> map) {
        // The map is handed over as received; this class neither reads nor fills it, so the caller
        // decides its keys.
        unit = new BeanNetUnit().setCall(GoldCallManage.getActiveList(map)).request(code, listener);
    }

    @Override
    public void getGroupTeamList(int code, int productId) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getGroupTeamList(productId)).request(code, listener);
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
        // The raw Map goes to GoldCallManage.searchData without being read here, so its keys and
        // value types are entirely the caller's choice.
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
    public void getMsgDetail(int code, int page, String type) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getMsgDetail(page, type)).request(code, listener);
    }

    @Override
    public void updateFile(int code, String path) {
        // Takes a single path string, while updateFiles below sends a whole list of LocalMedia
        // through one BeanNetUnit.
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
    public void cashWithDrawal(int code, String bankId, String money, int drawType, String password) {
        // bankId, money and password are strings forwarded as the caller typed them. No amount
        // parsing or range check happens here.
        unit = new BeanNetUnit().setCall(GoldCallManage.cashWithDrawal(bankId, money, drawType, password)).request(code, listener);
    }

    @Override
    public void rechargePay(int code, String money) {
        unit = new BeanNetUnit().setCall(GoldCallManage.rechargePay(money)).request(code, listener);
    }

    @Override
    public void getConfig(int code, String key) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getConfig(key)).request(code, listener);

    }

    @Override
    public void getStatics(int code, int type) {
        // The call is named getStatistics; type is forwarded unchanged.
        unit = new BeanNetUnit().setCall(GoldCallManage.getStatistics(type)).request(code, listener);

    }

    @Override
    public void getCustomerManage(int code, int page, String keyword) {
        // Forwards to GoldCallManage.getCustomManage with page before keyword, the same order as
        // received.
        unit = new BeanNetUnit().setCall(GoldCallManage.getCustomManage(page, keyword)).request(code, listener);

    }

    @Override
    public void getCustomerDetail(int code, int page, int userId, int groupId) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getCustomDetail(page, userId, groupId)).request(code, listener);

    }

    @Override
    public void addressOperation(int code, int type, AddressBean bean) {
        // A type of 4 is not forwarded. It selects the address list request, and bean is
        // ignored.
        if (type == Contant.QUARY_ADDRESS) {
            unit = new BeanNetUnit().setCall(GoldCallManage.getAddressList()).request(code, listener);
            // Without this return, the generic addressOperation call would also be built and would
            // replace unit with a second request. bean may be null on this path because it is
            // never read.
            return;
        }
        // Every other type value is forwarded together with bean, and there is no null check on
        // bean here.
        unit = new BeanNetUnit().setCall(GoldCallManage.addressOperation(type, bean)).request(code, listener);

    }

    @Override
    public void delAddress(int code, int addressid) {
        unit = new BeanNetUnit().setCall(GoldCallManage.delAddress(addressid)).request(code, listener);

    }

    @Override
    public void changeLoginPwd(int code, String oldPwd, String newPwd) {
        // Maps to GoldCallManage.changeLoginPsd. Old and new passwords go through unchecked, so no
        // comparison between them is made in this class.
        unit = new BeanNetUnit().setCall(GoldCallManage.changeLoginPsd(oldPwd, newPwd)).request(code, listener);

    }

    @Override
    public void changePayPwd(int code, String authCode, String newPwd) {
        unit = new BeanNetUnit().setCall(GoldCallManage.changePayPsd(authCode, newPwd)).request(code, listener);

    }

    @Override
    public void getMyCoupon(int code, int type, int page) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getMyCoupon(type, page)).request(code, listener);

    }

    @Override
    public void getCouponCenter(int code, int cateId, int page) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getCouponCenter(cateId, page)).request(code, listener);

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
    public void getFreight(int code, String skuAndNum, int addressId) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getFreight(skuAndNum, addressId)).request(code, listener);

    }

    @Override
    public void confirmOrder(int code, String skuAndNum, int addressId, int couponId, int barId, String remark) {
        // All five values are forwarded in their given order, and this class picks no default for
        // couponId or barId.
        unit = new BeanNetUnit().setCall(GoldCallManage.confirmOrder(skuAndNum, addressId, couponId, barId, remark)).request(code, listener);

    }

    @Override
    public void payOrder(int code, String orderId, String payType, String password) {
        unit = new BeanNetUnit().setCall(GoldCallManage.payOrder(orderId, payType, password)).request(code, listener);

    }

    @Override
    public void getOrderList(int code, String type, int page) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getOrderList(type, page)).request(code, listener);

    }

    @Override
    public void cancelOrDelOrder(int code, String orderId, boolean isDel) {
        // One method covers two actions. isDel is passed on as a flag, and the shown code does not
        // branch on it.
        unit = new BeanNetUnit().setCall(GoldCallManage.cancelOrDelOrder(orderId, isDel)).request(code, listener);

    }

    @Override
    public void confirmReceipt(int code, String orderId) {
        unit = new BeanNetUnit().setCall(GoldCallManage.confirmReceipt(orderId)).request(code, listener);

    }

    @Override
    public void getLogistics(int code, String orderId) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getLogistics(orderId)).request(code, listener);

    }

    @Override
    public void getBargainList(int code, int page) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getBargainList(page)).request(code, listener);

    }

    @Override
    public void getBargainingList(int code) {
        // Writes the request code to the error log under the tag "---" before the request is
        // built. It does not change the request.
        Log.e("---","--------------code "+code);
        unit = new BeanNetUnit().setCall(GoldCallManage.getBargainDoingList()).request(code, listener);

    }

    @Override
    public void toBargain(int code, int bargainId, int addressId) {
        unit = new BeanNetUnit().setCall(GoldCallManage.toBargain(bargainId,addressId)).request(code, listener);

    }

    @Override
    public void getBargainDetail(int code, int barId) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getBargainDetail(barId)).request(code, listener);

    }

    @Override
    public void getOrderDetail(int code, String orderId, boolean isRefund, int productId) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getOrderDetail(orderId, isRefund, productId)).request(code, listener);
    }

    @Override
    public void sendComments(int code, Object object) {
        unit = new BeanNetUnit().setCall(GoldCallManage.sendComments(object)).request(code, listener);
    }

    @Override
    public void applyForRefund(int code, String orderId, String reason, String skuId, String imgs, int refundWay, String desc) {
        unit = new BeanNetUnit().setCall(GoldCallManage.applyForRefund(orderId, reason, skuId, imgs, refundWay, desc)).request(code, listener);
    }

    @Override
    public void getShoppingCart(int code, int page) {
        // code is used twice: as the first argument to GoldCallManage.getShoppingCartList, and as
        // usual in request().
        unit = new BeanNetUnit().setCall(GoldCallManage.getShoppingCartList(code, page)).request(code, listener);
    }

    @Override
    public void shopCartSettings(int code, String mode, String ids, int num) {
        unit = new BeanNetUnit().setCall(GoldCallManage.shopCartSettings(mode, ids, num)).request(code, listener);
    }

    @Override
    public void getRules(int code, String ruleCode) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getRule(ruleCode)).request(code, listener);
    }

    @Override
    public void getCollect(int code, int type, int page) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getCollect(type, page)).request(code, listener);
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
        // Reuses the getHelpService name through an int overload; getHelpService above calls the
        // no-argument form.
        unit = new BeanNetUnit().setCall(GoldCallManage.getHelpService(serviceId)).request(code, listener);
    }

    @Override
    public void getProductBounds(int code, int productId) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getProductBounds(productId)).request(code, listener);
    }

    @Override
    public void getOrderBounds(int code, String skuAndNum) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getOrderBounds(skuAndNum)).request(code, listener);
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
        // senMsgBroad forwards to GoldCallManage.sendMsgBroad, and the map goes on unchanged.
        unit = new BeanNetUnit().setCall(GoldCallManage.sendMsgBroad(map)).request(code, listener);
    }

    @Override
    public void getHelpBargainList(int code, int barId, int page) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getHelpBargainList(barId, page)).request(code, listener);
    }

    @Override
    public void helpBargain(int code, int barId) {
        unit = new BeanNetUnit().setCall(GoldCallManage.helpBargain(barId)).request(code, listener);
    }

    @Override
    public void getBargainSucList(int code, int page) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getBargainSucList(page)).request(code, listener);
    }

    @Override
    public void getRefundHistory(int code, String orderId, String refundId) {
        unit = new BeanNetUnit().setCall(GoldCallManage.getRefundHistory(orderId, refundId)).request(code, listener);
    }

    @Override
    public void cancelRefundGoods(int code, String orderId, String productId) {
        unit = new BeanNetUnit().setCall(GoldCallManage.cancelRefundGoods(orderId, productId)).request(code, listener);
    }

    @Override
    public void setRefundExpress(int code, String orderId, String productId, String expressName, String expressNum, String desc) {
        unit = new BeanNetUnit().setCall(GoldCallManage.setRefundExpress(orderId, productId, expressName, expressNum, desc)).request(code, listener);
    }

    @Override
    public void getMainSetting(int code, String name) {
        // Maps to GoldCallManage.mainSetting, selected by name.
        unit = new BeanNetUnit().setCall(GoldCallManage.mainSetting(name)).request(code, listener);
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
        // money and pwd are both strings forwarded unchanged, with no numeric parsing here.
        unit = new BeanNetUnit().setCall(GoldCallManage.transferToBalance(money, pwd)).request(code, listener);

    }


}
