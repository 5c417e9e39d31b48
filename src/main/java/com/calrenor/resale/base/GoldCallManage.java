/*
 * Builds the request for each call to a shop's network API and returns a retrofit2 Call from one
 * shared GoldService proxy, without executing or enqueuing it; the caller does that. Each static
 * method turns its arguments into a map, adds fixed fields such as limit or user_type, drops
 * optional fields by a zero or empty test, and hands the result to exactly one service method.
 * Every ArrayMap is passed to the service as is. Every TreeMap, whose keys sort alphabetically,
 * first goes through AppUtils.convertToRequestMapToJsonBody. A few methods pass keys, ids or
 * caller-built maps straight through. The only state shared between methods is the goldService
 * field.
 */
package com.calrenor.resale.base;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.calrenor.resale.mine.bean.AddressBean;
import com.luck.picture.lib.entity.LocalMedia;
import com.obridor.baselib.common.base.net.manager.HttpManager;
import com.obridor.baselib.common.utils.AppUtils;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.utils.CollectionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class GoldCallManage {

	/**
	 * Set once, when the class is first loaded, from HttpManager.getInstance() as it stands at
	 * that moment; every method here sends through this single proxy.
	 */
	private static GoldService goldService = HttpManager.getInstance().req(GoldService.class);

	/**
	 * Chooses between two endpoints. A non-empty type such as "2" is put in a map under "type",
	 * converted and sent to getBanner. A null or "" type skips the map and calls the parameterless
	 * getHomeBanner.
	 */
	public static Call getHomeBanner(String type) {
		Map<String, String> params = new TreeMap<>();
		if (!TextUtils.isEmpty(type)) {
			params.put("type", type);
			return goldService.getBanner(AppUtils.convertToRequestMapToJsonBody(params));
		}
		return goldService.getHomeBanner();
	}

	/**
	 * phone must be non-null because trim() is called on it. Only the phone is trimmed; the
	 * password is sent exactly as typed. user_type is fixed to "3" here, as in register and
	 * findPwd.
	 */
	public static Call login(String phone, String password) {
		Map<String, String> params = new ArrayMap<>();
		params.put("phone", phone.trim());
		params.put("password", password);
		params.put("user_type", "3");
		return goldService.login(params);
	}

	/**
	 * 获取短信验证码
	 */
	public static Call getSmsCode(String phone) {
		Map<String, String> params = new ArrayMap<>();
		params.put("phone", phone);
		return goldService.getSmsCode(params);
	}

	/**
	 * 用户注册
	 */
	public static Call register(String phone, String password, String verify, String verificationCode, String type) {

		// All six values go into a plain ArrayMap handed to the service without conversion.
		// Nothing here checks them, so null or empty values are still put in the map. verify and
		// verification_code are two separate fields.
		Map<String, String> params = new ArrayMap<>();
		params.put("phone", phone);
		params.put("verify", verify);
		params.put("password", password);
		params.put("verification_code", verificationCode);
		params.put("type", type);
		params.put("user_type", "3");
		return goldService.register(params);
	}


	public static Call getActImg() {
		return goldService.getActImgs();
	}


	public static Call getRecommendCate() {
		return goldService.getRecommendCate();
	}

	/**
	 * Page size is fixed at 10, unlike the 20 used by most list calls here. page + "" turns the
	 * int into text, so page 3 is sent as "3".
	 */
	public static Call getRecommendGoods(int page) {
		Map<String, String> params = new ArrayMap<>();
		params.put("page", page + "");
		params.put("limit", "10");
		return goldService.getRecommendHome(params);
	}

	public static Call getRecommendGuess(int productId) {
		Map<String, String> params = new ArrayMap<>();
		// Both -1 and 0 mean no product: the map stays empty and no productId is sent at all. Any
		// other id, such as 42, is added as "42".
		if (productId != -1 && productId != 0) {
			params.put("productId", productId + "");
		}
		return goldService.getRecommendGuess(params);
	}


	public static Call getComments(int productId, int page, int commentType) {
		Map<String, String> params = new ArrayMap<>();
		// Only -1 drops productId here, unlike getRecommendGuess, so a productId of 0 is still
		// sent as "0". The page size is fixed at 20 and commentType is sent as text.
		if (productId != -1) {
			params.put("productId", "" + productId);
		}
		params.put("page", "" + page);
		params.put("comment_type", "" + commentType);
		params.put("limit", "20");
		return goldService.getComments(params);
	}

	public static Call findPwd(String phone, String verify, String password, String verificationCode, String type) {

		// Takes the same fields and fixed user_type "3" as register and builds the map the same
		// way, but sends it to findPwd.
		Map<String, String> params = new ArrayMap<>();
		params.put("phone", phone);
		params.put("verify", verify);
		params.put("password", password);
		params.put("verification_code", verificationCode);
		params.put("type", type);
		params.put("user_type", "3");
		return goldService.findPwd(params);
	}

	public static Call getGoodsDetail(int productId) {
		Map<String, String> params = new ArrayMap<>();
		params.put("productId", productId + "");
		return goldService.getGoodsDetail(params);
	}

	/**
	 * productId is already text and passes through unchanged, while type is converted from int, so
	 * 1 becomes "1".
	 */
	public static Call collectGoods(String productId, int type) {
		Map<String, String> params = new ArrayMap<>();
		params.put("productId", productId);
		params.put("type", type + "");
		return goldService.collectionGoods(params);
	}

	/**
	 * group_id, limit and page all go in as strings, with a fixed page size of 20.
	 */
	public static Call getGroupList(int groupId, int page) {

		Map<String, String> params = new ArrayMap<>();
		params.put("group_id", groupId + "");   //当前分类 活动分类  0 活动
		params.put("limit", "20");
		params.put("page", page + "");
		return goldService.getGroupList(params);
	}

	public static Call getUnreadCount() {
		return goldService.getMsgCount();
	}

	public static Call getUserInfo() {
		return goldService.getUserInfo();
	}

	/**
	 * The caller's map goes straight to the service; no fields are added or checked, so it must
	 * already hold everything bindBank sends.
	 */
	public static Call bindBank(Map<String, String> params) {

		return goldService.bindBank(params);
	}

	/**
	 * selectFlag is a direct service argument rather than a map entry.
	 */
	public static Call getGroupArea(int selectFlag) {
		return goldService.getGroupArea(selectFlag);
	}

	public static Call bindInviteCode(String inviteCode) {
		Map<String, String> params = new ArrayMap<>();
		// The key is spelled invitedCode, which differs from this method's parameter name.
		params.put("invitedCode", inviteCode);
		return goldService.bindInviteCode(params);
	}

	public static Call realAuth(String realName, String idCard) {
		Map<String, String> params = new ArrayMap<>();
		params.put("real_name", realName);
		params.put("id_card", idCard);
		return goldService.realAuth(params);
	}

	public static Call getSeckillAll(int page) {
		Map<String, String> params = new ArrayMap<>();
		params.put("page", "" + page);
		params.put("limit", "20");
		return goldService.getSeckill(params);
	}

	public static Call getActiveTab() {
		return goldService.getActiveTab();
	}

	/**
	 * The caller's map is passed through unchanged, like bindBank.
	 */
	public static Call getActiveList(Map<String, String> params) {
		return goldService.getActiveList(params);
	}


	/**
	 * The int id is turned into text before the call, so 7 is sent as "7".
	 */
	public static Call getGroupTeamList(int id) {
		return goldService.getGroupTeamList("" + id);
	}


	/**
	 * 添加购物车
	 */

	public static Call addShopCart(int productId, int skuId, int quantity) {
		// The values stay as Integer objects rather than strings, unlike the ArrayMap calls. The
		// TreeMap orders the keys as productId, quantity, skuId before conversion.
		Map<String, Object> params = new TreeMap<>();
		params.put("productId", productId);
		params.put("skuId", skuId);
		params.put("quantity", quantity);
		return goldService.addShopCart(AppUtils.convertToRequestMapToJsonBody(params));
	}

	public static Call getHomeClassify() {
		return goldService.getClassification();
	}

	/**
	 * Type 3 puts content under "cate"; any other type puts it under "keyword". Either way exactly
	 * one of the two keys is sent, along with type.
	 */
	public static Call getSearchDraw(int type, String content) {
		Map<String, Object> params = new TreeMap<>();

		params.put("type", type);
		if (type == 3)
			params.put("cate", content);
		else
			params.put("keyword", content);
		return goldService.getSearchDraw(AppUtils.convertToRequestMapToJsonBody(params));

	}


	/**
	 * 搜索结果
	 */
	public static Call searchData(Map params) {
		// The caller's raw Map goes into the converter with no keys added.
		return goldService.searchData(AppUtils.convertToRequestMapToJsonBody(params));
	}

	/**
	 * type stays a String while page and limit are numbers; the page size is fixed at 20.
	 */
	public static Call getMsgDetail(int page, String type) {
		Map<String, Object> params = new TreeMap<>();
		params.put("page", page);
		params.put("type", type);
		params.put("limit", 20);
		return goldService.getMsgDetail(AppUtils.convertToRequestMapToJsonBody(params));
	}

	/**
	 * Uses a fixed type string and a separate getMsgDetail1 endpoint, so a notice is fetched by
	 * its id rather than by page.
	 */
	public static Call getNoticeDetail(int id) {
		Map<String, Object> params = new TreeMap<>();
		params.put("type", "announcement_information");
		params.put("id", id);

		return goldService.getMsgDetail1(AppUtils.convertToRequestMapToJsonBody(params));
	}

	public static Call getMsgCenter() {
		return goldService.getMsgCenter();
	}

	/**
	 * A null or empty path leaves part null, and the service is still called with that null part.
	 * A non-empty path becomes one form field named "files", labelled image/png, using the file
	 * name taken from the path.
	 */
	public static Call updateFile(String path) {
		MultipartBody.Part part = null;
		if (!TextUtils.isEmpty(path)) {
			File file = new File(path);
			RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
			part = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
		}
		return goldService.updateFile(part);
	}


	/**
	 * Each item's path comes from ToolUtils.getMediaPath, and each part is named by its position,
	 * so three items are sent as files[0], files[1] and files[2]. A null or empty list sends an
	 * empty part list. The parts are labelled multipart/form-data, not image/png as in updateFile.
	 */
	public static Call updateFiles(List<LocalMedia> paths) {
		List<MultipartBody.Part> partList = new ArrayList<>();
		if (!CollectionUtil.isEmpty(paths)) {
			for (int i = 0; i < paths.size(); i++) {
				String path = ToolUtils.getMediaPath(paths.get(i));
				File file = new File(path);
				RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
				partList.add(MultipartBody.Part.createFormData("files[" + i + "]", file.getName(), requestBody));

			}
		}
		return goldService.uploadFiles(partList);
	}

	/**
	 * The caller's map is converted and sent with nothing added.
	 */
	public static Call updateUserInfo(Map params) {
		return goldService.updateUserInfo(AppUtils.convertToRequestMapToJsonBody(params));
	}


	public static Call getInfoQuary(Map params) {

		// The caller's map is converted and sent with nothing added, as in updateUserInfo.
		return goldService.getInfoQuery(AppUtils.convertToRequestMapToJsonBody(params));
	}

	public static Call getDrawTip() {

		return goldService.getDrawTips();
	}


	public static Call getBankCards() {

		return goldService.getBanks();
	}

	/**
	 * bankId and money are sent as the caller's strings, unchanged. cashType is the int type and
	 * the trade password goes in as given.
	 */
	public static Call cashWithDrawal(String bankId, String money, int type, String pwd) {
		Map<String, Object> params = new TreeMap<>();
		params.put("account_type", 3);  //无论什么版本  账户类型 商务版时传 3 区域给 0 即可
		params.put("bankId", bankId);
		params.put("totalMoney", money);
		params.put("cashType", type);
		params.put("tradePassword", pwd);
		return goldService.cashWithDrawal(AppUtils.convertToRequestMapToJsonBody(params));
	}

	/**
	 * payType is always 4, and amount stays the caller's string.
	 */
	public static Call rechargePay(String amount) {
		Map<String, Object> params = new TreeMap<>();
		params.put("amount", amount);
		params.put("payType", 4);
		return goldService.rechargePay(AppUtils.convertToRequestMapToJsonBody(params));

	}

	/**
	 * The key is sent under "name". mainSetting builds the same map shape for a different
	 * endpoint.
	 */
	public static Call getConfig(String key) {
		Map<String, String> params = new TreeMap<>();
		params.put("name", key);
		return goldService.getConfig(AppUtils.convertToRequestMapToJsonBody(params));
	}

	public static Call getStatistics(int type) {
		return goldService.getStatistics(type);
	}

	/**
	 * A null or empty keyword is left out, so the request then carries only page and limit 20.
	 */
	public static Call getCustomManage(int page, String keyword) {
		Map<String, Object> params = new TreeMap<>();
		params.put("page", page);
		params.put("limit", 20);
		if (!TextUtils.isEmpty(keyword))
			params.put("keyword", keyword);
		return goldService.getCustomerManager(AppUtils.convertToRequestMapToJsonBody(params));
	}

	/**
	 * All four values are sent as numbers, with a fixed page size of 20.
	 */
	public static Call getCustomDetail(int page, int userId, int groupId) {
		Map<String, Object> params = new TreeMap<>();
		params.put("page", page);
		params.put("limit", 20);
		params.put("user_id", userId);
		params.put("group_id", groupId);
		return goldService.getCustomerDetail(AppUtils.convertToRequestMapToJsonBody(params));
	}

	/**
	 * Sends limit -1 and no page field. getBargainDoingList and the non-1 branch of
	 * getShoppingCartList use the same form.
	 */
	public static Call getAddressList() {
		Map<String, Object> params = new TreeMap<>();
		params.put("limit", -1);
		return goldService.getAddressList(AppUtils.convertToRequestMapToJsonBody(params));
	}

	/**
	 * A null bean sends only type. Otherwise each string is added only when non-empty, and each
	 * region id only when non-zero, with its name alongside it; an id of 0 therefore drops both
	 * the id and its name. id is added only when non-zero, so a new address carries none. default
	 * is sent from getIs_default whenever the bean is non-null.
	 */
	public static Call addressOperation(int type, AddressBean bean) {
		Map<String, Object> params = new TreeMap<>();

		params.put("type", type);   // 1 新增 2编辑
		if (bean != null) {
			if (!TextUtils.isEmpty(bean.getReceiverName()))
				params.put("receiverName", bean.getReceiverName());
			if (!TextUtils.isEmpty(bean.getReceiverPhone()))
				params.put("receiverPhone", bean.getReceiverPhone());
			if (!TextUtils.isEmpty(bean.getAddrDetail()))
				params.put("addrDetail", bean.getAddrDetail());
			if (!TextUtils.isEmpty(bean.getZipCode()))
				params.put("zipCode", bean.getZipCode());
			if (bean.getAddrProvinceId() != 0) {
				params.put("addrProvinceId", bean.getAddrProvinceId());
				params.put("addrProvince", bean.getAddrProvince());
			}
			if (bean.getAddrAreaId() != 0) {
				params.put("addrAreaId", bean.getAddrAreaId());
				params.put("addrArea", bean.getAddrArea());
			}
			if (bean.getAddrCityId() != 0) {
				params.put("addrCityId", bean.getAddrCityId());
				params.put("addrCity", bean.getAddrCity());
			}

			if (bean.getId() != 0)
				params.put("id", bean.getId());
			params.put("default", bean.getIs_default());
		}

		return goldService.addressOperation(AppUtils.convertToRequestMapToJsonBody(params));
	}


	public static Call delAddress(int id) {
		return goldService.delAddress(id);
	}

	/**
	 * newPsd is sent twice, as newPassword and as confirmPassword, so the two fields always match.
	 */
	public static Call changeLoginPsd(String oldPsd, String newPsd) {
		Map<String, String> params = new TreeMap<>();
		params.put("oldPassword", oldPsd);
		params.put("newPassword", newPsd);
		params.put("confirmPassword", newPsd);
		return goldService.changeLoginPwd(AppUtils.convertToRequestMapToJsonBody(params));
	}

	/**
	 * payPsd fills both tradePassword and repeat_tradePassword, and the code the user received
	 * goes under verification_code.
	 */
	public static Call changePayPsd(String authCode, String payPsd) {
		Map<String, String> params = new TreeMap<>();
		params.put("tradePassword", payPsd);
		params.put("repeat_tradePassword", payPsd);
		params.put("verification_code", authCode);
		return goldService.changePayPwd(AppUtils.convertToRequestMapToJsonBody(params));

	}

	public static Call getMyCoupon(int type, int page) {
		Map<String, Object> params = new TreeMap<>();
		params.put("type", type);   // 1 未使用 2 已使用  3 已过期
		params.put("page", page);
		params.put("limit", 20);
		return goldService.getMyCoupon(AppUtils.convertToRequestMapToJsonBody(params));
	}

	public static Call getCouponCenter(int tabId, int page) {
		Map<String, Object> params = new TreeMap<>();
		params.put("category_id", tabId);
		params.put("page", page);
		params.put("limit", 20);
		return goldService.getCoupon(AppUtils.convertToRequestMapToJsonBody(params));
	}

	public static Call getCouponTab() {
		return goldService.getCouponCenter();
	}

	public static Call getPayWays() {
		// The client identifier is fixed to "APP".
		return goldService.getPayWays("APP");
	}

	/**
	 * skuAndNum is passed as one string already built by the caller; this method neither builds
	 * nor checks its format.
	 */
	public static Call getFreight(String skuAndNum, int addressId) {
		Map<String, Object> params = new TreeMap<>();
		params.put("skuAndNum", skuAndNum);   // skuid | 数量 ； skuid | 数量 ；
		params.put("addressId", addressId);   //地址id
		return goldService.getFreight(AppUtils.convertToRequestMapToJsonBody(params));
	}

	/**
	 * Each optional field is dropped at its empty value: couponId 0 leaves out bonus_id, id 0
	 * leaves out bar_id, and empty content leaves out the message. For example, (s, 5, 0, 9, "")
	 * sends skuAndNum, addressId 5 and bar_id 9.
	 */
	public static Call confirmOrder(String skuIds, int addressId, int couponId, int id, String content) {
		Map<String, Object> params = new TreeMap<>();
		params.put("skuAndNum", skuIds);   // skuid|数量；skuid|数量
		params.put("addressId", addressId);   //地址id
		if (couponId != 0)
			params.put("bonus_id", couponId);  //优惠券id
		if (id != 0)
			params.put("bar_id", id);  //砍价id
		if (!TextUtils.isEmpty(content))
			params.put("leavimgMessage", content);  //留言
		return goldService.confirmOrder(AppUtils.convertToRequestMapToJsonBody(params));
	}

	/**
	 * tradePassword is added only when pwd is non-empty; otherwise the map holds just id and
	 * orderType.
	 */
	public static Call payOrder(String orderId, String payType, String pwd) {
		Map<String, String> params = new TreeMap<>();
		params.put("id", orderId);
		params.put("orderType", payType);   // 1 线上支付 3 金币支付
		if (!TextUtils.isEmpty(pwd))
			params.put("tradePassword", pwd);   //金币 是必传
		return goldService.payOrder(AppUtils.convertToRequestMapToJsonBody(params));

	}

	/**
	 * type must be non-null because equals is called on it. "6" and "7" go to getAfterSaleList and
	 * every other value goes to getOrderList, both with the same page, type and limit map.
	 */
	public static Call getOrderList(String type, int page) {
		Map<String, Object> params = new TreeMap<>();
		params.put("page", page);
		params.put("type", type);
		params.put("limit", 20);
		if (type.equals("6") || type.equals("7")) {
			return goldService.getAfterSaleList(AppUtils.convertToRequestMapToJsonBody(params));

		} else
			return goldService.getOrderList(AppUtils.convertToRequestMapToJsonBody(params));
	}

	/**
	 * Both cases use the same endpoint. Without isDel the map holds only orderId; with isDel, type
	 * 2 is added.
	 */
	public static Call cancelOrDelOrder(String id, boolean isDel) {
		Map<String, Object> params = new TreeMap<>();
		params.put("orderId", id);
		if (isDel) params.put("type", 2);
		return goldService.cancelOrdelOrder(AppUtils.convertToRequestMapToJsonBody(params));
	}

	public static Call confirmReceipt(String id) {
		Map<String, String> params = new TreeMap<>();
		params.put("orderId", id);
		return goldService.confirmReceipt(AppUtils.convertToRequestMapToJsonBody(params));
	}

	public static Call getLogistics(String id) {
		Map<String, String> params = new TreeMap<>();
		params.put("orderId", id);
		return goldService.getLogistics(AppUtils.convertToRequestMapToJsonBody(params));
	}

	public static Call getBargainList(int page) {
		Map<String, Object> params = new TreeMap<>();
		params.put("page", page);
		params.put("limit", 20);
		return goldService.getBargainList(AppUtils.convertToRequestMapToJsonBody(params));
	}

	public static Call getBargainDoingList() {
		Map<String, Object> params = new TreeMap<>();
		params.put("limit", -1);
		return goldService.getBargainDoingList(AppUtils.convertToRequestMapToJsonBody(params));
	}

	/**
	 * addrId is sent under address_id, next to the bargain id.
	 */
	public static Call toBargain(int id, int addrId) {
		Map<String, Object> params = new TreeMap<>();
		params.put("id", id);
		params.put("address_id", addrId);
		return goldService.toBargain(AppUtils.convertToRequestMapToJsonBody(params));
	}

	public static Call getBargainDetail(int id) {
		Map<String, Object> params = new TreeMap<>();
		params.put("bar_id", id);
		return goldService.getBargainDetail(AppUtils.convertToRequestMapToJsonBody(params));
	}

	/**
	 * When isBack is true, isRefund 1 is added and tag is sent as productId. Otherwise only
	 * orderId is sent.
	 */
	public static Call getOrderDetail(String orderId, boolean isBack, int tag) {
		Map<String, Object> params = new TreeMap<>();
		params.put("orderId", orderId);
		if (isBack) {
			params.put("isRefund", 1);   //是退货详情
			params.put("productId", tag);  //商品id
		}
		return goldService.getOrderDetail(AppUtils.convertToRequestMapToJsonBody(params));
	}


	/**
	 * Any object is handed to the converter, not only a Map.
	 */
	public static Call sendComments(Object object) {
		return goldService.sendComments(AppUtils.convertToRequestMapToJsonBody(object));
	}


	/**
	 * 申请售后
	 */
	public static Call applyForRefund(String orderId, String content, String skuId, String imgs, int refundWay, String desc) {
		// reason, itemsId and imgs are always put in, even when empty; imgs is a single string
		// already built by the caller. Only desc is dropped when empty.
		Map<String, Object> params = new TreeMap<>();
		params.put("orderId", orderId);
		params.put("reason", content);  //原因
		params.put("itemsId", skuId);  //商品skuid

		params.put("imgs", imgs);   //imgs
		params.put("refundway", refundWay);   //退货类型
		if (!TextUtils.isEmpty(desc))
			params.put("desc", desc);
		return goldService.applyForRefund(AppUtils.convertToRequestMapToJsonBody(params));
	}

	/**
	 * Type 1 is paged at 20 items. Any other type sends limit -1 and no page, so the page argument
	 * is then ignored.
	 */
	public static Call getShoppingCartList(int type, int page) {
		Map<String, Object> params = new TreeMap<>();
		params.put("type", type);
		if (type == 1) {
			params.put("page", page);
			params.put("limit", 20);
		} else {
			params.put("limit", -1);
		}
		return goldService.getShoppingCartList(AppUtils.convertToRequestMapToJsonBody(params));
	}

	/**
	 * mode must be non-null. quantity is added only for "quantity_adjusted"; other modes send only
	 * type and id.
	 */
	public static Call shopCartSettings(String mode, String ids, int num) {
		Map<String, Object> params = new TreeMap<>();
		params.put("type", mode);
		params.put("id", ids);  //id
		if (mode.equals("quantity_adjusted"))
			params.put("quantity", num);   //数量
		return goldService.shoppingCartSettings(AppUtils.convertToRequestMapToJsonBody(params));
	}

	public static Call getRule(String key) {

		// The key is a direct service argument, with no map.
		return goldService.getRules(key);
	}

	public static Call getRuleConfig(String key) {

		// The key is passed directly, as in getRule, but to a different endpoint.
		return goldService.getRuleConfig(key);
	}

	/**
	 * Type 0 sends limit 100000 and no page, so page is ignored. Other types are paged at 20.
	 */
	public static Call getCollect(int type, int page) {
		Map<String, Object> params = new TreeMap<>();
		params.put("type", type);
		if (type == 0) params.put("limit", 100000);
		else {
			params.put("limit", 20);
			params.put("page", page);
		}
		return goldService.getCollects(AppUtils.convertToRequestMapToJsonBody(params));
	}

	public static Call delCollect(String ids) {

		// The ids string is sent unchanged under the key productId.
		Map<String, String> params = new TreeMap<>();
		params.put("productId", ids);
		return goldService.delCollect(AppUtils.convertToRequestMapToJsonBody(params));
	}

	public static Call getHelpService() {

		// This overload takes no argument and hits the list endpoint. The int overload below hits
		// the detail endpoint.
		return goldService.getHelpService();
	}

	public static Call getHelpService(int id) {
		Map<String, Object> params = new TreeMap<>();
		params.put("id", id);
		params.put("type", 2);   //1 文章数据  2 帮组中心数据
		return goldService.getHelpServiceDetail(AppUtils.convertToRequestMapToJsonBody(params));
	}

	public static Call getProductBounds(int id) {
		Map<String, Object> params = new TreeMap<>();
		params.put("productId", id);
		return goldService.getProductBounds(AppUtils.convertToRequestMapToJsonBody(params));
	}

	/**
	 * skuAndNum is the same caller-built string that getFreight and confirmOrder take.
	 */
	public static Call getOrderBounds(String skuAndNum) {
		Map<String, String> params = new TreeMap<>();
		params.put("skuAndNum", skuAndNum);
		return goldService.getOrderBounds(AppUtils.convertToRequestMapToJsonBody(params));
	}

	/**
	 * The id is sent under bonus_id, the same key confirmOrder uses for a coupon.
	 */
	public static Call saveBounds(int id) {
		Map<String, Object> params = new TreeMap<>();
		params.put("bonus_id", id);
		return goldService.saveBounds(AppUtils.convertToRequestMapToJsonBody(params));
	}

	public static Call getMsgBroad(int page) {
		Map<String, Object> params = new TreeMap<>();
		params.put("page", page);
		params.put("limit", 20);
		return goldService.getMsgBroad(AppUtils.convertToRequestMapToJsonBody(params));
	}

	public static Call getHelpBargainList(int barid, int page) {

		Map<String, Object> params = new TreeMap<>();
		// The page size is fixed at 20.
		params.put("bar_id", barid);   //inteager id 砍价信息的id
		params.put("page", page);
		params.put("limit", 20);
		return goldService.getHelpBargainList(AppUtils.convertToRequestMapToJsonBody(params));

	}

	/**
	 * Sends only bar_id, with no page fields, unlike getHelpBargainList.
	 */
	public static Call helpBargain(int barid) {
		Map<String, Object> params = new TreeMap<>();
		params.put("bar_id", barid);   //inteager id 砍价信息的id
		return goldService.helpBargain(AppUtils.convertToRequestMapToJsonBody(params));
	}

	/**
	 * The caller's map is converted and sent with nothing added.
	 */
	public static Call sendMsgBroad(Map params) {
		return goldService.sendMsgBroad(AppUtils.convertToRequestMapToJsonBody(params));
	}

	public static Call getBargainSucList(int page) {
		Map<String, Object> params = new TreeMap<>();
		params.put("page", page);
		params.put("limit", 20);
		return goldService.getBargainSucList(AppUtils.convertToRequestMapToJsonBody(params));
	}

	/**
	 * recordId is sent under the key refundId.
	 */
	public static Call getRefundHistory(String orderId, String recordId) {
		Map<String, String> params = new TreeMap<>();
		params.put("orderId", orderId);
		params.put("refundId", recordId);
		return goldService.getRefundHistory(AppUtils.convertToRequestMapToJsonBody(params));
	}

	/**
	 * 取消退货
	 */
	public static Call cancelRefundGoods(String orderId, String productId) {
		Map<String, String> params = new TreeMap<>();
		params.put("orderId", orderId);
		params.put("productId", productId);
		return goldService.cancelRefundGoods(AppUtils.convertToRequestMapToJsonBody(params));
	}


	/**
	 * All five fields are sent even when desc is empty, unlike applyForRefund, which drops an
	 * empty desc.
	 */
	public static Call setRefundExpress(String orderId, String productId, String expressName, String expressNum, String desc) {
		Map<String, String> params = new TreeMap<>();
		params.put("orderId", orderId);
		params.put("productId", productId);
		params.put("expressName", expressName);
		params.put("expressNum", expressNum);
		params.put("desc", desc);
		return goldService.setRefundExpress(AppUtils.convertToRequestMapToJsonBody(params));
	}

	/**
	 * Builds the same name map as getConfig but sends it to getRefundSetting.
	 */
	public static Call mainSetting(String name) {
		Map<String, String> params = new TreeMap<>();
		params.put("name", name);
		return goldService.getRefundSetting(AppUtils.convertToRequestMapToJsonBody(params));
	}

	public static Call getBuildVersion() {

		// The platform string is fixed to "android".
		return goldService.getBaseVersion("android");
	}

	/**
	 * amount goes under commission_amount, and the trade password is sent as given.
	 */
	public static Call transferToBalance(String amount, String password) {
		Map<String, String> params = new TreeMap<>();
		params.put("commission_amount", amount);
		params.put("tradePassword", password);
		return goldService.transferToBalance(AppUtils.convertToRequestMapToJsonBody(params));
	}
}
