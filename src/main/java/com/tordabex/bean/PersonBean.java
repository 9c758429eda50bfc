/*
 * Carries four Strings behind plain getters and setters: an image URL, a link type, a link URL and
 * a title. linkType is text, so any check on it must compare strings, and every field is null
 * until set.
 */
package com.tordabex.bean;

import com.tordabex.net.BaseBean;

public class PersonBean extends  BaseBean{

    private String imgUrl;
    private String linkType;
    private String linkUrl;
    private String title;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
