/*
 * Holds three package-private Strings (url, msg, tit) with plain accessors. Because the fields are
 * not private, other classes in com.tordabex.bean can also read or write them directly.
 */
package com.tordabex.bean;

import com.tordabex.net.BaseBean;

public class ShareBean extends BaseBean {
    String url;
    String msg;
    String tit;

    public String getMsg() {
        return msg;
    }

    public String getTit() {
        return tit;
    }

    public String getUrl() {
        return url;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTit(String tit) {
        this.tit = tit;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
