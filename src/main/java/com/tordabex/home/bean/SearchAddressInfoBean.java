/*
 * Holds one chosen address as a title, an address name and the map library's LatLonPoint
 * coordinate. All three fields are public and are set together through the only constructor.
 */
package com.tordabex.home.bean;

import com.amap.api.services.core.LatLonPoint;
import com.tordabex.net.BaseBean;

/**
 * Define the search address Data entity
 */
//选择的地址信息
public class SearchAddressInfoBean  extends BaseBean
{
    public String addressName;              //定义地址名称
    public LatLonPoint latLonPoint ;        //地址信息对应坐标点
    public String title ;                   //坐标地点对应的建筑物信息

    /**
     * The arguments come in the order title then addressName, which differs from the field order.
     * Both are Strings, so swapping them still compiles and the mistake only shows up in the data.
     */
    public SearchAddressInfoBean( String title ,String addressName, LatLonPoint latLonPoint) 
    {
        this.addressName=addressName;
        this.latLonPoint = latLonPoint;
        this.title=title;
    }
    
    public String getAddressName() 
    {
        return addressName;
    }
    
    public LatLonPoint getLatLonPoint() 
    {
        return latLonPoint;
    }
    
    public String getTitle()
    {
        return title;
    }
    
    public void setAddressName(String addressName) 
    {
        this.addressName = addressName;
    }
    
    public void setLatLonPoint(LatLonPoint latLonPoint) 
    {
        this.latLonPoint = latLonPoint;
    }
    
    public void setTitle(String title)
    {
        this.title = title;
    }
}
