// Stand-in for the Umeng share SDK's UMImage (com.umeng, not served by any registry): an image to share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    @Override
    public String toString() {
        return "image:" + resId;
    }
}
