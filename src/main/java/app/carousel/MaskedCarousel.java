package app.carousel;

import android.graphics.RectF;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.carousel.OnMaskChangedListener;

/**
 * The mask X position is a fraction bounded 0 to 1, not 0 to 100; a registered listener hears each
 * mask rect change.
 */
public interface MaskedCarousel {

    /**
     * Returns the rect specifying the area of the mask.
     *
     * 返回指定蒙版区域的矩形。
     */
    @NonNull
    RectF getMaskRectF();

    /**
     * Sets a listener that is called back whenever the mask rect is changed.
     *
     * 每当蒙版矩形发生变化时，设置一个回调的监听器。
     */
    void setOnMaskChangedListener(@Nullable OnMaskChangedListener listener);

    /**
     * Sets the horizontal position of the mask as a percentage.
     *
     * 设置蒙版水平位置的百分比。
     */
    void setMaskXPercentage(@FloatRange(from = 0, to = 1) float percentage);

    /**
     * Returns the horizontal position of the mask as a percentage.
     *
     * 返回蒙版水平位置的百分比。
     */
    @FloatRange(from = 0, to = 1)
    float getMaskXPercentage();
}
