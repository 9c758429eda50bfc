/*
 * Holds one selectable entry that pairs a display name with an icon resource id and a selected
 * flag. It is built either empty and then filled through setters, or through the two- or
 * three-argument constructor.
 */
package com.tordabex.home.bean;

import com.tordabex.net.BaseBean;

public class AddMachineBean extends BaseBean
{
    private String funName ;        //功能名称
    private int iconRid ;           //功能图标
    private boolean isSelect ;      //是否选中

    public AddMachineBean()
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

    public boolean isSelect()
    {
        return isSelect;
    }

    public void setFunName(String funName)
    {
        this.funName = funName;
    }

    public void setIconRid(int iconRid)
    {
        this.iconRid = iconRid;
    }

    public void setSelect(boolean select)
    {
        isSelect = select;
    }

    /**
     * Leaves isSelect at its default false; use the three-argument form to start an entry already
     * selected.
     */
    public AddMachineBean(String funName, int iconRid)
    {
        this.funName = funName;
        this.iconRid = iconRid;
    }

    public AddMachineBean(String funName, int iconRid, boolean isSelect)
    {
        this.funName = funName;
        this.iconRid = iconRid;
        this.isSelect = isSelect;
    }
}
