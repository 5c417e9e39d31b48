/*
 * Presents an app-update prompt built from an AppVersionBean, optionally forces the user to
 * update, and starts an APK download once storage permission is granted. onCreate reads the bean
 * given to the two-argument constructor for its text, its mandatory flag and its download path.
 */
package com.calrenor.resale.mine.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.calrenor.resale.R;
import com.calrenor.resale.mine.bean.AppVersionBean;
import com.luck.picture.lib.tools.ToastUtils;
import com.obridor.baselib.common.utils.AppUtils;
import com.obridor.baselib.utils.PreferenceUtil;

public class UpdateDialog extends Dialog {

    Context mContext;

    TextView tvTitle, tvContent;

    AppVersionBean bean;

    public UpdateDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
    }

    public UpdateDialog(@NonNull Context context, AppVersionBean bean) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_app);
        tvContent = findViewById(R.id.tv_content);
        tvContent.setText(bean.getContent());

        ImageView imgClose = findViewById(R.id.img_close);
        // A mandatory flag of 1 hides and disables the close icon and blocks cancelling with the
        // back button or an outside touch, so update is the only way out. Any other value allows
        // closing.
        if (bean.getIsMandatory() == 1) {
            imgClose.setVisibility(View.INVISIBLE);
            imgClose.setEnabled(false);
            setCancelable(false);
        } else {
            imgClose.setEnabled(true);
            imgClose.setVisibility(View.VISIBLE);
            setCancelable(true);
        }

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

        findViewById(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A null or empty path stops here with a toast and leaves the dialog open.
                if (TextUtils.isEmpty(bean.getPath())) {

                    ToastUtils.s(mContext, "更新地址为空");
                    return;
                }

                // Without write-storage permission the dialog stays open, so the user can tap
                // update again after granting it.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // request permission
                    ToastUtils.s(mContext, "请开启存储权限后重试");
                    requestPermission(100);
                } else {
                    //更新app
                    long id = AppUtils.startDownApk(mContext, bean.getPath(), "gold_resale.apk", "");
                    PreferenceUtil.getIntance(mContext).putLong("UPDATE_APK", id);
                    ToastUtils.s(mContext, "下载中...");

                    dismiss();
                }
            }
        });
    }

    /**
     * Casts the context to Activity, so the dialog needs an Activity context. The result for
     * requestCode 100 is delivered to that activity.
     */
    private void requestPermission(int requestCode) {
        ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                requestCode);
    }
}
