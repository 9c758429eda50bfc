package com.tordabex.home.bean;

import java.io.Serializable;

/**
 * 设备列表中的一项, deviceName 即设备的 uniqueName
 */
public class DeviceNameBean implements Serializable
{
    private String deviceName;

    /**
     * Leaves deviceName null until it is set.
     */
    public DeviceNameBean()
    {
    }

    public DeviceNameBean(String deviceName)
    {
        this.deviceName = deviceName;
    }

    public String getDeviceName()
    {
        return deviceName;
    }

    public void setDeviceName(String deviceName)
    {
        this.deviceName = deviceName;
    }
}
