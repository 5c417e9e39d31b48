/*
 * Holds the integer codes and string keys that screens share, and turns some of those codes into
 * ready-made option lists. A screen passes a code to getSorts and gets back a fresh list of
 * ValuesBean entries. Record filters and refund reasons use id/label/selected entries, and payment
 * choices use label/value pairs. The string keys carry no logic here; only PIC_VERIFY is computed,
 * and only once, when the class is first loaded.
 */
package com.calrenor.resale.util;

import com.calrenor.resale.base.bean.ValuesBean;
import com.obridor.baselib.common.base.net.manager.HttpManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Request codes, type keys, stored-value keys and the option lists built from them. Values are
 * only distinct within one group. ADD_CART and BRAND are both 0, and TO_BUY, ADD_ADDRESS and CATE
 * are all 1, so a code only has meaning next to the screen that checks it. All fields but PIC_VERIFY
 * are compile-time constants, so callers hold inlined copies and must be rebuilt when a value changes.
 */
public class Contant {
    /**
     * 界面自定义请求码
     */
    public static final int ADD_CART = 0;
    /**
     * Besides being a request code, TO_BUY selects the three payment-method options in getSorts.
     * GENERAL_GOODS, ADD_ADDRESS, CATE and COMMENT_ADD are also 1, so passing any of them to
     * getSorts returns that same list.
     */
    public static final int TO_BUY = 1;

    public static final int TO_BUY_GROUP = 3;
    public static final int ADD_ADDRESS = 1;
    public static final int EDIT_ADDRESS = 2;
    public static final int CHANGE_DEFAULT_ADDRESS = 3;
    public static final int QUARY_ADDRESS = 4;
    public static final int DEL_ADDRESS = 5;
    public static final int SEARCH_CLASSIFY = 3;
    public static final int SEARCH_HOME = 4;
    /**
     * MY_INTEGRAL, MY_AWARD, MY_BALANCE and REFUND_REASON double as getSorts keys for their filter
     * or reason lists. AWARD_STATISTICS and AFTER_SALE have no branch there, so getSorts returns
     * an empty list for them.
     */
    public static final int AWARD_STATISTICS = 21;
    public static final int MY_INTEGRAL = 10; //我的积分
    public static final int MY_AWARD = 11; //我的奖励金
    public static final int MY_BALANCE = 15; //我的余额
    public static final int REFUND_REASON = 71; //售后原因
    public static final int AFTER_SALE = 80; //售后订单
    public static final int BRAND = 0;
    public static final int CATE = 1;
    public static final int LABEL = 2;
    public static final int COMMENT_PIC = 0;
    public static final int COMMENT_ADD = 1;
    public static final int COMMENT_NEW = 2;

    /**
     * 商品类型
     */
    public static final int GENERAL_GOODS = 1;
    /**
     * getSorts(LIMIT_GOODS) offers only cash ("1") and points ("3"), leaving out the mixed option
     * "2" that TO_BUY lists. EDIT_ADDRESS, LABEL, COMMENT_NEW and GROUP_TAB are also 2, so they
     * get the same two options.
     */
    public static final int LIMIT_GOODS = 2;

    /**
     * Of these tab codes only ACTIVE_TAB is a getSorts key, while PAY_ALL and PAY_BALANCE select
     * the payment-channel lists.
     */
    public static final int ORDER_TAB = 61;
    public static final int ACTIVE_TAB = 33;
    public static final int EXPRESS_TAB = 34;
    public static final int COUPON_TAB = 31;
    public static final int COUPON_CENTER_TAB = 32;
    public static final int GROUP_TAB = 2;
    public static final int GROUP_ORDER_TAB = 5;
    public static final int PAY_ALL = 100;
    public static final int PAY_BALANCE = 101;

