// Stand-in for AMap's GeocodeSearch: reverse geocoding through Android's Geocoder, answered on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        /** rCode is AMapException.CODE_AMAP_SUCCESS, or an error code with a null result. */
        void onRegeocodeSearched(RegeocodeResult result, int rCode);
    }

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        new Thread(() -> {
            RegeocodeResult result = null;
            try {
                List<Address> found = new Geocoder(context).getFromLocation(point.getLatitude(), point.getLongitude(), 1);
                result = new RegeocodeResult(query, found.isEmpty() ? null : new RegeocodeAddress(found.get(0)));
            } catch (Exception e) {
                // no geocoder here, or it failed
            }
            RegeocodeResult answer = result;
            new Handler(Looper.getMainLooper()).post(() -> listener.onRegeocodeSearched(answer,
                    answer != null ? AMapException.CODE_AMAP_SUCCESS : AMapException.CODE_AMAP_SERVICE_UNAVAILABLE));
        }).start();
    }
}
