/*
 * Dialog telling the user how much has been cut from a bargain's price, with a control to share an
 * invite. onCreate inflates the layout, binds the annotated views through ButterKnife and builds
 * the amount text, and the bound close and share views both route to onViewClicked. Sharing closes
 * this dialog and opens a second one, which sends a Base64 token plus the product name to WeChat
 * through the UMeng share API.
 */
package com.calrenor.resale.goods.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrenor.resale.R;
import com.calrenor.resale.goods.bean.BargainBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obridor.baselib.common.utils.ToolUtils;

import java.io.UnsupportedEncodingException;

public class BargainInviteDialog1 extends Dialog {

    private Activity activity;
    private BargainBean bargainBean;

    /**
     * This constructor leaves bargainBean unset, but onCreate reads bargainBean and must have it.
     */
    protected BargainInviteDialog1(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @BindView(R.id.mybargain_tv)
    TextView mybargainTv;
    @BindView(R.id.mybargain_share)
    TextView mybargainShare;
    @BindView(R.id.mybargain_close)
    ImageView mybargainClose;

    /**
     * Main constructor. It keeps the activity for string lookups and for the follow-up dialog, and
     * the bargain whose prices and ids are read later.
     */
    public BargainInviteDialog1(Activity activity, BargainBean bargainBean) {
        super(activity, R.style.DialogStyle);
        this.activity = activity;
        this.bargainBean = bargainBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bargain_invite1);
        // Binding has to follow setContentView because the views are looked up under the window's
        // decor view.
        ButterKnife.bind(this);
        // Amount cut is original minus current, each parsed as double and shown with two
        // decimals. For example, "100" and "85.5" give 14.50. A non-numeric price throws
        // NumberFormatException.
        SpannableString spanText = new SpannableString("您已砍掉" + activity.getString(R.string.double_2, Double.parseDouble(bargainBean.getOriginal_price()) - Double.parseDouble(bargainBean.getCur_price())) + "元");
        // Applies to positions 0 to 3, the 您已砍掉 prefix, so that prefix renders at 70% size while
        // the amount and 元 keep full size.
        spanText.setSpan(new RelativeSizeSpan(0.7f), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mybargainTv.setText(spanText);
    }

    @OnClick({R.id.mybargain_close, R.id.mybargain_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mybargain_close:
                // A rapid repeat tap, as judged by ToolUtils.isFastClick, is dropped here, on top
                // of the binding's own debouncing.
                if (ToolUtils.isFastClick()) {
                    return;
                }
                dismiss();
                break;
            case R.id.mybargain_share:
                if (ToolUtils.isFastClick()) {
                    return;
                }
                // The token is the UTF-8 bytes of a string carrying productId and bar_id,
                // Base64-encoded with NO_WRAP so no line breaks enter the shared text. If UTF-8 is
                // rejected the token becomes empty and only the plain message is shared.
                int productId = bargainBean.getProductId();
                int bar_id = bargainBean.getBar_id();
                String ts;
                String mystring = "砍价20202020&productId=" + productId + "&bar_id=" + bar_id;
                if (mystring != null) {
                    try {
                        byte[] b = mystring.getBytes("utf-8");
                        ts = new String(Base64.encode(b, Base64.NO_WRAP), "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        ts = "";
                    }
                } else {
                    ts = "";
                }
                // The message is the token directly followed by the request text and the product
                // name. finalResult is effectively final, so the share listener below can capture
                // it.
                String finalResult = ts + "请您帮我砍一刀：" + bargainBean.getProductName();
                // This dialog closes first, and a separate dialog on the same activity offers the
                // share.
                dismiss();
                Dialog builder = new Dialog(activity, R.style.DialogStyle);
                View keyView = View.inflate(activity, R.layout.dialog_key_has_copy, null);
                builder.setContentView(keyView);
                keyView.findViewById(R.id.goto_wx).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the text to WeChat through UMeng's ShareAction, then closes the
                        // helper dialog right after starting the share.
                        new ShareAction(activity)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withText(finalResult)
                                .share();
                        builder.dismiss();
                    }
                });
                // The close control only dismisses the helper dialog, and nothing is shared.
                keyView.findViewById(R.id.close_dialog).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.dismiss();
                    }
                });
                builder.show();
                break;
        }
    }

}