    /**
     * 固定
     */
    public static final String HEADER_NAME = "authorization";
    public static final String AGREEMENT = "AGREEMENT";
    public static final String PRIVACY_POLICY = "PRIVACY_POLICY";
    public static final String ABOUT_US = "ABOUT_US";
    public static final String IS_AGREE = "is_agree_PrivacyAgreement";//隐私协议是否同意
    public static final String IS_FIRST = "IS_FIRST";//是不是首次打开app
    /**
     * Built by calling HttpManager.baseUrl() during class initialization, so it keeps whatever
     * base URL was current when Contant was first touched. The string ends in "type=", waiting for
     * a value to be appended.
     */
    public static final String PIC_VERIFY = HttpManager.baseUrl() + "shop/verify?type=";
    public static final String SEARCH_HISTORY = "SEARCH_HISTORY";
    public static final String USER_ACCOUNT = "user_account";
    public static final String USER_PWD = "user_password";
    public static final String UPDATE_APK = "UPDATE_APK";
    public static final String NEW_VERSION = "version_new";//最新版本号
    public static final String PHONE_SERVICE = "PHONE_SERVICE";//客服电话
    public static final String KEFU_SERVICE_IMG = "KEFU_SERVICE_IMG";//客服按钮图片
    public static final String KEFU_SERVICE_SHOW = "KEFU_SERVICE_SHOW";//客服按钮是否显示
    public static final String CART_QUANTITY = "quantity_adjusted";//购物车修改数量
    public static final String CART_CLEAR_UNEFFECT = "empty_delete_baby";//清空失效内容
    public static final String LOG_MSG = "logistics_information";//物流消息
    public static final String ASSETS_MSG = "assets_information";//资产消息
    public static final String NOTICE_MSG = "announcement_information";//公告消息
    public static final String SYSTEM_MSG = "system_information";//系统消息

    /**
     * Banner参数
     */
    public static final String BANNER_BARGAIN = "bargain";
    public static final String BANNER_SECKILL = "limit_discount";
    public static final String BANNER_GROUP = "team";


