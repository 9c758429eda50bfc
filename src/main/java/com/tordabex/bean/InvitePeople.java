/*
 * Holds one invite entry: three Strings (nm, hd, uId) and three ints (tp, day, gtp), each behind a
 * plain getter and setter. Strings read null and ints 0 until set.
 */
package com.tordabex.bean;

import com.tordabex.net.BaseBean;

/**
 * Fields are package-private, so classes in com.tordabex.bean can read and write them without the
 * accessors.
 */
public class InvitePeople extends BaseBean {
    String nm;//名称
    int tp;
    String hd;//头像
    String uId;
    int day;
    int gtp;

    public int getDay() {
        return day;
    }

    public int getGtp() {
        return gtp;
    }

    public String getHd() {
        return hd;
    }

    public int getTp() {
        return tp;
    }

    public String getNm() {
        return nm;
    }

    /**
     * The accessor names keep the field's lower-case u, so they are getuId and setuId rather than
     * getUId and setUId.
     */
    public String getuId() {
        return uId;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setGtp(int gtp) {
        this.gtp = gtp;
    }

    public void setHd(String hd) {
        this.hd = hd;
    }

    public void setNm(String nm) {
        this.nm = nm;
    }

    public void setTp(int tp) {
        this.tp = tp;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }
}
