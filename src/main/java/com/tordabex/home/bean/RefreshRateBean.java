/*
 * Holds the name of one refresh-rate option and whether it is selected. It can be made only
 * through its two constructors, and neither takes no arguments.
 */
package com.tordabex.home.bean;

import com.tordabex.net.BaseBean;

/**
 * 刷新频率-数据实体
 */
public class RefreshRateBean extends BaseBean
{
    public boolean isSelect =false ;   //是否默认选中
    public String rsName ;       //数值名称

    public RefreshRateBean(boolean isSelect, String rsName)
    {
        this.isSelect = isSelect;
        this.rsName = rsName;
    }

    public String getRsName()
    {
        return rsName;
    }

    public boolean isSelect()
    {
        return isSelect;
    }

    public void setRsName(String rsName)
    {
        this.rsName = rsName;
    }

    public void setSelect(boolean select)
    {
        isSelect = select;
    }

    /**
     * Leaves isSelect at false; use the two-argument form to mark the option selected at creation.
     */
    public RefreshRateBean(String rsName)

    {
        this.rsName = rsName;
    }
}
