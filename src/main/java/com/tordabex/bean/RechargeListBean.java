/*
 * Pairs a list of RechargeBean options with a list of PayWayBean entries. Both getters return the
 * stored references, null until the matching setter runs.
 */
package com.tordabex.bean;

import com.tordabex.net.BaseBean;

import java.util.List;

public class RechargeListBean extends BaseBean {
    /**
     * The field is named List, the same as the type. Java keeps type and variable names apart, so
     * List in the pays declaration still means java.util.List, and List = list in setList assigns
     * this field.
     */
    private List<RechargeBean> List;

    private List<PayWayBean> pays;

    public List<RechargeBean> getList() {
        return List;
    }

    public List<PayWayBean> getPays() {
        return pays;
    }

    public void setList(List<RechargeBean> list) {
        List = list;
    }

    public void setPays(List<PayWayBean> pays) {
        this.pays = pays;
    }
}
