/*
 * The latest app version, its notes and a download path, exposed through getters only, with no
 * setters.
 */
package com.calrenor.resale.mine.bean;

import com.obridor.baselib.bean.BaseModel;

/**
 * The latest app version and where to get it.
 */
public class AppVersionBean extends BaseModel {

    private String version;
    private String content;
    /**
     * The mandatory flag is an int, not a boolean, so callers compare a number.
     */
    private int isMandatory;
    private String path;

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public int getIsMandatory() {
        return isMandatory;
    }

    public String getPath() {
        return path;
    }
}
