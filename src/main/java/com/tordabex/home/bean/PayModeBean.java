/*
 * Describes one payment method as an id, a code, a name, a numeric type and a selected flag. All
 * fields are public, and the accessors only read or write them.
 */
package com.tordabex.home.bean;

import com.tordabex.net.BaseBean;

// 支付方式
public class PayModeBean extends BaseBean
{
    public int id;
    public boolean isSelect = false;
    /**
     * A boxed Boolean with no accessor, so it can be set to null directly, and unboxing a null
     * value into a boolean throws NullPointerException.
     */
    public Boolean isSub = false;
    public String paymentCode;
    public String paymentName;
    public int paymentType;

    public int getId()
    {
        return id;
    }

    public String getPaymentCode()
    {
        return paymentCode;
    }

    public String getPaymentName()
    {
        return paymentName;
    }

    public int getPaymentType()
    {
        return paymentType;
    }

    public boolean isSelect()
    {
        return isSelect;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setPaymentCode(String paymentCode)
    {
        this.paymentCode = paymentCode;
    }

    public void setPaymentName(String paymentName)
    {
        this.paymentName = paymentName;
    }

    public void setPaymentType(int paymentType)
    {
        this.paymentType = paymentType;
    }

    public void setSelect(boolean select)
    {
        isSelect = select;
    }
}
