// Stand-in for AMap's RegeocodeQuery: the point to turn into an address.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;

    public RegeocodeQuery(LatLonPoint point) {
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
