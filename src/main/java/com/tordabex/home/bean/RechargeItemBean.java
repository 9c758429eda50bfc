/*
 * Describes one purchasable recharge plan: price strings, a day count, an id, a name, descriptive
 * texts and tips, a type and a selected flag, with plain accessors and no logic. It also declares
 * seven membership type constants. All fields are public, so they can be read or written directly
 * as well as through the getters and setters.
 */
package com.tordabex.home.bean;

import com.tordabex.net.BaseBean;

import java.io.Serializable;

public class RechargeItemBean extends BaseBean implements Serializable
{
    /**
     * The constant values are not ordered by period length: DAY is 1, WEEK 2, MONTH 3, QUATER 4,
     * YEAR 5, FOREVER 6 and HALF_YEAR 7. A larger value therefore does not mean a longer plan, and
     * half a year numbers after forever.
     */
    public static final int TYPE_MEM_VIP_DAY = 1;
    public static final int TYPE_MEM_VIP_FOREVER = 6;
    public static final int TYPE_MEM_VIP_HALF_YEAR = 7;     //半年
    public static final int TYPE_MEM_VIP_MONTH = 3;
    public static final int TYPE_MEM_VIP_QUATER = 4;        //季度
    public static final int TYPE_MEM_VIP_WEEK = 2;
    public static final int TYPE_MEM_VIP_YEAR = 5;          //年
    /**
     * Money amounts here and in the price fields below are Strings, so arithmetic or comparison
     * needs parsing first; compared as text, "9.9" sorts after "19.9".
     */
    public String cost;                         //充值金额
    public String costShow;
    /**
     * An int day count that stays 0 when not set.
     */
    public int days;                            //天数
    public String discRemark;                   //优惠信息
    public int id;                              //套餐id
    public String imageSrc;
    public boolean isSelect = false;
    public String name;                         //套餐名称
    public String originalPrice;
    /**
     * The only instance field with a non-default starting value: 1 rather than 0.
     */
    public int productionType = 1;
    public String remark;                       //套餐描述
    public String renewCost;                    //续费金额
    public String renewCostFirst;
    public String symbol;
    public String tip1;
    public String tip2;
    public String tip3;
    /**
     * A plain int with no check that it matches one of the TYPE_MEM_VIP constants, so any value is
     * accepted.
     */
    public int type;
    /**
     * The accessors for this field are getdPrice and setdPrice, keeping the lower-case d.
     */
    public String dPrice;

    public String getCost()
    {
        return cost;
    }

    public String getCostShow()
    {
        return costShow;
    }

    public int getDays()
    {
        return days;
    }

    public String getDiscRemark()
    {
        return discRemark;
    }

    public int getId()
    {
        return id;
    }

    public String getImageSrc()
    {
        return imageSrc;
    }

    public String getName()
    {
        return name;
    }

    public String getOriginalPrice()
    {
        return originalPrice;
    }

    public int getProductionType()
    {
        return productionType;
    }

    public String getRemark()
    {
        return remark;
    }

    public String getRenewCost()
    {
        return renewCost;
    }

    public String getRenewCostFirst()
    {
        return renewCostFirst;
    }

    public String getSymbol()
    {
        return symbol;
    }

    public String getTip1()
    {
        return tip1;
    }

    public String getTip2()
    {
        return tip2;
    }

    public String getTip3()
    {
        return tip3;
    }

    public int getType()
    {
        return type;
    }

    public String getdPrice()
    {
        return dPrice;
    }

    /**
     * Selection is stored per item only; this class does nothing to other items when one of them
     * is selected.
     */
    public boolean isSelect()
    {
        return isSelect;
    }

    public void setCost(String cost)
    {
        this.cost = cost;
    }

    public void setCostShow(String costShow)
    {
        this.costShow = costShow;
    }

    public void setDays(int days)
    {
        this.days = days;
    }

    public void setDiscRemark(String discRemark)
    {
        this.discRemark = discRemark;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setImageSrc(String imageSrc)
    {
        this.imageSrc = imageSrc;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setOriginalPrice(String originalPrice)
    {
        this.originalPrice = originalPrice;
    }

    public void setProductionType(int productionType)
    {
        this.productionType = productionType;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public void setRenewCost(String renewCost)
    {
        this.renewCost = renewCost;
    }

    public void setRenewCostFirst(String renewCostFirst)
    {
        this.renewCostFirst = renewCostFirst;
    }

    public void setSelect(boolean select)
    {
        isSelect = select;
    }

    public void setSymbol(String symbol)
    {
        this.symbol = symbol;
    }

    public void setTip1(String tip1)
    {
        this.tip1 = tip1;
    }

    public void setTip2(String tip2)
    {
        this.tip2 = tip2;
    }

    public void setTip3(String tip3)
    {
        this.tip3 = tip3;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public void setdPrice(String dPrice)
    {
        this.dPrice = dPrice;
    }
}
