package com.calrenor.resale.base;

import com.calrenor.resale.base.bean.ValuesBean;
import com.calrenor.resale.classify.bean.HomeClassifyBean;
import com.calrenor.resale.classify.bean.SearchDrawBean;
import com.calrenor.resale.goods.bean.BargainBean;
import com.calrenor.resale.goods.bean.BargainMemberBean;
import com.calrenor.resale.goods.bean.BargainSucBean;
import com.calrenor.resale.goods.bean.CommentBean;
import com.calrenor.resale.goods.bean.GoodSkuBean;
import com.calrenor.resale.goods.bean.GoodsBean;
import com.calrenor.resale.goods.bean.RecommendGoodBean;
import com.calrenor.resale.home.bean.BannerBean;
import com.calrenor.resale.home.bean.BannerListBean;
import com.calrenor.resale.home.bean.BargainListBean;
import com.calrenor.resale.home.bean.CateBean;
import com.calrenor.resale.home.bean.HomeActBean;
import com.calrenor.resale.home.bean.MsgCountBean;
import com.calrenor.resale.home.bean.ShopCartBean;
import com.calrenor.resale.mine.bean.AddressBean;
import com.calrenor.resale.mine.bean.CardBankBean;
import com.calrenor.resale.mine.bean.CouponBean;
import com.calrenor.resale.mine.bean.CustomBean;
import com.calrenor.resale.mine.bean.HelpServiceBean;
import com.calrenor.resale.mine.bean.InviteCodeBean;
import com.calrenor.resale.mine.bean.ListItemBean;
import com.calrenor.resale.mine.bean.MsgBoardBean;
import com.calrenor.resale.mine.bean.StatisticsBean;
import com.calrenor.resale.mine.bean.TipBean;
import com.calrenor.resale.msg.bean.MsgCenterBean;
import com.calrenor.resale.msg.bean.MsgDetailBean;
import com.calrenor.resale.order.adapter.AfterSaleConsultHistoryBean;
import com.calrenor.resale.order.bean.AfterSaleListBean;
import com.calrenor.resale.order.bean.ExpressListBean;
import com.calrenor.resale.order.bean.GroupOrderBean;
import com.calrenor.resale.order.bean.OrderBean;
import com.calrenor.resale.order.bean.OrderSettingBean;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.net.bean.BaseResponseModel;
import com.obridor.baselib.net.bean.RootResponseModel;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 远程接口
 */

public interface GoldService {
    /**
     * 首页轮播图
     */
    @POST("shop/HomePage/getAdList")
    Call<BaseResponseModel<List<BannerBean>>> getHomeBanner();

    /**
     * 首页分类栏目
     */
    @POST("shop/HomePage/getRecommeCategory")
    Call<BaseResponseModel<List<CateBean>>> getRecommendCate();

    /**
     * 商品推荐栏目
     */
    @FormUrlEncoded
    @POST("shop/HomePage/getRecommeGoods")
    Call<BaseResponseModel<PageBean<GoodsBean>>> getRecommendHome(
            @FieldMap Map<String, String> params
    );

    /**
     * 获取商品分类
     */
    @POST("shop/Classification")
    Call<BaseResponseModel<List<HomeClassifyBean>>> getClassification();

    /**
     * 购物车列表
     */
    @POST("shop/ShoppingCart")
    Call<BaseResponseModel<ShopCartBean>> getShoppingCartList(
            @Body RequestBody params
    );

    /**
     * 添加至购物车
     */
    @POST("shop/MembersCart/addToCart")
    Call<BaseResponseModel> addShopCart(
            @Body RequestBody params
    );

    /**
     * 商品详情
     */
    @FormUrlEncoded
    @POST("shop/GoodsProducts/goodsSpu")
    Call<BaseResponseModel<GoodsBean>> getGoodsDetail(
            @FieldMap Map<String, String> params
    );

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("shop/MembersSms/sendingSms")
    Call<BaseResponseModel> getSmsCode(
            @FieldMap Map<String, String> params
    );

