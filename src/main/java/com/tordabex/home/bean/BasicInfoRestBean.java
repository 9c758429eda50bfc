/*
 * Carries a flat set of device identity strings: platform id, manufacturer and model, serial, GPU
 * vendor and model, Wi-Fi MAC, BSSID and network name, IMEI and a device name. Each field has one
 * getter and one setter and there is no other logic. It is Serializable and is held by
 * DeviceinforMationBean as its basic-information part; every field starts null until set.
 */
package com.tordabex.home.bean;

import java.io.Serializable;

public class BasicInfoRestBean implements Serializable
{
    private String androidId;
    private String manufacturer;
    private String modelNumber;
    private String serialNumber;
    private String gpuFacturer;
    private String gpuModel;
    private String wifiMac;
    private String wifiBbsid;
    private String wifiName;
    private String imei;
    /**
     * The field starts with a capital R while its accessors are getRealdeviceName and
     * setRealdeviceName, so code that looks the field up by name and code that uses the bean
     * property see different spellings.
     */
    private String RealdeviceName;

    public String getAndroidId()
    {
        return androidId;
    }

    public String getGpuFacturer()
    {
        return gpuFacturer;
    }

    public String getGpuModel()
    {
        return gpuModel;
    }

    public String getImei()
    {
        return imei;
    }

    public String getManufacturer()
    {
        return manufacturer;
    }

    public String getModelNumber()
    {
        return modelNumber;
    }

    public String getRealdeviceName()
    {
        return RealdeviceName;
    }

    public String getSerialNumber()
    {
        return serialNumber;
    }

    public String getWifiBbsid()
    {
        return wifiBbsid;
    }

    public String getWifiMac()
    {
        return wifiMac;
    }

    public String getWifiName()
    {
        return wifiName;
    }

    public void setAndroidId(String androidId)
    {
        this.androidId = androidId;
    }

    public void setGpuFacturer(String gpuFacturer)
    {
        this.gpuFacturer = gpuFacturer;
    }

    public void setGpuModel(String gpuModel)
    {
        this.gpuModel = gpuModel;
    }

    public void setImei(String imei)
    {
        this.imei = imei;
    }

    public void setManufacturer(String manufacturer)
    {
        this.manufacturer = manufacturer;
    }

    public void setModelNumber(String modelNumber)
    {
        this.modelNumber = modelNumber;
    }

    /**
     * Assigns without this. because the parameter differs from the field in case, so the parameter
     * does not shadow the field.
     */
    public void setRealdeviceName(String realdeviceName)
    {
        RealdeviceName = realdeviceName;
    }

    public void setSerialNumber(String serialNumber)
    {
        this.serialNumber = serialNumber;
    }

    public void setWifiBbsid(String wifiBbsid)
    {
        this.wifiBbsid = wifiBbsid;
    }

    public void setWifiMac(String wifiMac)
    {
        this.wifiMac = wifiMac;
    }

    public void setWifiName(String wifiName)
    {
        this.wifiName = wifiName;
    }
}
