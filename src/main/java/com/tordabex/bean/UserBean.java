package com.tordabex.bean;

import com.tordabex.net.BaseBean;

/**
 * 用户信息: id 为数字字符串, isVip 为 1 时是会员, etm 为到期时间(毫秒)
 */
public class UserBean extends BaseBean {
    private String id;
    /**
     * Only 1 means member; any other value, including other nonzero values, does not.
     */
    private int isVip;
    /**
     * Milliseconds, so it compares directly with System.currentTimeMillis().
     */
    private long etm;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public long getEtm() {
        return etm;
    }

    public void setEtm(long etm) {
        this.etm = etm;
    }
}