    /**
     * 注册账号
     */
    @FormUrlEncoded
    @POST("shop/index/register")
    Call<BaseResponseModel> register(
            @FieldMap Map<String, String> params
    );

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("shop/index/mobilePhoneLanding")
    Call<BaseResponseModel<UserBean>> login(
            @FieldMap Map<String, String> params
    );

    /**
     * 检验更新
     */
    @GET("base/version")
    Call<BaseResponseModel<String>> getBaseVersion(
            @Query("name") String name
    );

    /**
     * 获取个人中心信息
     */
    @POST("shop/My/getUserInfo")
    Call<BaseResponseModel<UserBean>> getUserInfo();

    /**
     * 热度排行
     */
    @FormUrlEncoded
    @POST("shop/GoodsProducts/pickOfTheWeek")
    Call<BaseResponseModel<RecommendGoodBean>> getRecommendGuess(
            @FieldMap Map<String, String> params
    );

    /**
     * 编辑个人信息
     */
    @POST("shop/Members/saveMemberData")
    Call<BaseResponseModel> updateUserInfo(
            @Body RequestBody body
    );

    /**
     * 我的收藏
     */
    @POST("shop/Membersfarvirate/goodsFarvirate")
    Call<BaseResponseModel<PageBean<GoodSkuBean>>> getCollects(
            @Body RequestBody body
    );

    /**
     * 运费
     */
    @POST("shop/ConfirmationOfOrder/freight")
    Call<BaseResponseModel<Double>> getFreight(
            @Body RequestBody body
    );

    /**
     * 生成订单
     */
    @POST("shop/orders/generateOrder")
    Call<BaseResponseModel<OrderBean>> confirmOrder(
            @Body RequestBody body
    );

    /**
     * 个人数据统计
     */
    @FormUrlEncoded
    @POST("shop/Members/personalData")
    Call<BaseResponseModel<StatisticsBean>> getStatistics(
            @Field("type") int type
    );

    /**
     * 获取银行卡列表
     */
    @POST("shop/MembersBanks/memberBanksList")
    Call<BaseResponseModel<PageBean<CardBankBean>>> getBanks();

    /**
     * 删除收藏
     */
    @FormUrlEncoded
    @POST("shop/Membersfarvirate/collectionCancel")
    Call<BaseResponseModel> collectionGoods(
            @FieldMap Map<String, String> params
    );

    /**
     * 删除收藏
     */
    @POST("shop/Membersfarvirate/delGoods")
    Call<BaseResponseModel> delCollect(
            @Body RequestBody params
    );


    /**
     * 获取会员激活列表
     */
    @FormUrlEncoded
    @POST("shop/members/activeInfo")
    Call<BaseResponseModel<PageBean<ListItemBean>>> getActiveList(
            @FieldMap Map<String, String> params
    );

    /**
     * 获取会员激活tab数据
     */
    @POST("shop/members/activeList")
    Call<BaseResponseModel<PageBean<ValuesBean>>> getActiveTab();

    /**
     * 会员绑定
     */
    @FormUrlEncoded
    @POST("shop/members/bind")
    Call<BaseResponseModel> bindInviteCode(
            @FieldMap Map<String, String> params
    );

    /**
     * 实名认证
     */
    @FormUrlEncoded
    @POST("shop/members/certification")
    Call<BaseResponseModel> realAuth(
            @FieldMap Map<String, String> params
    );

    /**
     * 提现费率规则
     */
    @POST("shop/MembersCash/setting")
    Call<BaseResponseModel<TipBean>> getDrawTips();

    /**
     * 提交提现申请
     */
    @POST("shop/Memberscash/cashInterest")
    Call<BaseResponseModel> cashWithDrawal(
            @Body RequestBody body
    );

    /**
     * 获取商品评论列表
     */
    @FormUrlEncoded
    @POST("shop/GoodsProducts/getGoodsComment")
    Call<BaseResponseModel<PageBean<CommentBean>>> getComments(
            @FieldMap Map<String, String> params
    );

    /**
     * 获取图文规则
     */
    @FormUrlEncoded
    @POST("shop/ImageAndText/readData")
    Call<BaseResponseModel<String>> getRules(
            @Field("name") String name
    );

