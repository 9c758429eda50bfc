// Stand-in for AMap's RegeocodeResult: a reverse geocoding query with its address.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeQuery query;
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        this.query = query;
        this.address = address;
    }

    public RegeocodeQuery getRegeocodeQuery() {
        return query;
    }

    /** Null when the geocoder knows no address at the point. */
    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
