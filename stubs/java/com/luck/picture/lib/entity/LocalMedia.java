// Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib, not served by any registry): a picked
// picture.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
