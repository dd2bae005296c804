/*
 * Plots the recorded positions of one order as markers on an AMap MapView. lazyLoad calls
 * loadLocations, which posts the order id and, when the reply has no error, its state is "1" and
 * its list is non-empty, stores that list in locations and calls showTracks. showTracks turns each
 * location that has coordinates into a marker whose icon depends on its status: a start image, a
 * numbered view or an end image. It moves the camera to the first location, then replaces
 * everything on the map with the new markers. onCreateView inflates the layout only once and
 * reuses the same root view, MapView and AMap when the view is recreated. The lifecycle methods
 * forward their calls to the MapView, and showTracks depends on aMap having been set in
 * onCreateView.
 */
package com.tordaro.shipowner.module.order.ui.fragment;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseFragment;
import com.tordaro.shipowner.module.order.entity.LocationData;
import com.tordaro.shipowner.module.order.entity.WaybillLocation;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.tordaro.shipowner.common.utils.AppUtils;
import app.constants.ApiUrls;
import com.tordaro.shipowner.common.data.network.BaseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class WaybillTrackFragment extends BaseFragment {
    public String orderId="";
    public MapView mapView;
    /**
     * Keeps the inflated layout so the map and its markers survive view recreation.
     */
    public View rootView2;
    public AMap aMap;
    public List<WaybillLocation> locations = new ArrayList<>();
    public int markerLimit = 20;
    public Map<Integer, Drawable> drawableCache = new HashMap<>();
    /**
     * Set to true only in loadLocations, once a non-empty list has arrived; nothing shown here
     * resets it.
     */
    public boolean hasLocations = false;
    public boolean isTrackVisible = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        loadLocations();
    }

    /**
     * Frees the MapView's resources; onDestroy here does not call it.
     */
    public void destroyMap(){
        if (mapView != null)
            mapView.onDestroy();
    }

    public void loadLocations() {
        if (getArguments() != null && getArguments().containsKey("orderId")) {
            orderId = getArguments().getString("orderId");
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        AppUtils.buildRequest(params, OkHttpUtils.post().url(ApiUrls.WAYBILL_LOCATIONS))
                .execute(new BaseCallback<CommonResponse<LocationData>>(this) {

                    @Override
                    public void onResponse(CommonResponse<LocationData> response, int id) {
                        response.toString();
                        if (!response.hasError()) {
                            LocationData result = response.getData();
                            if ("1".equals(result.state)) {
                                // A null or empty list leaves the previous locations and markers
                                // in place.
                                if (result.getLogs() != null && result.getLogs().size() > 0) {
                                    locations = result.getLogs();
                                    hasLocations = true;
                                    showTracks();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 绘制轨迹点标记
     */
    protected void showTracks() {
        if (locations == null || locations.isEmpty())
            return;
        ArrayList<MarkerOptions> markers = new ArrayList<>();
        for (int i = 0; i < locations.size(); i++) {
            WaybillLocation location = locations.get(i);
            // Entries without both coordinates are skipped, but i keeps counting. The numbered
            // markers therefore follow the position in the full list, and a skipped entry leaves a
            // gap in the numbers.
            if (location != null && !TextUtils.isEmpty(location.getLatitude()) && !TextUtils.isEmpty(location.getLongitude())) {
                LatLng latLng = new LatLng(Double.valueOf(location.getLatitude()), Double.valueOf(location.getLongitude()), false);
                // The camera moves, at zoom 19, only when the first entry itself has coordinates.
                if (i == 0)
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 19));

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.setFlat(true);
                markerOptions.visible(true);
                String status = location.getStatus();
                if ("1".equals(status)) {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_start)));
                } else if ("2".equals(status)) {
                    // Status "2" renders the item_mark layout as the icon, showing the 1-based
                    // position: i = 4 shows "5". A status other than "1", "2" or "3" gets no icon
                    // from this code.
                    View view = LayoutInflater.from(hostActivity).inflate(R.layout.item_mark, null);
                    TextView tv_mark = (TextView) view.findViewById(R.id.tv_mark);
                    tv_mark.setText(new StringBuilder().append(i + 1).toString());
                    markerOptions.icon(BitmapDescriptorFactory.fromView(view));
                } else if ("3".equals(status)) {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_end)));
                }
                // Centres the icon on the position instead of pinning it by its bottom edge.
                markerOptions.anchor(0.5f, 0.5f);
                markers.add(markerOptions);
            }
        }
        // Clearing first stops a reload from adding a second set of markers on top of the old
        // ones; the true flag asks AMap to move the camera so the added markers are centred.
        aMap.clear();
        aMap.addMarkers(markers, true);

    }

    @Override
    public void initViews(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates and sets up the map only on the first call. mapView.onCreate receives the saved
        // state before getMap is called.
        if (rootView2 == null) {
            rootView2 = inflater.inflate(R.layout.fragment_waybill_track, null);
            mapView = (MapView) rootView2.findViewById(R.id.mapView);
            //显示地图
            mapView.onCreate(savedInstanceState);
            if (aMap == null) {
                aMap = mapView.getMap();
            }
            initViews(rootView2);
        } else {//缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootView已经有parent的错误。
            ViewGroup parent = (ViewGroup) rootView2.getParent();
            if (parent != null) {
                parent.removeView(rootView2);
            }
            initViews(rootView2);
        }
        return rootView2;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwarding lets the MapView save its own state into the same bundle it is later created
        // from.
        mapView.onSaveInstanceState(outState);
    }

    // 不要忘记在onResume生命周期内调用MapView的onResume方法
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * Pausing the MapView together with the fragment matches the onResume call above.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_waybill_track;
    }
}