    /**
     * 获取搜索配置
     */
    @POST("shop/HomePage/searchQuery")
    Call<BaseResponseModel<SearchDrawBean>> getSearchDraw(
            @Body RequestBody body
    );

    /**
     * 实时搜索商品
     */
    @POST("shop/HomePage/searchData")
    Call<BaseResponseModel<PageBean<GoodsBean>>> searchData(
            @Body RequestBody body
    );

    /**
     * 下级用户查询
     */
    @POST("shop/MembersChild/memberSubordinate")
    Call<BaseResponseModel<PageBean<CustomBean>>> getCustomerManager(
            @Body RequestBody body
    );

    /**
     * 获取下级用户详情
     */
    @POST("shop/MembersChild/getInfo")
    Call<BaseResponseModel<PageBean<GroupOrderBean>>> getCustomerDetail(
            @Body RequestBody body
    );

    /**
     * 获取活动banner
     */
    @POST("shop/homepage/getAvtivityImg")
    Call<BaseResponseModel<HomeActBean>> getActImgs();

    /**
     * 获取拼团专区
     */
    @GET("shop/GroupBuy")
    Call<BaseResponseModel<List<ValuesBean>>> getGroupArea(
            @Query("type") int type
    );

    /**
     * 获取拼团首页列表
     */
    @FormUrlEncoded
    @POST("shop/GroupBuy/getInfo")
    Call<BaseResponseModel<PageBean<GoodsBean>>> getGroupList(
            @FieldMap Map<String, String> params
    );

    /**
     * 获取拼团列表
     */
    @FormUrlEncoded
    @POST("shop/GroupBuy/getGroupList")
    Call<BaseResponseModel<PageBean<UserBean>>> getGroupTeamList(
            @Field("productId") String productId
    );

    /**
     * 上传图片
     */
    @Multipart
    @POST("shop/Upload/uploadFile")
    Call<BaseResponseModel<String>> updateFile(
            @Part MultipartBody.Part file
    );

    /**
     * 绑定银行卡
     */
    @FormUrlEncoded
    @POST("shop/MembersBanks")
    Call<BaseResponseModel<RootResponseModel>> bindBank(
            @FieldMap Map<String, String> params
    );

    /**
     * 获取帐户信息
     */
    @POST("shop/MembersAccount/transactionInformationQuery")
    Call<BaseResponseModel<PageBean<ListItemBean>>> getInfoQuery(
            @Body RequestBody body
    );

    /**
     * 获取邀请码配置
     */
    @POST("shop/BaseSetting/readData")
    Call<BaseResponseModel<InviteCodeBean>> getConfig(
            @Body RequestBody body
    );

    /**
     * 优惠券分类
     */
    @POST("shop/MembersBonus/bonusCategoryList")
    Call<BaseResponseModel<List<ValuesBean>>> getCouponCenter();

    /**
     * 保存提交的优惠券
     */
    @POST("shop/MembersBonus/save")
    Call<BaseResponseModel<ValuesBean>> saveBounds(
            @Body RequestBody body
    );

    /**
     * 优惠券中心
     */
    @POST("shop/MembersBonus/bonusCenter")
    Call<BaseResponseModel<List<CouponBean>>> getCoupon(
            @Body RequestBody body
    );

    /**
     * 支付方式
     */
    @GET("shop/payswtich")
    Call<BaseResponseModel<List<ValuesBean>>> getPayWays(
            @Query("os") String os
    );

    /**
     * 订单可用优惠券
     */
    @POST("shop/ConfirmationOfOrder/getBonus")
    Call<BaseResponseModel<List<CouponBean>>> getOrderBounds(
            @Body RequestBody body
    );

    /**
     * 商品优惠券
     */
    @POST("shop/GoodsProducts/getProductBonus")
    Call<BaseResponseModel<PageBean<CouponBean>>> getProductBounds(
            @Body RequestBody body
    );

    /**
     * 我的优惠券
     */
    @POST("shop/MembersBonus/index")
    Call<BaseResponseModel<List<CouponBean>>> getMyCoupon(
            @Body RequestBody body
    );

    /**
     * 意见反馈
     */
    @POST("shop/Complain")
    Call<BaseResponseModel> sendMsgBroad(
            @Body RequestBody body
    );

