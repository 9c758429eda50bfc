/*
 * Holds one preset file plus a selection flag, which starts false and is set and cleared by the
 * adapter's edit mode.
 */
package com.tordabex.home.bean;

import com.tordabex.net.BaseBean;

import java.io.File;

public class PresetPhotoBean extends BaseBean {
    private File file;
    private boolean isSelect = false;

    public PresetPhotoBean(File path) {
        file = path;
    }

    public File getFile() {
        return file;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }
}
