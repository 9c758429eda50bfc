/*
 * Groups the payment methods and the recharge items as two lists. The fields are package-private
 * and start null, and the setters keep the caller's list object rather than a copy, so later
 * changes to that list show through the getters.
 */
package com.tordabex.home.bean;

import com.tordabex.net.BaseBean;

import java.util.List;

public class PaymentBean extends BaseBean
{
    List<PayModeBean> paymentList;
    List<RechargeItemBean> rechargeItem;

    public List<PayModeBean> getPaymentList()
    {
        return paymentList;
    }

    public List<RechargeItemBean> getRechargeItem()
    {
        return rechargeItem;
    }

    public void setPaymentList(List<PayModeBean> paymentList)
    {
        this.paymentList = paymentList;
    }

    public void setRechargeItem(List<RechargeItemBean> rechargeItem)
    {
        this.rechargeItem = rechargeItem;
    }
}