    /**
     * 意见反馈列表
     */
    @POST("shop/Complain/messageRecord")
    Call<BaseResponseModel<List<MsgBoardBean>>> getMsgBroad(
            @Body RequestBody body
    );

    /**
     * 系统消息
     */
    @POST("shop/InformationReminder")
    Call<BaseResponseModel<List<MsgCenterBean>>> getMsgCenter();

    /**
     * 系统消息内容
     */
    @POST("shop/InformationReminder/content")
    Call<BaseResponseModel<PageBean<MsgDetailBean>>> getMsgDetail(
            @Body RequestBody body
    );

    /**
     * 系统消息列表
     */
    @POST("shop/InformationReminder/content")
    Call<BaseResponseModel<List<MsgDetailBean>>> getMsgDetail1(
            @Body RequestBody body
    );

    /**
     * 首页轮播列表
     */
    @POST("shop/HomePage/getAdList")
    Call<BaseResponseModel<BannerListBean>> getBanner(
            @Body RequestBody body
    );


    /**
     * 添加/编辑收获地址
     */
    @POST("shop/MembersAddress/addOrSave")
    Call<BaseResponseModel> addressOperation(
            @Body RequestBody body
    );

    /**
     * 获取收货地址列表
     */
    @POST("shop/MembersAddress/memberAddressList")
    Call<BaseResponseModel<PageBean<AddressBean>>> getAddressList(
            @Body RequestBody params
    );

    /**
     * 删除收货地址
     */
    @FormUrlEncoded
    @POST("shop/MembersAddress/delAddress")
    Call<BaseResponseModel> delAddress(
            @Field("id") int id
    );

    /**
     * 批量上传图片
     */
    @Multipart
    @POST("shop/Upload/save")
    Call<BaseResponseModel<List<String>>> uploadFiles(
            @Part List<MultipartBody.Part> files
    );

    /**
     * 订单物流
     */
    @POST("shop/MembersOrders/orderExpress")
    Call<BaseResponseModel<List<ExpressListBean>>> getLogistics(
            @Body RequestBody params
    );

    /**
     * 资金转入余额
     */
    @POST("shop/Members/transfer")
    Call<BaseResponseModel<String>> transferToBalance(
            @Body RequestBody params
    );

    /**
     * 修改交易密码
     */
    @POST("shop/MembersSafe/setPayPassword")
    Call<BaseResponseModel> changePayPwd(
            @Body RequestBody params
    );

    /**
     * 找回密码
     */
    @FormUrlEncoded
    @POST("shop/index/findPassword")
    Call<BaseResponseModel<String>> findPwd(
            @FieldMap Map<String, String> params
    );

    /**
     * 修改登录密码
     */
    @POST("shop/index/editPassword")
    Call<BaseResponseModel> changeLoginPwd(
            @Body RequestBody params
    );

    /**
     * 充值
     */
    @POST("shop/RechargePay")
    Call<BaseResponseModel<String>> rechargePay(
            @Body RequestBody params
    );

    /**
     * 订单支付
     */
    @POST("shop/Orders/orderPayment")
    Call<BaseResponseModel<String>> payOrder(
            @Body RequestBody params
    );

    /**
     * 拼团砍价
     */
    @POST("shop/ShopMembersBargain/index")
    Call<BaseResponseModel<PageBean<BargainListBean>>> getBargainList(
            @Body RequestBody params
    );

    /**
     * 拼团砍价详情
     */
    @POST("shop/ShopMembersBargain/bargainDetail")
    Call<BaseResponseModel<BargainBean>> getBargainDetail(
            @Body RequestBody params
    );

    /**
     * 我的拼团砍价
     */
    @POST("shop/ShopMembersBargain/bargainingList")
    Call<BaseResponseModel<List<BargainBean>>> getBargainDoingList(
            @Body RequestBody params
    );

    /**
     * 我的拼团砍价成功列表
     */
    @POST("shop/ShopMembersBargain/bargainSuccessList")
    Call<BaseResponseModel<PageBean<BargainSucBean>>> getBargainSucList(
            @Body RequestBody params
    );