    /**
     * Builds a new ArrayList on every call, so a caller can flip selection flags without affecting
     * other screens. A code with no branch falls through every check and gives an empty list,
     * never null. The nine codes tested are all different values, so the order of the checks
     * cannot hide a branch.
     */
    public static List<ValuesBean> getSorts(int sortTpyeName) {
        List<ValuesBean> list = new ArrayList<>();
        // Filter lists put an "all" entry with id 0 first and mark only that one selected. The ids
        // do not follow list position: here index 1 holds id 6, so callers must send the bean's
        // id, not its index.
        if (sortTpyeName == ACTIVE_TAB) {
            ValuesBean ValuesBean0 = new ValuesBean(0, "全部", true);
            ValuesBean ValuesBean1 = new ValuesBean(6, "平台增加", false);
            ValuesBean ValuesBean2 = new ValuesBean(7, "平台扣除", false);
            ValuesBean ValuesBean3 = new ValuesBean(3, "推荐奖励", false);
            ValuesBean ValuesBean4 = new ValuesBean(4, "参与嗨拼", false);
            ValuesBean valuesBean5 = new ValuesBean(5, "注册赠送", false);

            list.add(ValuesBean0);
            list.add(ValuesBean1);
            list.add(ValuesBean2);
            list.add(ValuesBean3);
            list.add(ValuesBean4);
            list.add(valuesBean5);
        } else if (sortTpyeName == MY_INTEGRAL) {
            ValuesBean ValuesBean0 = new ValuesBean(0, "全部", true);
            ValuesBean ValuesBean1 = new ValuesBean(1, "嗨拼奖励", false);
            ValuesBean ValuesBean2 = new ValuesBean(2, "推荐奖励", false);
            ValuesBean ValuesBean3 = new ValuesBean(3, "购买商品", false);
            ValuesBean ValuesBean4 = new ValuesBean(4, "平台增加", false);
            ValuesBean valuesBean5 = new ValuesBean(5, "平台扣除", false);

            list.add(ValuesBean0);
            list.add(ValuesBean1);
            list.add(ValuesBean2);
            list.add(ValuesBean3);
            list.add(ValuesBean4);
            list.add(valuesBean5);
        } else if (sortTpyeName == MY_AWARD) {
            ValuesBean ValuesBean0 = new ValuesBean(0, "全部", true);
            ValuesBean ValuesBean1 = new ValuesBean(1, "推荐奖励", false);
            ValuesBean ValuesBean2 = new ValuesBean(3, "提现", false);
            ValuesBean ValuesBean3 = new ValuesBean(2, "嗨拼奖励", false);
            ValuesBean ValuesBean5 = new ValuesBean(4, "平台奖励", false);
            ValuesBean ValuesBean6 = new ValuesBean(5, "平台扣除", false);

            list.add(ValuesBean0);
            list.add(ValuesBean1);
            list.add(ValuesBean2);
            list.add(ValuesBean3);
            list.add(ValuesBean5);
            list.add(ValuesBean6);
        } else if (sortTpyeName == MY_BALANCE) {
            ValuesBean ValuesBean0 = new ValuesBean(0, "全部", true);
            ValuesBean ValuesBean1 = new ValuesBean(4, "平台奖励", false);
            ValuesBean ValuesBean2 = new ValuesBean(5, "平台扣除", false);
            ValuesBean ValuesBean3 = new ValuesBean(3, "购买商品", false);
            ValuesBean ValuesBean4 = new ValuesBean(1, "购买嗨拼券", false);
            ValuesBean ValuesBean5 = new ValuesBean(6, "嗨拼券退回", false);

            list.add(ValuesBean0);
            list.add(ValuesBean1);
            list.add(ValuesBean2);
            list.add(ValuesBean3);
            list.add(ValuesBean4);
            list.add(ValuesBean5);
        } else if (sortTpyeName == TO_BUY) {
            ValuesBean valuesBean1 = new ValuesBean("现金", "1");
            ValuesBean valuesBean2 = new ValuesBean("现金+积分支付", "2");
            ValuesBean valuesBean3 = new ValuesBean("积分支付", "3");
            list.add(valuesBean1);
            list.add(valuesBean2);
            list.add(valuesBean3);
        } else if (sortTpyeName == LIMIT_GOODS) {
            ValuesBean valuesBean1 = new ValuesBean("现金", "1");
            ValuesBean valuesBean3 = new ValuesBean("积分支付", "3");
            list.add(valuesBean1);
            list.add(valuesBean3);
        } else if (sortTpyeName == REFUND_REASON) {
            ValuesBean valuesBean0 = new ValuesBean(0, "效果不好/不喜欢", true);
            ValuesBean valuesBean1 = new ValuesBean(1, "质量问题", false);
            ValuesBean valuesBean2 = new ValuesBean(1, "材质/面料与商品描述不符", false);
            ValuesBean valuesBean3 = new ValuesBean(1, "大小尺寸与商品描述不符", false);
            ValuesBean valuesBean4 = new ValuesBean(1, "未发货", false);
            ValuesBean valuesBean5 = new ValuesBean(1, "缩水/褪色", false);
            ValuesBean valuesBean6 = new ValuesBean(1, "拍错了", false);
            ValuesBean valuesBean7 = new ValuesBean(1, "包装/商品破损/污渍", false);
            ValuesBean valuesBean8 = new ValuesBean(1, "卖家发错货", false);
            list.add(valuesBean0);
            list.add(valuesBean1);
            list.add(valuesBean2);
            list.add(valuesBean3);
            list.add(valuesBean4);
            list.add(valuesBean5);
            list.add(valuesBean6);
            list.add(valuesBean7);
            list.add(valuesBean8);
        } else if (sortTpyeName == PAY_ALL) {
            ValuesBean valuesBean1 = new ValuesBean("奖励金支付", "interest");
            ValuesBean valuesBean2 = new ValuesBean("支付宝支付", "alipay");
            list.add(valuesBean1);
            list.add(valuesBean2);
        } else if (sortTpyeName == PAY_BALANCE) {
            ValuesBean valuesBean1 = new ValuesBean("嗨拼券支付", "balance");
            list.add(valuesBean1);
        }
        return list;
    }
}
