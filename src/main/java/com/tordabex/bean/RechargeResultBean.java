/*
 * Holds three Strings (symb, unit, cost), two longs (atm, etm) and an int (ptp) behind plain
 * getters and setters. Strings read null and the numbers 0 until set.
 */
package com.tordabex.bean;

import com.tordabex.net.BaseBean;

public class RechargeResultBean extends BaseBean {
    private String symb;
    private String unit;
    /**
     * cost is kept as text, like in RechargeBean, so no arithmetic happens on it here.
     */
    private String cost;
    /**
     * atm and etm are longs, so values beyond the int range fit. Neither is converted or checked
     * against the other.
     */
    private long atm;
    private long etm;
    private int ptp;

    public long getAtm() {
        return atm;
    }

    public String getCost() {
        return cost;
    }

    public long getEtm() {
        return etm;
    }

    public int getPtp() {
        return ptp;
    }

    public String getSymb() {
        return symb;
    }

    public String getUnit() {
        return unit;
    }

    public void setAtm(long atm) {
        this.atm = atm;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setEtm(long etm) {
        this.etm = etm;
    }

    public void setPtp(int ptp) {
        this.ptp = ptp;
    }

    public void setSymb(String symb) {
        this.symb = symb;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
