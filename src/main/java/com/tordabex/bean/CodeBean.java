/*
 * Data holder on top of BaseBean for a single code string.
 */
package com.tordabex.bean;

import com.tordabex.net.BaseBean;

public class CodeBean extends BaseBean {
    String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
