/*
 * Sets up app-wide SDKs once when the process starts. onCreate stores this instance in a static
 * field, installs MultiDex, and then runs push pre-initialization, push initialization, Umeng
 * analytics and WeChat share setup, and Meiqia customer-service setup, in that order. Push
 * initialization is gated on a stored privacy-agreement flag and the main process, and runs on a
 * background thread. getIntance returns the stored instance, or a newly constructed one if
 * onCreate has not run yet.
 */
package com.calrenor.resale;

import android.util.Log;

import androidx.multidex.MultiDex;

import com.calrenor.resale.push.PushHelper;
import com.meiqia.core.MQManager;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.obridor.baselib.BaseApplication;
import com.obridor.baselib.utils.PreferenceUtil;

public class MApplication extends BaseApplication {
    private static MApplication context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so any later getIntance call returns the running instance rather than
        // constructing a new one.
        context = this;
        MultiDex.install(this);
        //预初始化
        PushHelper.preInit(this);
        //推送初始化
        initPushSDK();
        //初始化友盟相关
        initUmShare();
        initMeiqiaSDK();
        MQManager.setDebugMode(true);
    }

    /**
     * 初始化友盟分享
     */
    private void initUmShare() {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");// 友盟统计初始化
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");//微信
        PlatformConfig.setWXFileProvider("com.tencent.sample2.fileprovider"); //需要配置這個WXFileProvider。
    }

    /**
     * 初始化推送SDK
     */
    private void initPushSDK() {
        // Skipped unless the privacy-agreement flag is stored as true, and skipped in every
        // process other than the main one.
        if (PreferenceUtil.getIntance(this).getBoolean("is_agree_PrivacyAgreement") && PushHelper.isMainProcess(this)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Runs on a new thread, so onCreate returns without waiting for push
                    // initialization to finish.
                    PushHelper.init(getApplicationContext());
                }
            }).start();
        }
    }

    public static MApplication getIntance() {
        if (context == null) {
            context = new MApplication();
        }
        return context;
    }

    /**
     * 初始化美洽SDK
     */

    private void initMeiqiaSDK() {
        MQManager.setDebugMode(true);
        MQConfig.init(this, "YOUR_MEIQIA_APP_KEY", new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
                Log.d("TAG", "onSuccess: " + "\u7f8e\u6d3d\u6ce8\u518c\u6210\u529f" + clientId);
            }

            @Override
            public void onFailure(int code, String message) {
                Log.d("TAG", "onFailure: " + "\u7f8e\u6d3d\u6ce8\u518c\u5931\u8d25" + message);
            }
        });

        // Runs right after init is called, without waiting for either callback.
        customMeiqiaSDK();
    }

    /**
     * 美洽在线客服
     * 自定义美洽在线客服
     * 修改标题居左
     */
    private void customMeiqiaSDK() {
        MQConfig.ui.titleGravity = MQConfig.ui.MQTitleGravity.LEFT;

    }
}
