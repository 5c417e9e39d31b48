/*
 * Shows the signed-in user's profile page and routes its taps. Each time the fragment resumes, it
 * asks a GoldImpl presenter for the user info and the unread message count. Results come back in
 * onSuc keyed by request code, which fills the text views and shows or hides the count badges.
 * Taps on the bound views go through one onClick, which first filters fast clicks and then starts
 * the matching screen, in some cases with an "index" extra for the order list. A QR scan returns
 * through onActivityResult, which checks the scanned text's prefix and passes the part after '='
 * to the presenter to bind as an invite code; onSuc then confirms success with a toast.
 */
package com.calrenor.resale.main.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.calrenor.resale.MApplication;
import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.home.activity.WebRuleActivity;
import com.calrenor.resale.home.bean.MsgCountBean;
import com.calrenor.resale.mine.activity.ActiveActivity;
import com.calrenor.resale.mine.activity.AddressActivity;
import com.calrenor.resale.mine.activity.BalanceActivity;
import com.calrenor.resale.mine.activity.BankManageActivity;
import com.calrenor.resale.mine.activity.CollectActivity;
import com.calrenor.resale.mine.activity.CouponManagerActivity;
import com.calrenor.resale.mine.activity.CustomerManageActivity;
import com.calrenor.resale.mine.activity.HelpServiceActivity;
import com.calrenor.resale.mine.activity.IntegralActivity;
import com.calrenor.resale.mine.activity.InviteCodeActivity;
import com.calrenor.resale.mine.activity.MyAwardActivity;
import com.calrenor.resale.mine.activity.PwdManageActivity;
import com.calrenor.resale.mine.activity.ScanActivity;
import com.calrenor.resale.mine.activity.SettingActivity;
import com.calrenor.resale.mine.activity.UserInfoActivity;
import com.calrenor.resale.msg.activity.MsgCenterActivity;
import com.calrenor.resale.order.activity.AfterSaleActivity;
import com.calrenor.resale.order.activity.OrderListActivity;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.image.GlideApp;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;

