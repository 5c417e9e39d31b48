// Stand-in for the Umeng share SDK's ShareAction (com.umeng, not served by any registry). Sharing needs the
// WeChat app, which is not on this machine: share() tells its listener so, with what it would have sent.
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private String content;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        content = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        content = String.valueOf(web);
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        Log.i("ShareAction", "no WeChat on this machine (app id " + PlatformConfig.weixinId
                + "); not shared to " + platform + ": " + content);
        if (listener != null) {
            listener.onStart(platform);
            listener.onError(platform, new IllegalStateException("no WeChat on this machine"));
        }
    }
}
