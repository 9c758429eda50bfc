// Stand-in for AMap's AMapLocation: an Android fix with an error code and the address from Android's Geocoder.
package com.amap.api.location;

import android.location.Address;
import android.location.Location;

public class AMapLocation extends Location {
    /** Error codes: 0 success, 12 no location permission, 13 no location provider is on. */
    private int errorCode;
    private String errorInfo = "success";
    private String address, city, district, street;

    AMapLocation(Location fix) {
        super(fix);
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    void setAddress(Address found) {
        address = found.getAddressLine(0);
        city = found.getLocality();
        district = found.getSubLocality();
        street = found.getThoroughfare();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAddress() {
        return address;
    }

    /** Android's Geocoder gives no administrative area code: always null. */
    public String getAdCode() {
        return null;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }
}
