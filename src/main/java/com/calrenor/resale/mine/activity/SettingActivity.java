/*
 * Settings screen that sends five row taps to a version check, two web pages, a cache-clearing
 * confirmation or a logout confirmation. The version check is asynchronous: onClick calls
 * presenter.getBuildVersion(0), and the GoldImpl presenter replies through onSuc with what == 0 or
 * through onFail. Cache clearing and logout each open a CommonDialog whose confirm button does the
 * work and whose cancel button only dismisses it.
 */
package com.calrenor.resale.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.home.activity.WebRuleActivity;
import com.calrenor.resale.login.LoginActivity;
import com.calrenor.resale.mine.bean.AppVersionBean;
import com.calrenor.resale.mine.view.UpdateDialog;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.common.view.CommonItem;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.GlobalUtils;
import com.obridor.baselib.utils.Utils;
import com.obridor.baselib.utils.VersionUtils;
import com.obridor.baselib.widget.common.CommonDialog;

public class SettingActivity extends BaseActivity<IBaseLoadView, GoldImpl> {
    /**
     * Bound as a CommonItem so that its rightText can carry the version label.
     */
    @BindView(R.id.item_update)
    CommonItem itemUpdate;

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_setting;
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("设置");
        initGoBack();
        itemUpdate.rightText.setText("1.1.0");
    }

    @OnClick({R.id.item_update, R.id.item_privacy, R.id.item_xieyi, R.id.item_clear, R.id.item_logout})
    public void onClick(View view) {
        if (isClickFast(view)) return;
        switch (view.getId()) {
            case R.id.item_update:
                // Request code 0 is the value onSuc checks to recognise the version-check reply.
                presenter.getBuildVersion(0);
                break;
            case R.id.item_privacy://隐私政策
                // The privacy and agreement entries open the same WebRuleActivity and differ only
                // in the "title" extra shown and the "name" extra that selects the document.
                Intent intentPrivacy = new Intent();
                intentPrivacy.setClass(SettingActivity.this, WebRuleActivity.class);
                intentPrivacy.putExtra("title", "隐私政策");
                intentPrivacy.putExtra("name", "PRIVACY_POLICY");
                startActivity(intentPrivacy);
                break;
            case R.id.item_xieyi:
                Intent intent = new Intent();
                intent.setClass(SettingActivity.this, WebRuleActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("name", "AGREEMENT");
                startActivity(intent);
                break;
            case R.id.item_clear://清除缓存
                String totalsize;
                // If reading the size throws, the size is taken as "0k", which leads to the
                // no-cache toast instead of a dialog.
                try {
                    totalsize = GlobalUtils.getTotalCacheSize(this);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("---", "e == " + e.toString());
                    totalsize = "0k";
                }
                // The check is an exact string match, so only the literal "0k" counts as an empty
                // cache.
                if (totalsize.equals("0k")) {
                    toast("暂无缓存");
                } else {
                    final CommonDialog dialog = new CommonDialog(this);
                    dialog.show();
                    dialog.setMsg("可释放" + totalsize + "缓存，是否清除？");
                    dialog.setCancelListener("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setSureListener("清除", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The boolean from clearAllCache chooses the success or failure toast,
                            // and the dialog is dismissed in either case.
                            boolean delete = GlobalUtils.clearAllCache(SettingActivity.this);
                            if (delete) {
                                toast("清除成功");
                            } else {
                                toast("清除失败");
                            }
                            dialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.item_logout:
                final CommonDialog dialog = new CommonDialog(this);
                dialog.show();
                dialog.setMsg("您确定要退出该账号？");
                dialog.setSureListener("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed, the user logged out and LoginActivity started,
                        // then finish removes settings so the back button cannot return to it.
                        dialog.dismiss();
                        toast("退出登录成功");
                        UserManager.sharedInstance(SettingActivity.this).logout();
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                        finish();
                    }
                });
                dialog.setCancelListener("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    public void onSuc(int what, Object result) {
        super.onSuc(what, result);
        // Only replies with what == 0 are handled, matching the request code sent from the update
        // row.
        if (what == 0) {
            String json = (String) result;
            // A null reply means there is no version info, so the up-to-date toast is shown.
            if (result == null) {
                toast("当前已是最新版本，无需升级。");
            } else {
                AppVersionBean appVersionBean = Utils.fromJson(json, AppVersionBean.class);
                String version = appVersionBean.getVersion();
                try {
                    // A dotted version such as "1.2.0" is judged by VersionUtils.calcVersion. A
                    // plain number is parsed and compared with 12: "13" opens UpdateDialog, while
                    // "12" shows the up-to-date toast.
                    if (version.contains(".")) {
                        boolean calcVersion = VersionUtils.calcVersion(version, this);
                        if (calcVersion) {
                            new UpdateDialog(this, appVersionBean).show();
                        } else {
                            toast("当前已是最新版本，无需升级。");
                        }
                    } else {
                        if (Integer.valueOf(version) > 12) {
                            new UpdateDialog(this, appVersionBean).show();
                        } else {
                            toast("当前已是最新版本，无需升级。");
                        }
                    }
                } catch (Exception e) {

                }

            }
        }
    }

    @Override
    public void onFail(String code, String msg) {
        super.onFail(code, msg);
        // A failed version request shows the same up-to-date toast as a successful reply that
        // offers no update.
        toast("当前已是最新版本，无需升级。");
    }

}
