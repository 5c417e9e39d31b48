/*
 * Inflates a row layout into this RelativeLayout, keeps its child views in public fields for
 * callers to change, and fills them from the CommonItem attributes once, in the constructor. A
 * text watcher on the hint hides it whenever its text becomes empty, including text that callers
 * set later. The title's visibility depends on whether its attribute is present.
 */
package com.obridor.baselib.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrenor.resale.R;

/**
 * Row view: optional left icons, a title above a hint, a right text with an unread badge and an
 * optional right icon, taken from the CommonItem XML attributes. The title and icons show only
 * when their attribute is set; the hint only while it has text.
 */
public class CommonItem extends RelativeLayout {

    public ImageView leftImg, leftImg1, rightImgView;
    public TextView titleTv, hint, rightText, unReadTv;

    public CommonItem(Context context) {
        this(context, null);
    }

    public CommonItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.base_layout_common_item, this);
        leftImg = findViewById(R.id.img_left);
        leftImg1 = findViewById(R.id.img_left1);
        rightImgView = findViewById(R.id.img_right);
        titleTv = findViewById(R.id.tv_item_title);
        hint = findViewById(R.id.tv_item_hint);
        rightText = findViewById(R.id.tv_item_right);
        unReadTv = findViewById(R.id.tv_item_unread);
        // The watcher is registered before the attributes are applied, so setting the hint text
        // below already runs it: a missing ci_hint gives null, which is set as empty text, and the
        // hint starts hidden.
        hint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                hint.setVisibility(s.length() == 0 ? GONE : VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        TypedArray ty = context.obtainStyledAttributes(attrs, R.styleable.CommonItem);
        // Presence decides, not content: a title attribute set to an empty string still leaves the
        // view visible.
        titleTv.setVisibility(ty.hasValue(R.styleable.CommonItem_ci_title) ? VISIBLE : GONE);
        titleTv.setText(ty.getString(R.styleable.CommonItem_ci_title));
        hint.setText(ty.getString(R.styleable.CommonItem_ci_hint));
        rightText.setText(ty.getString(R.styleable.CommonItem_ci_right_text));
        setImage(leftImg, ty.getResourceId(R.styleable.CommonItem_ci_left_img, 0));
        setImage(leftImg1, ty.getResourceId(R.styleable.CommonItem_ci_left_img1, 0));
        setImage(rightImgView, ty.getResourceId(R.styleable.CommonItem_ci_right_img, 0));
        // The TypedArray goes back to the pool here and must not be read afterwards.
        ty.recycle();
    }

    private static void setImage(ImageView img, int res) {
        // 0 is what getResourceId returns for an unset attribute; otherwise the view keeps
        // whatever visibility the layout gave it.
        if (res == 0) {
            img.setVisibility(View.GONE);
        } else {
            img.setImageResource(res);
        }
    }
}
