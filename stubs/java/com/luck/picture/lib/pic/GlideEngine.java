// Stand-in for PictureSelector's GlideEngine (com.luck.picture.lib, not served by any registry): how the
// gallery and preview screens load pictures, handing on to the served Glide.
package com.luck.picture.lib.pic;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideEngine {
    private static GlideEngine instance;

    public static synchronized GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
