/*
 * Pairs a function name with an icon resource id for one entry, built empty and filled by setters
 * or through the two-argument constructor. The icon id stays 0 until it is set.
 */
package com.tordabex.home.bean;

import com.tordabex.net.BaseBean;

public class ProGuardContentBean extends BaseBean
{
    private String funName ;    //功能名称
    private int    iconRid ;    //图标

    public ProGuardContentBean()
    {
    }

    public String getFunName()
    {
        return funName;
    }

    public int getIconRid()
    {
        return iconRid;
    }

    public void setFunName(String funName)
    {
        this.funName = funName;
    }

    public void setIconRid(int iconRid)
    {
        this.iconRid = iconRid;
    }

    public ProGuardContentBean(String funName, int iconRid)
    {
        this.funName = funName;
        this.iconRid = iconRid;
    }
}
