// Stand-in for PictureSelector 2.x's option builder (com.luck.picture.lib, not served by any registry).
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.pic.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int themeStyle;
    private int maxSelectNum = 9;
    private boolean compress;
    private ArrayList<LocalMedia> selection = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector, int themeStyle) {
        this.selector = selector;
        this.themeStyle = themeStyle;
    }

    /** The camera is a device this machine lacks: the gallery offers no camera entry. */
    public PictureSelectionModel isCamera(boolean enable) {
        return this;
    }

    /** See isCamera: no camera to choose front or back of. */
    public PictureSelectionModel isCameraAroundState(boolean front) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> list) {
        selection = list != null ? new ArrayList<>(list) : new ArrayList<LocalMedia>();
        return this;
    }

    public PictureSelectionModel loadImageEngine(GlideEngine engine) {
        PictureSelector.engine = engine;
        return this;
    }

    public void forResult(int requestCode) {
        // The theme style goes only to the preview, so this gallery keeps its default look, unlike
        // the library, which styles its gallery with it.
        Intent intent = new Intent(selector.activity, PictureSelectorActivity.class)
                .putExtra(PictureConfig.EXTRA_MAX_SELECT_NUM, maxSelectNum)
                .putExtra(PictureConfig.EXTRA_COMPRESS, compress)
                .putExtra(PictureConfig.EXTRA_SELECT_LIST, selection);
        selector.activity.startActivityForResult(intent, requestCode);
    }

    public void openExternalPreview(int position, List<LocalMedia> medias) {
        selector.activity.startActivity(new Intent(selector.activity, PictureExternalPreviewActivity.class)
                .putExtra(PictureConfig.EXTRA_POSITION, position)
                .putExtra(PictureConfig.EXTRA_THEME, themeStyle)
                .putExtra(PictureConfig.EXTRA_SELECT_LIST, new ArrayList<>(medias)));
    }
}
