package com.tordabex.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.poisearch.PoiSearch;
import com.app.lib.client.location.LocationStore;
import com.app.lib.sandxposed.hook.model.LocationModel;
import com.melnenex.vmnq.R;
import com.tordabex.home.adapter.SearchAdapter;
import com.tordabex.home.bean.DeviceinforMationBean;
import com.tordabex.home.bean.SearchAddressInfoBean;
import com.tordabex.home.util.GeocodeConverter;
import com.tordabex.home.util.VirtualDeviceStore;
import com.tordabex.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 虚拟定位: 搜索并选中一个地点后交给引擎并开启定位, 开关可关闭或重新开启
 */
public class LocationServiceActivity extends AppCompatActivity {
    private DeviceinforMationBean deviceInfo;
    private EditText searchEdit;
    private ImageView switchIcon;
    private TextView placeText;
    private SearchAdapter adapter;

    public static void start(Context context, DeviceinforMationBean bean) {
        context.startActivity(new Intent(context, LocationServiceActivity.class).putExtra("LOCATION_SERVICE_INFO_BEANS", bean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_service);
        deviceInfo = (DeviceinforMationBean) getIntent().getSerializableExtra("LOCATION_SERVICE_INFO_BEANS");
        searchEdit = findViewById(R.id.search_et);
        switchIcon = findViewById(R.id.location_switch_iv);
        placeText = findViewById(R.id.location_place_tv);
        adapter = new SearchAdapter(R.layout.search_item_layout);
        adapter.setOnSearchSelectListener(this::onPlacePicked);
        RecyclerView recyclerView = findViewById(R.id.search_ry);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.search_tv).setOnClickListener(v -> search());
        switchIcon.setOnClickListener(v -> {
            LocationModel model = LocationStore.getLocation(deviceInfo.getUniqueName());
            if (model == null) {
                ToastUtils.showShort(R.string.location_pick_first);
            } else {
                apply(model, !deviceInfo.getLocationServiceInfoBeans().isOpen());
            }
        });
        showState(LocationStore.getLocation(deviceInfo.getUniqueName()));
    }

    private void search() {
        String keyword = searchEdit.getText().toString().trim();
        if (keyword.isEmpty()) {
            return;
        }
        PoiSearch poiSearch = new PoiSearch(this, new PoiSearch.Query(keyword, ""));
        poiSearch.setOnPoiSearchListener((result, rCode) -> {
            List<SearchAddressInfoBean> list = new ArrayList<>();
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                for (PoiItem item : result.getPois()) {
                    list.add(new SearchAddressInfoBean(item.getTitle(), item.getSnippet(), item.getLatLonPoint()));
                }
            }
            if (list.isEmpty()) {
                ToastUtils.showShort(R.string.location_no_result);
            }
            adapter.setNewData(list);
        });
        poiSearch.searchPOIAsyn();
    }

    // 选中的地点经逆地理编码后交给引擎, 并开启定位
    private void onPlacePicked(SearchAddressInfoBean bean) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener((result, rCode) -> {
            LocationModel model = GeocodeConverter.toLocationModel(result);
            if (model == null) {
                ToastUtils.showShort(R.string.location_failed);
                return;
            }
            if (model.address == null) {
                model.address = bean.getAddressName();
            }
            apply(model, true);
            finish();
        });
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(bean.getLatLonPoint()));
    }

    private void apply(LocationModel model, boolean open) {
        model.isOpen = open;
        LocationStore.saveLocation(deviceInfo.getUniqueName(), model);
        deviceInfo.getLocationServiceInfoBeans().setOpen(open);
        VirtualDeviceStore.saveDeviceDetails(deviceInfo.getUniqueName(), deviceInfo);
        showState(model);
    }

    private void showState(LocationModel model) {
        switchIcon.setImageResource(deviceInfo.getLocationServiceInfoBeans().isOpen() ? R.drawable.default_yes_switch_icon : R.drawable.no_switch_icon);
        placeText.setText(model == null ? getString(R.string.location_pick_first) : getString(R.string.location_place, model.address));
    }
}
