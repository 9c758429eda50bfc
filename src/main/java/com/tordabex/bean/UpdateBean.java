/*
 * Holds five Strings (title, message, version, download, storeUrl) and an int type, each with a
 * plain getter and setter. It extends BaseModel2 rather than BaseBean, unlike the neighbouring
 * beans. So it fits where a BaseBean is required only if BaseModel2 itself derives from BaseBean.
 */
package com.tordabex.bean;

import com.tordabex.net.BaseModel2;

public class UpdateBean extends BaseModel2 {

    private String title;
    private String message;
    /**
     * version is text, so ordering two versions needs parsing. Plain String comparison puts "10"
     * before "9" because '1' sorts before '9'.
     */
    private String version;
    private String download;
    private String storeUrl;
    /**
     * type is 0 until set. The class attaches no meaning to particular values.
     */
    private int type;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getVersion() {
        return version;
    }

    public String getDownload() {
        return download;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public int getType() {
        return type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public void setType(int type) {
        this.type = type;
    }
}
