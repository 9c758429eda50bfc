/*
 * Holds three Strings (id, accessToken, tokenType), an int am and three booleans (re, nu,
 * relation), each behind a plain getter and setter. Strings read null, am 0 and the booleans false
 * until set.
 */
package com.tordabex.bean;

import com.tordabex.net.BaseBean;

public class TokenBean extends BaseBean {
    private String id;
    private String accessToken;
    private int am;
    private String tokenType;
    private boolean re;
    private boolean nu;
    /**
     * relation is independent of re and nu. Setting any one flag leaves the others unchanged.
     */
    private boolean relation;

    public boolean isRe() {
        return re;
    }

    public boolean isNu() {
        return nu;
    }

    public boolean isRelation() {
        return relation;
    }

    public void setRelation(boolean relation) {
        this.relation = relation;
    }

    public void setRe(boolean re) {
        this.re = re;
    }

    public void setNu(boolean nu) {
        this.nu = nu;
    }

    public String getId() {
        return id;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public int getAm() {
        return am;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAm(int am) {
        this.am = am;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    /**
     * Returns the same field as isNu, so the two getters always agree. A change to nu shows up
     * through both.
     */
    public boolean getNu() {
        return nu;
    }
}
