// Stand-in for AMap's PoiSearch: keyword search through Android's Geocoder, answered on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        /** rCode is AMapException.CODE_AMAP_SUCCESS, or an error code with a null result. */
        void onPoiSearched(PoiResult result, int rCode);
    }

    public static class Query {
        final String keyword;
        final String city;

        /** city may be empty; it is put before the keyword to narrow the search. */
        public Query(String keyword, String city) {
            this.keyword = keyword;
            this.city = city;
        }
    }

    private final Context context;
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        String name = (query.city == null ? "" : query.city) + query.keyword;
        new Thread(() -> {
            PoiResult result = null;
            try {
                ArrayList<PoiItem> pois = new ArrayList<>();
                List<Address> found = new Geocoder(context).getFromLocationName(name, 20);
                for (Address a : found) {
                    String title = a.getFeatureName() != null ? a.getFeatureName() : a.getAddressLine(0);
                    pois.add(new PoiItem(title, a.getAddressLine(0), new LatLonPoint(a.getLatitude(), a.getLongitude())));
                }
                result = new PoiResult(pois);
            } catch (Exception e) {
                // no geocoder here, or it failed
            }
            PoiResult answer = result;
            new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(answer,
                    answer != null ? AMapException.CODE_AMAP_SUCCESS : AMapException.CODE_AMAP_SERVICE_UNAVAILABLE));
        }).start();
    }
}
