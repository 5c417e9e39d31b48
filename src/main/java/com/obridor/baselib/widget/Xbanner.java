package com.obridor.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zk.banner.Banner;

/**
 * The goods-detail banner: image and video pages of the banner library.
 */
public class Xbanner extends Banner {

    public Xbanner(Context context) {
        super(context);
    }

    public Xbanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Xbanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
