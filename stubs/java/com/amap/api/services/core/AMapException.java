// Stand-in for AMap's AMapException codes, as the search stand-ins report them.
package com.amap.api.services.core;

public class AMapException {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** Android's Geocoder is missing here or failed. */
    public static final int CODE_AMAP_SERVICE_UNAVAILABLE = 1802;
}
