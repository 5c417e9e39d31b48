/*
 * Builds a reusable row view from layout_img_item that shows one image and two texts taken from
 * the custom XML attributes cii_img, cii_text1 and cii_text2. Every constructor runs init, which
 * reads the attributes, inflates the layout into this RelativeLayout and fills the public views,
 * which callers can change later.
 */
package com.calrenor.resale.base.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrenor.resale.R;

public class CommonImgItem extends RelativeLayout {

    public ImageView img;
    public TextView tv1, tv2;

    public CommonImgItem(Context context) {
        super(context);
        init(context, null);
    }

    public CommonImgItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CommonImgItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CommonImgItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        // With attrs null, as from the context-only constructor, no XML values are read.
        TypedArray ty = context.obtainStyledAttributes(attrs, R.styleable.CommonImgItem);
        Drawable imgDrawable = ty.getDrawable(R.styleable.CommonImgItem_cii_img);
        String t1 = ty.getString(R.styleable.CommonImgItem_cii_text1);
        String t2 = ty.getString(R.styleable.CommonImgItem_cii_text2);
        // Values are copied out before recycle, since the TypedArray must not be used after it is
        // returned.
        ty.recycle();

        LayoutInflater.from(context).inflate(R.layout.layout_img_item, this);

        img = findViewById(R.id.img);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);

        // The drawable is set as the background, not as the image source, so it stretches to the
        // view bounds.
        img.setBackground(imgDrawable);
        tv1.setText(t1);
        tv2.setText(t2);
    }
}