    /**
     * 我要拼团砍价
     */
    @POST("shop/ShopMembersBargain/save")
    Call<BaseResponseModel<ValuesBean>> toBargain(
            @Body RequestBody params
    );

    /**
     * 拼团砍价帮砍列表
     */
    @POST("shop/ShopMembersBargain/helpBargainList")
    Call<BaseResponseModel<List<BargainMemberBean>>> getHelpBargainList(
            @Body RequestBody params
    );

    /**
     * 拼团砍价  帮砍接口
     */
    @POST("shop/ShopMembersBargain/helpBargain")
    Call<BaseResponseModel<String>> helpBargain(
            @Body RequestBody params
    );

    /**
     * 帮助中心列表
     */
    @POST("shop/helpAndCustomerService")
    Call<BaseResponseModel<HelpServiceBean>> getHelpService();

    /**
     * 帮助中心详情
     */
    @POST("shop/helpAndCustomerService/moreAndDetails")
    Call<BaseResponseModel<ValuesBean>> getHelpServiceDetail(
            @Body RequestBody params
    );

    /**
     * 购物车设置
     */
    @POST("shop/ShoppingCart/shoppingCartSettings")
    Call<BaseResponseModel> shoppingCartSettings(
            @Body RequestBody params
    );

    /**
     * 获取后台配置
     */
    @FormUrlEncoded
    @POST("shop/Config/getAdminConfig")
    Call<BaseResponseModel<Map<String, String>>> getRuleConfig(
            @Field("name") String menu_tip_after_sales
    );

    /**
     * 首页消息提示
     */
    @POST("shop/HomePage/getUnreadTotal")
    Call<BaseResponseModel<MsgCountBean>> getMsgCount();

    /**
     * 订单列表
     */
    @POST("shop/MembersOrders/memberOrderType")
    Call<BaseResponseModel<PageBean<OrderBean>>> getOrderList(
            @Body RequestBody params
    );

    /**
     * 订单详情
     */
    @POST("shop/MembersOrders/orderDetails")
    Call<BaseResponseModel<OrderBean>> getOrderDetail(
            @Body RequestBody params
    );

    /**
     * 取消订单
     */
    @POST("shop/MembersOrders/cancleOrder")
    Call<BaseResponseModel> cancelOrdelOrder(
            @Body RequestBody params
    );

    /**
     * 售后列表
     */
    @POST("shop/MembersOrders/memberOrderType")
    Call<BaseResponseModel<List<AfterSaleListBean>>> getAfterSaleList(
            @Body RequestBody params
    );

    /**
     * 申请退货退款
     */
    @POST("shop/MembersOrders/applyForRefund")
    Call<BaseResponseModel> applyForRefund(
            @Body RequestBody params
    );

    /**
     * 限时折扣商品列表
     */
    @FormUrlEncoded
    @POST("shop/limitdiscount/getAll")
    Call<BaseResponseModel<PageBean<GoodsBean>>> getSeckill(
            @FieldMap Map<String, String> params
    );

    /**
     * 提交退货物单号
     */
    @POST("shop/MembersOrders/refund_express")
    Call<BaseResponseModel> setRefundExpress(
            @Body RequestBody params
    );

    /**
     * 退货协商历史
     */
    @POST("shop/MembersOrders/refund_process")
    Call<BaseResponseModel<List<AfterSaleConsultHistoryBean>>> getRefundHistory(
            @Body RequestBody params
    );

    /**
     * 退货须知
     */
    @POST("admin/basesetting/getBasesetting")
    Call<BaseResponseModel<OrderSettingBean>> getRefundSetting(
            @Body RequestBody params
    );

    /**
     * 确认收货
     */
    @POST("shop/OrdersStatusExpress/confirmReceipt")
    Call<BaseResponseModel> confirmReceipt(
            @Body RequestBody params
    );

    /**
     * 取消退货退款
     */
    @POST("shop/MembersOrders/refund_cancel")
    Call<BaseResponseModel> cancelRefundGoods(
            @Body RequestBody params
    );

    /**
     * 提交订单评价
     */
    @POST("shop/MembersOrders/appraise")
    Call<BaseResponseModel> sendComments(
            @Body RequestBody params
    );


}
