// Stand-in for PictureSelector's long-image ImageViewState (com.luck.picture.lib, not served by any
// registry): the served subsampling-scale-image-view's state.
package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

public class ImageViewState extends com.davemorrissey.labs.subscaleview.ImageViewState {
    public ImageViewState(float scale, PointF center, int orientation) {
        super(scale, center, orientation);
    }
}
