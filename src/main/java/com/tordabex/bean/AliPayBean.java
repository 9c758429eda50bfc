/*
 * Data holder on top of BaseBean with two string fields, body and oId, read and written through
 * plain getters and setters.
 */
package com.tordabex.bean;

import com.tordabex.net.BaseBean;

public class AliPayBean extends BaseBean {
    String body;
    String oId;

    public String getBody() {
        return body;
    }

    public String getoId() {
        return oId;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setoId(String oId) {
        this.oId = oId;
    }
}
