// Stand-in for the ZBanner library's image page loader (com.zk.banner, not served by any registry).
package com.zk.banner.loader;

import android.content.Context;
import android.widget.ImageView;

import com.zk.banner.listener.OnVideoStateListener;

public abstract class ImageLoader {
    public ImageView createView(Context context) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }

    public abstract void displayView(Context context, Object path, ImageView view, OnVideoStateListener listener);
}
