// Stand-in for PictureSelector 2.x's entry point (com.luck.picture.lib, not served by any registry): opens the
// stand-in gallery of the device's pictures folder, or the preview of a picture list, and reads the picked result.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.pic.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    static GlideEngine engine;
    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, 0);
    }

    public PictureSelectionModel themeStyle(int styleRes) {
        return new PictureSelectionModel(this, styleRes);
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = (List<LocalMedia>) data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        return list != null ? list : new ArrayList<LocalMedia>();
    }

    static GlideEngine engine() {
        return engine != null ? engine : GlideEngine.createGlideEngine();
    }
}
