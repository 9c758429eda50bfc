// Stand-in for AMap's RegeocodeAddress: the parts of an Android Address, under AMap's names.
package com.amap.api.services.geocoder;

import android.location.Address;

/** Android's Geocoder has no city code, area code or township: those are null. */
public class RegeocodeAddress {
    public static class StreetNumber {
        private final String street;
        private final String number;

        StreetNumber(String street, String number) {
            this.street = street;
            this.number = number;
        }

        public String getStreet() {
            return street;
        }

        public String getNumber() {
            return number;
        }
    }

    private final Address address;

    RegeocodeAddress(Address address) {
        this.address = address;
    }

    public String getFormatAddress() {
        return address.getAddressLine(0);
    }

    public String getProvince() {
        return address.getAdminArea();
    }

    public String getCity() {
        return address.getLocality();
    }

    public String getCityCode() {
        return null;
    }

    public String getAdCode() {
        return null;
    }

    public String getCountry() {
        return address.getCountryName();
    }

    public String getCountryCode() {
        return address.getCountryCode();
    }

    public String getDistrict() {
        return address.getSubLocality();
    }

    public String getTownship() {
        return null;
    }

    public StreetNumber getStreetNumber() {
        return new StreetNumber(address.getThoroughfare(), address.getSubThoroughfare());
    }
}
