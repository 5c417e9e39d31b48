// Stand-in for PictureSelector's PictureConfig (com.luck.picture.lib, not served by any registry).
package com.luck.picture.lib.config;

public class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    public static final String EXTRA_SELECT_LIST = "selectList";
    public static final String EXTRA_MAX_SELECT_NUM = "maxSelectNum";
    public static final String EXTRA_COMPRESS = "isCompress";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_THEME = "themeStyle";
}
