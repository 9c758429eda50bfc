// Stand-in for AMap's PoiSearch: keyword search through Android's Geocoder (its listener form from API 33),
// answered on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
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
        Geocoder geocoder = new Geocoder(context);
        Handler main = new Handler(Looper.getMainLooper());
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocationName(name, 20, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> found) {
                    main.post(() -> answer(found));
                }

                @Override
                public void onError(String message) {
                    main.post(() -> answer(null));
                }
            });
            return;
        }
        new Thread(() -> {
            List<Address> found = null;
            try {
                found = geocoder.getFromLocationName(name, 20);
            } catch (Exception e) {
                // no geocoder here, or it failed
            }
            List<Address> answer = found;
            main.post(() -> answer(answer));
        }).start();
    }

    private void answer(List<Address> found) {
        PoiResult result = null;
        if (found != null) {
            ArrayList<PoiItem> pois = new ArrayList<>();
            for (Address address : found) {
                String title = address.getFeatureName() != null ? address.getFeatureName() : address.getAddressLine(0);
                pois.add(new PoiItem(title, address.getAddressLine(0), new LatLonPoint(address.getLatitude(), address.getLongitude())));
            }
            result = new PoiResult(pois);
        }
        listener.onPoiSearched(result, result != null ? AMapException.CODE_AMAP_SUCCESS : AMapException.CODE_AMAP_SERVICE_UNAVAILABLE);
    }
}
