// Stand-in for AMap's MapView (com.amap.api:3dmap renders through native libraries for Android
// only, which can't load here): a plain view that draws no map tiles (the map service is absent),
// only the markers and the user's location its AMap keeps, on a plain background. The map counts
// as loaded once the view has been laid out. Written from its callers (AddAddressMapAct,
// WaybillTrackFragment).
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MapView extends FrameLayout {

    private final AMap map;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new AMap(this);
        setWillNotDraw(false);
        setBackgroundColor(0xFFF2EFE9);
        dotPaint.setColor(0xFF2F80ED);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
        map.onResume();
    }

    public void onPause() {
        map.onPause();
    }

    public void onDestroy() {
        map.onPause();
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getWidth() > 0 && getHeight() > 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    map.onLoaded();
                }
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<Marker> ordered = new ArrayList<>(map.markers());
        Collections.sort(ordered, new Comparator<Marker>() {
            @Override
            public int compare(Marker a, Marker b) {
                return Float.compare(a.getZIndex(), b.getZIndex());
            }
        });
        for (Marker marker : ordered) {
            Point point = marker.screenPosition();
            if (!marker.isVisible() || point == null || marker.getIcon() == null) {
                continue;
            }
            Bitmap bitmap = marker.getIcon().getBitmap(getContext());
            if (bitmap == null) {
                continue;
            }
            float left = point.x - bitmap.getWidth() * marker.getAnchorU();
            float top = point.y - bitmap.getHeight() * marker.getAnchorV();
            canvas.drawBitmap(bitmap, left, top, bitmapPaint);
        }
        Location location = map.myLocation();
        if (location != null) {
            Point point = map.toScreen(new LatLng(location.getLatitude(), location.getLongitude()));
            canvas.drawCircle(point.x, point.y, 8 * getResources().getDisplayMetrics().density, dotPaint);
        }
    }
}
