/*
 * Copies a map-service reverse-geocoding result into the LocationModel used elsewhere in the app.
 * Coordinates come from the original query point and address parts from the returned address, with
 * isOpen always set to false. Returns null for a null result, or when any exception is thrown
 * while copying.
 */
package com.tordabex.home.util;

import com.amap.api.services.geocoder.RegeocodeResult;
import com.app.lib.sandxposed.hook.model.LocationModel;

public class GeocodeConverter {

    public static LocationModel toLocationModel(RegeocodeResult regeocodeResult) {
        if (null == regeocodeResult) {
            return null;
        }
        try {
            final LocationModel locationModel = new LocationModel();
            // Coordinates are read from the query rather than from the address, so they always
            // match the point that was asked about, even when no address came back.
            locationModel.latitude = regeocodeResult.getRegeocodeQuery().getPoint().getLatitude();
            locationModel.longitude = regeocodeResult.getRegeocodeQuery().getPoint().getLongitude();
            locationModel.isOpen = false;

            // Without an address, only latitude, longitude and isOpen are set; the remaining
            // fields keep LocationModel's defaults.
            if (regeocodeResult.getRegeocodeAddress() != null) {
                locationModel.address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                locationModel.province = regeocodeResult.getRegeocodeAddress().getProvince();
                locationModel.city = regeocodeResult.getRegeocodeAddress().getCity();
                locationModel.cityCode = regeocodeResult.getRegeocodeAddress().getCityCode();
                locationModel.adCode = regeocodeResult.getRegeocodeAddress().getAdCode();
                locationModel.country = regeocodeResult.getRegeocodeAddress().getCountry();
                locationModel.countryCode = regeocodeResult.getRegeocodeAddress().getCountryCode();
                locationModel.district = regeocodeResult.getRegeocodeAddress().getDistrict();
                locationModel.town = regeocodeResult.getRegeocodeAddress().getTownship();
                // Street and number both come from the street-number part of the address, so that
                // part must be present once an address exists.
                locationModel.street = regeocodeResult.getRegeocodeAddress().getStreetNumber().getStreet();
                locationModel.streetNumber = regeocodeResult.getRegeocodeAddress().getStreetNumber().getNumber();
            }
            return locationModel;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
