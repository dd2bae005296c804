/*
 * Marks one location on an AMap map. initBeforeViews reads the extras, bindViews finds the views
 * and fills the address text, and onCreate starts the MapView and places the marker. onCreate uses
 * mapView right after super.onCreate, so bindViews must have run by then. onResume, onPause,
 * onSaveInstanceState and onDestroy forward to the map.
 */
package com.tordaro.shipowner.module.address.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.ui.BaseActivity;

/**
 * 地址位置：在地图上标出一个点。extras: type "1" 装货地、"3" 卸货地，latitude、longitude（十进制字符串），
 * address 地址文字。
 */
public class LocationMapAct extends BaseActivity {

    public MapView mapView;
    public TextView tvAddress;
    public AMap aMap;

    /**
     * The empty default keeps getTitleText's comparison off null; only "3" selects the unloading
     * title, and any other value gives the loading title.
     */
    public String type = "";
    /**
     * Kept as strings and parsed only in showPoint; it stays null if the extra is absent.
     */
    public String latitude;
    public String longitude;
    public String address = "";

    @Override
    public int getLayoutId() {
        return R.layout.act_location_map;
    }

    @Override
    public CharSequence getTitleText() {
        return "3".equals(type) ? "卸货地址" : "装货地址";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            type = extras.getString("type", "");
            latitude = extras.getString("latitude");
            longitude = extras.getString("longitude");
            address = extras.getString("address", "");
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        mapView = findView(R.id.map);
        tvAddress = findView(R.id.tv_address);
        tvAddress.setText(address);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs every Activity lifecycle call forwarded, the saved state included.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        // Hides the on-screen zoom buttons.
        aMap.getUiSettings().setZoomControlsEnabled(false);
        showPoint();
    }

    /**
     * A missing or unreadable coordinate leaves the map where it opens and shows a toast.
     */
    public void showPoint() {
        LatLng point;
        try {
            // For example, "31.23" and "121.47" give a point. A null string makes parseDouble
            // throw NullPointerException and text like "abc" throws NumberFormatException; both
            // are caught below.
            point = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        } catch (NullPointerException | NumberFormatException e) {
            showToast("暂无该地址的位置信息");
            return;
        }
        aMap.addMarker(new MarkerOptions()
                .position(point)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.purple_pin)));
        // Centres the camera on the marker at zoom level 16 in one step, without animation.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 16));
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers an activity destroyed before bindViews assigned mapView.
        if (mapView != null) {
            mapView.onDestroy();
        }
    }
}
