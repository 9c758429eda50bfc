// Stand-in for the virtual engine: a fake location as the engine serves it to guest apps.
package com.app.lib.sandxposed.hook.model;

public class LocationModel {
    public boolean isOpen;
    public double latitude;
    public double longitude;
    public String address;
    public String province;
    public String city;
    public String cityCode;
    public String adCode;
    public String country;
    public String countryCode;
    public String district;
    public String town;
    public String street;
    public String streetNumber;
}