public class MineFragment extends BaseFragment<IBaseLoadView, GoldImpl> {
    /**
     * ButterKnife fills these fields from the ids in the annotations; each badge text view is
     * hidden or shown in onSuc.
     */
    @BindView(R.id.tv_unread_count)
    TextView tvCount;
    @BindView(R.id.tv_after)
    TextView tvAfter;
    @BindView(R.id.tv_unevaluate)
    TextView tvUnevaluate;
    @BindView(R.id.tv_unreceive)
    TextView tvUnreceive;
    @BindView(R.id.tv_liveness)
    TextView tvActive;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_unsend)
    TextView tvUnsend;
    @BindView(R.id.tv_unpay)
    TextView tvUnpay;
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;

    /**
     * Request codes are handed to the presenter and come back as requestCode in onSuc. SCAN is
     * also the activity request code, so the single value 10 routes both the scanner result and
     * the bind result.
     */
    private static final int USER_INFO = 0;
    private final int UNREAD_COUNT=4;
    private final int SCAN=10;

    /**
     * Holds the most recent user returned for USER_INFO and is replaced on every success.
     */
    UserBean userBean;
    /**
     * Counts consecutive quick taps on R.id.tv and goes back to 0 after the fifth one or after any
     * slow tap.
     */
    int tvClickNum=0;

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void init() {
        // The unread count is requested here only for a logged-in user. The presenter is created
        // first if it is still null, because the call below needs it.
        if (UserManager.sharedInstance(MApplication.getIntance()).isUserLogin()){
            if (presenter==null){
                presenter = new GoldImpl(this);
            }
            presenter.getUnreadCount(UNREAD_COUNT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume with no login check, so the badges and profile pick up
        // changes made in the screens opened from here.
        presenter.getUserInfo(USER_INFO);
        presenter.getUnreadCount(UNREAD_COUNT);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_mine;
    }

    @OnClick({R.id.ll_reward,R.id.fl_unpay,R.id.fl_unsend,R.id.fl_unevaluate, R.id.fl_unreceive, R.id.tv_all_order, R.id.tv_address, R.id.img_msg, R.id.tv_liness, R.id.tv_my_card, R.id.tv_setting, R.id.img_scan, R.id.tv_help, R.id.ll_integral, R.id.ll_balance, R.id.tv_collect_goods, R.id.tv_about_us, R.id.tv_pwd, R.id.tv_card, R.id.tv_kehu, R.id.tv, R.id.fl_after, R.id.rl_info, R.id.tv_coupon, R.id.tv_liveness})
    public void onClick(View view) {
        // R.id.tv skips the fast-click filter so that its own counter sees every rapid tap;
        // otherwise those taps would be dropped and five in a row could never be reached.
        if (!isClickFast(view) || view.getId() == R.id.tv) {
            switch (view.getId()) {
                case R.id.rl_info: //用户基本信息
                    startActivity(new Intent(getActivity(), UserInfoActivity.class));
                    break;
                case R.id.fl_after: //售后
                    startActivity(new Intent(getActivity(), AfterSaleActivity.class));

                    break;
                case R.id.tv_help: //帮助
                    startActivity(new Intent(getActivity(), HelpServiceActivity.class));
                    break;
                case R.id.fl_unevaluate: //待评价
                    // The order list receives index 1 for unpaid, 3 for unsent, 4 for unreceived
                    // and 5 for unevaluated orders; "all orders" sends no index.
                    startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("index",5));
                    break;
                case R.id.fl_unreceive: //待收货
                    startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("index",4));
                    break;
                case R.id.tv_all_order: //全部订单
                    startActivity(new Intent(getActivity(), OrderListActivity.class));
                    break;
                case R.id.tv_address: //地址管理
                    startActivity(new Intent(getActivity(), AddressActivity.class));
                    break;
                case R.id.img_msg: //消息
                    startActivity(new Intent(getActivity(), MsgCenterActivity.class));
                    break;
                case R.id.tv_setting: //设置
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                    break;
                // Two different ids lead to the same activeness screen.
                case R.id.tv_liveness: //活跃度
                case R.id.tv_liness: //活跃度
                    startActivity(new Intent(getActivity(), ActiveActivity.class));
                    break;
                case R.id.ll_reward: //我的奖励
                    startActivity(new Intent(getActivity(), MyAwardActivity.class));
                    break;
                case R.id.ll_balance: //我的余额
                    startActivity(new Intent(getActivity(), BalanceActivity.class));
                    break;
                case R.id.ll_integral: //我的积分
                    startActivity(new Intent(getActivity(), IntegralActivity.class));
                    break;

                case R.id.tv_collect_goods://收藏
                    startActivity(new Intent(getActivity(), CollectActivity.class));
                    break;
                case R.id.tv_about_us://关于我们
                    // WebRuleActivity receives a display title and the name "ABOUT_US" to choose
                    // what it shows.
                    startActivity(new Intent(getActivity(), WebRuleActivity.class).putExtra("title", "关于我们").putExtra("name", "ABOUT_US"));
                    break;
                case R.id.tv_pwd:
                    startActivity(new Intent(getActivity(), PwdManageActivity.class));
                    break;
                case R.id.tv_card: //银行卡管理
                    startActivity(new Intent(getActivity(), BankManageActivity.class));
                    break;
                case R.id.tv_kehu: //我的客户管理
                    startActivity(new Intent(getActivity(), CustomerManageActivity.class));
                    break;
                case R.id.tv_coupon: //优惠卷
                    startActivity(new Intent(getActivity(), CouponManagerActivity.class));
                    break;
                case R.id.tv: // five quick taps show the server address
                    // Example: five taps in a row that ToolUtils.isFastClick reports as quick
                    // raise the counter 1, 2, 3, 4, 5; on the fifth a toast shows the fixed
                    // address string and the counter resets to 0. A slow tap at any point resets
                    // it to 0 as well.
                    if (ToolUtils.isFastClick()) {
                        tvClickNum++;
                        if (tvClickNum == 5) {
                            toast("https://shop.example/");
                            tvClickNum = 0;
                        }
                    } else {
                        tvClickNum = 0;
                    }
                    break;
                case R.id.img_scan://扫码
                    // Without camera permission the scanner is not started; the permission is
                    // requested with code 100, and the user has to tap again once it is granted.
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        toast("请先开启相机权限");
                        requestPermission(100);
                    }else {
                        // Started with SCAN as the request code so that the scanned text arrives
                        // in onActivityResult.
                        startActivityForResult(new Intent(getActivity(), ScanActivity.class),SCAN);
                    }
                    break;
                case R.id.tv_my_card://我的邀请码
                    startActivity(new Intent(getActivity(), InviteCodeActivity.class));
                    break;
                case R.id.fl_unpay://待付款
                    startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("index",1));
                    break;
                case R.id.fl_unsend://待发货
                    startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("index",3));
                    break;

            }
        }
    }

    /**
     * Asks only for the camera permission; the result comes back under the given request code.
     */
    private void requestPermission(int requestCode) {
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The permission result is not handled.
    }

    @Override
    public void onSuc(int requestCode, Object object) {
        super.onSuc(requestCode, object);
        // requestCode is the constant passed to the presenter call that produced this result.
        switch (requestCode){
            case USER_INFO:
                // The result is cast to UserBean and also saved into UserManager, so other screens
                // read the refreshed login user.
                userBean= (UserBean) object;
                UserManager.sharedInstance(getActivity()).updateLoginUser(userBean);
                // Glide loads the head image cropped to a circle and falls back to the default
                // avatar if loading fails.
                GlideApp.with(this).load(userBean.getHeadImg()).error(R.mipmap.shangpin_img_touxiang).transform(new CircleCrop()).into(imgAvatar);
                tvName.setText(userBean.getNickname());
                tvPhone.setText(userBean.getPhone());
                tvIntegral.setText(userBean.getPoints());
                tvBalance.setText(userBean.getBalance());
                tvReward.setText(userBean.getAccumulated_commission());
                //待付款，待发货，待收货
                if (userBean.getOrder_sum().getPending_payment()!=0){
                    tvUnpay.setText(""+userBean.getOrder_sum().getPending_payment());
                    tvUnpay.setVisibility(View.VISIBLE);
                }else {
                    tvUnpay.setVisibility(View.GONE);
                }
                if (userBean.getOrder_sum().getTo_be_shipped()!=0){
                    tvUnsend.setText(""+userBean.getOrder_sum().getTo_be_shipped());
                    tvUnsend.setVisibility(View.VISIBLE);
                }else {
                    tvUnsend.setVisibility(View.GONE);
                }
                if (userBean.getOrder_sum().getGoods_to_be_received()!=0){
                    tvUnreceive.setText(""+userBean.getOrder_sum().getGoods_to_be_received());
                    tvUnreceive.setVisibility(View.VISIBLE);
                }else {
                    tvUnreceive.setVisibility(View.GONE);
                }
                if (userBean.getOrder_sum().getTo_be_evaluated()!=0){
                    tvUnevaluate.setText(""+userBean.getOrder_sum().getTo_be_evaluated());
                    tvUnevaluate.setVisibility(View.VISIBLE);
                }else {
                    tvUnevaluate.setVisibility(View.GONE);
                }
                if (userBean.getOrder_sum().getCustomer_service()!=0){
                    tvAfter.setText(""+userBean.getOrder_sum().getCustomer_service());
                    tvAfter.setVisibility(View.VISIBLE);
                }else {
                    tvAfter.setVisibility(View.GONE);
                }
                break;
            case UNREAD_COUNT:
                MsgCountBean bean=(MsgCountBean)object;
                // A null bean leaves the unread badge as it was.
                if (bean!=null){
                    if (bean.getUnread_total()!=0){
                        tvCount.setText(""+bean.getUnread_total());
                        tvCount.setVisibility(View.VISIBLE);
                    }else {
                        tvCount.setVisibility(View.GONE);
                    }
                }

                break;
            // Here SCAN means the invite code bind request succeeded.
            case SCAN://绑定邀请码
                toast("邀请码绑定成功");
                break;

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case SCAN:
                // A cancelled scan returns no data; the early return also skips the super call.
                if (data==null) return;
                String result=data.getStringExtra("SCAN_RESULT");
                // Only text that starts with the expected invite link prefix is accepted; anything
                // else gets an "invalid code" toast.
                if (!result.startsWith("https://shop.example/h5/#/pages/login/index?inviteCode=")){
                    toast("二维码无效");
                    return;
                }
                // Example: the prefix followed by AB12 splits into two parts, and cc[1] is "AB12".
                // If nothing follows the '=', split drops the trailing empty string, so cc[1]
                // throws; the catch turns that into the same "invalid code" toast.
                String[] cc=result.split("=");
                try {
                    presenter.bindInviteCode(SCAN,cc[1]);
                } catch (Exception e) {
                    toast("二维码无效");
                    return;
                }
                break;
        }
        // Reached for other request codes and after a SCAN result was sent for binding.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
