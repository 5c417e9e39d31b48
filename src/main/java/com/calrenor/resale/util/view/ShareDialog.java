/*
 * Builds one poster layout for both kinds and chooses by whether kind is 1: the name text, the
 * price row, and the title and description of the WeChat web link. Any other kind value takes the
 * invite branch. The WeChat button starts a Umeng share of the url with the launcher icon as
 * thumbnail and closes the dialog at once; the share callbacks report the outcome as toasts on the
 * activity. The save button renders the poster view through InviteCodeActivity.SaveBitmapFromView
 * and toasts whether that call returned true.
 */
package com.calrenor.resale.util.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.calrenor.resale.R;
import com.calrenor.resale.mine.activity.InviteCodeActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Share sheet with a poster: kind 1 is a goods poster (image, name, price, QR code of the link),
 * kind 0 an invite card (template background, invite code, QR code). The link goes to WeChat
 * through Umeng, and the poster can be saved to the gallery as InviteCodeActivity saves it.
 */
public class ShareDialog extends Dialog {
    Activity activity;
    int type;
    String url, title, imgUrl, price;
    Bitmap qrCode;
    /**
     * 1 selects the goods poster; every other value is treated as the invite card.
     */
    int kind;

    public ShareDialog(Activity activity, int type, String url, String title, String imgUrl, Bitmap qrCode, String price, int kind) {
        super(activity, R.style.DialogStyle1);
        this.activity = activity;
        this.type = type;
        this.url = url;
        this.title = title;
        this.imgUrl = imgUrl;
        this.qrCode = qrCode;
        this.price = price;
        this.kind = kind;
    }

    /**
     * Form without a price: text takes the title's place, bgImgUrl the image's, and price is null;
     * if kind is 1, the price view is then shown empty.
     */
    public ShareDialog(Activity activity, int type, String url, String text, String bgImgUrl, Bitmap qrCode, int kind) {
        this(activity, type, url, text, bgImgUrl, qrCode, null, kind);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final View poster = findViewById(R.id.ll_poster);
        // Glide loads the image asynchronously into the poster background, bound to the activity's
        // lifecycle.
        Glide.with(activity).load(imgUrl).into((ImageView) findViewById(R.id.img_bg));
        ((ImageView) findViewById(R.id.img_qr)).setImageBitmap(qrCode);
        ((TextView) findViewById(R.id.tv_name)).setText(kind == 1 ? title : "推荐码：" + title);
        TextView tvPrice = findViewById(R.id.tv_price);
        tvPrice.setText(price);
        // The price row is shown only for goods posters; for invite cards GONE removes it from the
        // layout.
        tvPrice.setVisibility(kind == 1 ? View.VISIBLE : View.GONE);

        findViewById(R.id.tv_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = new UMWeb(url);
                web.setTitle(kind == 1 ? title : activity.getString(R.string.app_name));
                web.setThumb(new UMImage(activity, R.mipmap.ic_launcher));
                // For goods the link's description is the price; for invites it repeats the
                // invite-code text shown on the poster.
                web.setDescription(kind == 1 ? price : "推荐码：" + title);
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                toast("分享成功");
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                toast("分享失败");
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                toast("分享取消");
                            }
                        }).share();
                // The dialog closes as soon as the share is launched; the callbacks toast through
                // the activity, so they still work after the dialog is gone.
                dismiss();
            }
        });
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast(InviteCodeActivity.SaveBitmapFromView(activity, poster) ? "已保存到相册" : "保存失败");
                // The save lays the poster out at the origin; put it back in its place.
                poster.requestLayout();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void toast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
