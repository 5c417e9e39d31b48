// Stand-in for the Meiqia SDK's chat screen (com.meiqia, not served by any registry). There is no chat server
// on this machine: the screen shows the client info it was given, the avatar through MQImage's loader, and says
// that no message can be sent.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the Meiqia SDK's chat screen, which connects to the Meiqia service and sends the user's
 * messages, this stub opens no connection. It only lists the client-info extras it was given,
 * shows the avatar if there is one, and states that no message can be sent.
 */
public class MQConversationActivity extends Activity {
    public static final String CLIENT_INFO = "clientInfo";
    public static final String UPDATE_CLIENT_INFO = "updateClientInfo";

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, String> info = new HashMap<>();
        for (String key : new String[]{CLIENT_INFO, UPDATE_CLIENT_INFO}) {
            Map<String, String> m = (Map<String, String>) getIntent().getSerializableExtra(key);
            if (m != null) {
                info.putAll(m);
            }
        }
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText("在线客服");
        title.setTextSize(18);
        title.setGravity(MQConfig.ui.titleGravity == MQConfig.ui.MQTitleGravity.LEFT ? Gravity.START : Gravity.CENTER_HORIZONTAL);
        root.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        String avatar = info.get("avatar");
        if (!TextUtils.isEmpty(avatar)) {
            ImageView img = new ImageView(this);
            root.addView(img, new LinearLayout.LayoutParams(pad * 3, pad * 3));
            MQImage.getImageLoader().displayImage(this, img, avatar, 0, 0, pad * 3, pad * 3, null);
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : info.entrySet()) {
            text.append(e.getKey()).append("：").append(e.getValue()).append('\n');
        }
        text.append("本机没有客服服务器，消息无法发送");
        TextView body = new TextView(this);
        body.setText(text);
        root.addView(body);
        setContentView(root);
    }
}
