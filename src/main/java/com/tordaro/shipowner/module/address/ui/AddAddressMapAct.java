/*
 * Lets the user pick a place on an AMap map and returns it to the caller as intent extras. A
 * one-shot, high-accuracy location fix centers the camera. Each time the camera stops, the center
 * is reverse geocoded, and the resulting area name drives a nearby POI search whose hits fill the
 * list under a pin held at screen center. Typing in the search box runs the same POI search around
 * the current center. Tapping a row other than the selected one puts its title, region names and
 * coordinates into the result and finishes with RESULT_OK; centerPoint is the state every search
 * reads.
 */
package com.tordaro.shipowner.module.address.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.module.address.adapter.SearchResultAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址查询
 */

public class AddAddressMapAct extends BaseActivity implements AMapLocationListener,
        LocationSource,
        GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.listView)
    ListView listView;

    /**
     * This is taken from mapView on first setup and then reused, so the UI settings and the
     * location source are applied once.
     */
    public AMap aMap;

    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    /**
     * The map supplies this through activate, and deactivate clears it; onLocationChanged ignores
     * fixes while it is null.
     */
    public LocationSource.OnLocationChangedListener locationChangedListener;

    public PoiSearch.Query poiQuery;// Poi查询条件类
    public GeocodeSearch geocodeSearch;
    /**
     * Updated by each good location fix and by every finished camera move; searchPoi and
     * regeocodePosition skip their query while this is still null.
     */
    public LatLonPoint centerPoint;// 中心点
    public ProgressDialog progressDialog2;

    public int pageNum = 0;
    public List<PoiItem> poiResults;// poi查询结果
    public PoiSearch poiSearch;
    /**
     * This row is built from the reverse geocode result, and updatePoiResults always places it
     * first in the list.
     */
    public PoiItem myLocationItem;
    public List<PoiItem> searchItems;
    public String[] searchTypes = new String[]{"住宅区", "学校", "楼宇", "商场"};

    public Marker marker;
    /**
     * When either flag is set, the next camera stop skips reverse geocoding and the bounce;
     * onCameraChangeFinish clears both afterwards.
     */
    public boolean cameraSuppressed;
    public boolean pendingSearch;
    public SearchResultAdapter searchAdapter;

    public String keyword = "";
    public boolean firstLoad = true;

    @Override
    public int getLayoutId() {
        return R.layout.act_address_add_map;
    }

    @Override
    public CharSequence getTitleText() {
        return "新增地址";
    }

    @Override
    public void bindViews() {
        super.bindViews();
        setupMapListeners();

        searchAdapter = new SearchResultAdapter(this);
        listView.setAdapter(searchAdapter);
        listView.setOnItemClickListener(itemClickListener);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only non-blank text searches, so clearing the box in regeocodePosition or
                // onLocationChanged does not start a search.
                String text = s.toString().trim();
                if (text.length() > 0) {
                    searchPoi(text);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        geocodeSearch.setOnGeocodeSearchListener(AddAddressMapAct.this);

        progressDialog2 = new ProgressDialog(this);
        searchItems = new ArrayList<>();
    }

    private void setupMapListeners() {
        if (aMap == null) {
            aMap = mapView.getMap();
            // setupUiSettings runs before the listeners are added and registers this activity as
            // the location source, which is what leads the map to call activate.
            setupUiSettings();
        }

        // 地理位置编码更改后重新进行逆编码
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                LatLng latLng = cameraPosition.target;
                // The center is recorded even when the flags suppress a search, so a later typed
                // search still uses the current center.
                centerPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
                if (!cameraSuppressed && !pendingSearch) {
                    regeocodePosition();
                    bounceMarkerToCenter();
                }

                pendingSearch = false;
                cameraSuppressed = false;
            }
        });

        // 地图加载成功后添加标记
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // The pin is added only once the map has loaded, because its screen position comes
                // from the map projection.
                addCenterMarker(null);
            }
        });
    }

    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A tap on the adapter's selected row is ignored; updatePoiResults sets that to 0, the
            // row holding the reverse-geocoded location.
            if (position != searchAdapter.getSelectedPosition()) {
                PoiItem item = (PoiItem) searchAdapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("detailAddress", item.getTitle());
                intent.putExtra("province", item.getProvinceName());
                intent.putExtra("city", item.getCityName());
                intent.putExtra("county", item.getAdName());
                // Coordinates become strings by concatenation (for example, 121.47 becomes
                // "121.47"), matching the getStringExtra reads in AddAddressAct.
                intent.putExtra("longitude", item.getLatLonPoint().getLongitude() + "");
                intent.putExtra("latitude", item.getLatLonPoint().getLatitude() + "");
                AddAddressMapAct.this.setResult(Activity.RESULT_OK, intent);
                AddAddressMapAct.this.finish();
            }
        }
    };

    public final void addCenterMarker(LatLng latlng) {
        CameraPosition target = aMap.getCameraPosition();
        // The argument is overwritten, so the pin always goes at the camera target.
        latlng = target.target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latlng);
        // Positioning by pixels keeps the pin at that screen point while the map pans beneath it,
        // so the point under the pin is the camera target that gets geocoded.
        marker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.purple_pin)));
        // Set the map marker's screen position to the center of the map
        marker.setPositionByPixels(screenPosition.x, screenPosition.y);
        marker.setZIndex(1.0f);
    }

    public void dismissProgressDialog() {
        if (progressDialog2 != null) {
            progressDialog2.dismiss();
        }
    }

    public void searchPoi(String key) {
        // Each new keyword restarts at page 0 with up to 20 hits, limited to the city and to a
        // 1000 m circle around centerPoint.
        pageNum = 0;
        poiQuery = new PoiSearch.Query(key, "", "");
        poiQuery.setCityLimit(true);
        poiQuery.setPageSize(20);
        poiQuery.setPageNum(pageNum);
        // Without a center there is nothing to bound the search, so the call is dropped.
        if (centerPoint != null) {
            try {
                poiSearch = new PoiSearch(this, poiQuery);
            } catch (Exception e) {
                e.printStackTrace();
            }
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(centerPoint, 1000, true));// 设置周边搜索的中心点以及区域
            poiSearch.searchPOIAsyn();// 异步Poi查询搜索
        }
    }

    public void regeocodePosition() {
        // The dialog is closed in onRegeocodeSearched, whatever code that callback reports.
        showProgress();
        // Clearing the box drops the old keyword; the text watcher ignores the empty text.
        etSearch.setText("");
        if (centerPoint != null) {
            RegeocodeQuery query = new RegeocodeQuery(centerPoint, 200,
                    GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
            geocodeSearch.getFromLocationAsyn(query);
        }
    }

    /**
     * Shows the keyboard for the view and then hides it from the view's window at once, leaving it
     * hidden.
     */
    public final void resetSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED); //强制显示键盘

        //如果软键盘已经显示，则隐藏
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘

    }

    /**
     * 设置一些amap的属性
     */
    public final void setupUiSettings() {
        aMap.getUiSettings().setZoomControlsEnabled(false);//设置地图缩放按钮
        aMap.setLocationSource(this);// 设置定位监听

        //设置默认定位按钮是否显示，非必需设置。
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        //设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.setMyLocationEnabled(true);
        //设置定位的类型为定位模式，可以由定位、跟随或地图根据面向方向旋转几种
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // An errorCode of 0 is taken as a good fix; any other code is shown in a toast with its
        // message.
        if (locationChangedListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                locationChangedListener.onLocationChanged(amapLocation);// 显示系统小蓝点

                LatLng latLng = new LatLng(amapLocation.getLatitude(),
                        amapLocation.getLongitude());
                centerPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
                // Moving the camera to zoom 16 fires onCameraChangeFinish, which then reverse
                // geocodes the new center and refills the list.
                aMap.moveCamera(CameraUpdateFactory
                        .newLatLngZoom(latLng, 16));
                pendingSearch = false;
                etSearch.setText("");
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode()
                        + ": " + amapLocation.getErrorInfo();
                showToast(errText);
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
    }

    //异步获取POI回调函数
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Only rCode 1000 is handled; for other codes the list stays as it was and no message is
        // shown.
        if (rCode == 1000) {
            if (result == null || result.getQuery() == null) {
                showToast("无搜索结果");
                return;
            }
            // A result whose query differs from the latest poiQuery belongs to an older search and
            // is dropped, so fast typing cannot show stale hits.
            if (result.getQuery().equals(poiQuery)) {// 是否是同一条
                poiResults = result.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                if (poiResults != null && poiResults.size() > 0) {
                    updatePoiResults(poiResults);
                } else {
                    showToast("无搜索结果");
                }
            }
        }
    }

    public final void updatePoiResults(List<PoiItem> list) {
        // The selection is reset to 0 so the first row, myLocationItem, is the one that taps
        // ignore.
        searchItems.clear();
        searchAdapter.setSelectedPosition(0);
        searchItems.add(myLocationItem);
        searchItems.addAll(list);
        searchAdapter.setPoiItems(searchItems);
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        dismissProgressDialog();
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null) {
                if (result.getRegeocodeAddress().getFormatAddress() != null) {
                    // The label joins province, city, district and township with no separator, and
                    // the same text becomes the POI keyword.
                    String address = result.getRegeocodeAddress().getProvince()
                            + result.getRegeocodeAddress().getCity()
                            + result.getRegeocodeAddress().getDistrict()
                            + result.getRegeocodeAddress().getTownship();
                    myLocationItem = new PoiItem("regeo", centerPoint, address, address);
                    // The search runs on the area name, and its hits are listed with this center
                    // address as the first row.
                    searchPoi(address);
                }
            }
        } else {
            showToast("error code is " + rCode);
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        locationChangedListener = listener;
        if (locationClient == null) {
            try {
                // The privacy flags are set before the client is built; if construction still
                // throws, locationClient stays null and the next activate tries again.
                AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);
                AMapLocationClient.updatePrivacyShow(getApplicationContext(), true,true);
                locationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            locationOption = new AMapLocationClientOption();
            // 设置定位监听
            locationClient.setLocationListener(this);
            // 只是需要一次定位
            locationOption.setOnceLocation(true);
            // 设置定位模式为高精度模式
            locationOption
                    .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        locationChangedListener = null;
        if (locationClient != null) {
            // The client is stopped, destroyed and then dropped, so an activate after resuming
            // builds a fresh one-shot client.
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    //显示进度框
    public void showProgress() {
        progressDialog2.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog2.setIndeterminate(false);
        progressDialog2.setCancelable(true);
        progressDialog2.setMessage("正在加载...");
        progressDialog2.show();
    }

    public void bounceMarkerToCenter() {
        final Marker mMarker = marker;
        if (mMarker != null) {
            LatLng markerLatlng = mMarker.getPosition();
            Point markerPoint = aMap.getProjection().toScreenLocation(markerLatlng);
            // The start point is 125 dp above the pin on screen; for example, at density 3 that is
            // a 375 px lift, which is then mapped back to a LatLng.
            markerPoint.offset(0, -dpToPx(AddAddressMapAct.this, 125));
            LatLng startPosition = aMap.getProjection().fromScreenLocation(markerPoint);

            Animation animation = new TranslateAnimation(startPosition);
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // The curve gives 0 at the start, 0.5 at the midpoint and 0 again at the end
                    // (about 0.07 at 0.75), so over 600 ms the motion peaks halfway through and
                    // returns.
                    if (input <= 0.5) {
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            });
            animation.setDuration(600);

            mMarker.setAnimation(animation);
            mMarker.startAnimation();
        }
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel; for example, 125 dp at density 1.5 gives 187.5 +
        // 0.5, which truncates to 188.
        return (int) (dp * density + 0.5f);
    }

    // 生命周期 begin

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view needs the activity's create, resume, pause, save and destroy calls
        // forwarded to it.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null)
            mapView.onDestroy();
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();// mapView 的管理器
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // Stopping location on pause keeps a fix from moving the camera while the screen is
        // hidden.
        deactivate();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }


    // 生命周期 end



}
