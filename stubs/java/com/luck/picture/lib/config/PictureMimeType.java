// Stand-in for PictureSelector's PictureMimeType (com.luck.picture.lib, not served by any registry).
package com.luck.picture.lib.config;

public class PictureMimeType {
    /** Pictures only: the kind the stand-in gallery lists. */
    public static int ofImage() {
        return 1;
    }
}
