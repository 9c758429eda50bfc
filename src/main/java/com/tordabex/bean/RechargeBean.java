/*
 * Describes one purchasable option with ten String fields, plus an isSelect flag. cost and days
 * are Strings too, so this class does no number parsing or arithmetic. isSelect starts false and
 * changes only through setSelect, independently of the data fields.
 */
package com.tordabex.bean;

import com.tordabex.net.BaseBean;

public class RechargeBean extends BaseBean {

    private String id;
    private String unit;
    private String drk;
    private String rk;
    private String rk2;
    private String ty;
    private String nm;
    private String days;
    /**
     * cost and days are text. Nothing here checks that they are numeric, so a caller that sums or
     * compares them must parse them first.
     */
    private String cost;
    private String symb;
    /**
     * The explicit false equals the boolean default, so a new instance is unselected either way.
     */
    private boolean isSelect = false;

    public String getCost() {
        return cost;
    }

    public String getDays() {
        return days;
    }


    public String getDrk() {
        return drk;
    }

    public String getId() {
        return id;
    }

    public String getNm() {
        return nm;
    }

    public String getRk() {
        return rk;
    }

    public String getRk2() {
        return rk2;
    }

    public String getSymb() {
        return symb;
    }

    public String getTy() {
        return ty;
    }

    public String getUnit() {
        return unit;
    }


    /**
     * Because the field is named isSelect, the getter keeps that name and the setter becomes
     * setSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setDays(String days) {
        this.days = days;
    }


    public void setDrk(String drk) {
        this.drk = drk;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNm(String nm) {
        this.nm = nm;
    }

    public void setRk(String rk) {
        this.rk = rk;
    }

    public void setRk2(String rk2) {
        this.rk2 = rk2;
    }

    public void setSelect(boolean select) {
        // The parameter is select, not isSelect, so the unqualified name on the left is the field.
        isSelect = select;
    }

    public void setSymb(String symb) {
        this.symb = symb;
    }

    public void setTy(String ty) {
        this.ty = ty;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
