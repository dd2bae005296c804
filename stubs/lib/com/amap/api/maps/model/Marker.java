// Stand-in for AMap's Marker (3D map SDK, native renderer not loadable here): a marker the map
// keeps in memory and the stand-in map view draws. It sits on a geographic position, or, after
// setPositionByPixels, on a fixed point of the view whatever the camera does; a TranslateAnimation
// moves it towards the animation's target as the interpolator says.
package com.amap.api.maps.model;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

public final class Marker {

    /** What a marker needs from its map. */
    public interface Host {
        Point toScreen(LatLng latLng);

        LatLng fromScreen(Point point);

        void redraw();
    }

    private final Host host;
    private LatLng position;
    private Point pixelPosition;
    private final BitmapDescriptor icon;
    private final float anchorU;
    private final float anchorV;
    private final boolean visible;
    private float zIndex;
    private Animation animation;
    private final PointF animationOffset = new PointF();

    public Marker(Host host, MarkerOptions options) {
        this.host = host;
        this.position = options.position;
        this.icon = options.icon;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        this.visible = options.visible;
    }

    public LatLng getPosition() {
        if (pixelPosition != null) {
            return host.fromScreen(new Point(pixelPosition));
        }
        return position;
    }

    public void setPositionByPixels(int x, int y) {
        pixelPosition = new Point(x, y);
        host.redraw();
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        host.redraw();
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public boolean startAnimation() {
        if (!(animation instanceof TranslateAnimation) || ((TranslateAnimation) animation).getTarget() == null) {
            return false;
        }
        final Point start = screenPosition();
        if (start == null) {
            return false;
        }
        final Point end = host.toScreen(((TranslateAnimation) animation).getTarget());
        final Interpolator interpolator = animation.getInterpolator();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animation.getDuration());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                float t = a.getAnimatedFraction();
                float share = interpolator != null ? interpolator.getInterpolation(t) : t;
                animationOffset.set((end.x - start.x) * share, (end.y - start.y) * share);
                host.redraw();
            }
        });
        animator.start();
        return true;
    }

    /** Where the anchor point is drawn now, animation included; null without a position. */
    public Point screenPosition() {
        Point base;
        if (pixelPosition != null) {
            base = new Point(pixelPosition);
        } else if (position != null) {
            base = host.toScreen(position);
        } else {
            return null;
        }
        base.offset(Math.round(animationOffset.x), Math.round(animationOffset.y));
        return base;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public boolean isVisible() {
        return visible;
    }
}
