// Stand-in for PictureSelector's long-image ImageSource (com.luck.picture.lib, not served by any registry),
// wrapping the served subsampling-scale-image-view's ImageSource.
package com.luck.picture.lib.widget.longimage;

import android.net.Uri;

public final class ImageSource {
    final com.davemorrissey.labs.subscaleview.ImageSource source;

    private ImageSource(com.davemorrissey.labs.subscaleview.ImageSource source) {
        this.source = source;
    }

    public static ImageSource uri(Uri uri) {
        return new ImageSource(com.davemorrissey.labs.subscaleview.ImageSource.uri(uri));
    }
}
