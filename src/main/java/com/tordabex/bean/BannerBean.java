/*
 * Data holder on top of BaseBean for a banner entry: an image URL, a target URL and a link type,
 * each a string with a getter and setter.
 */
package com.tordabex.bean;

import com.tordabex.net.BaseBean;

public class BannerBean extends BaseBean {
    private String adUrl;
    private String imgUrl;

    public String getAdUrl() {
        return adUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    private String linkType;

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }


}
