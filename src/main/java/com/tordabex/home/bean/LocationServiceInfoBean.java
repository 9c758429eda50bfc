/*
 * Holds an on/off switch and a location mode string for a device configuration. The mode starts as
 * a fixed non-null label rather than null, and the switch starts off.
 */
package com.tordabex.home.bean;

import java.io.Serializable;

public class LocationServiceInfoBean implements Serializable
{
    private boolean isOpen=false ;              //是否打开
    private String locationType="精准定位";     //定位信息值

    public String getLocationType()
    {
        return locationType;
    }

    public boolean isOpen()
    {
        return isOpen;
    }

    public void setLocationType(String locationType)
    {
        this.locationType = locationType;
    }

    public void setOpen(boolean open)
    {
        isOpen = open;
    }
}
