/*
 * Shows a bitmap through one Matrix that single-finger drags and two-finger pinches change, under
 * a square frame that onSizeChanged places horizontalPadding from each side and centres
 * vertically. fitToFrame resets the matrix so the picture covers the frame, centred; this runs
 * both when a bitmap arrives and when the size changes, so either order ends fitted. onDraw draws
 * the picture and then dims everything outside the round or square frame. clip() replays the same
 * matrix into a bitmap the size of the frame, so the result matches what the user sees inside it.
 */
package com.tordaro.shipowner.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import com.tordaro.shipowner.R;

/**
 * Picture cropper of ClipImageActivity: the picture can be dragged and pinched under a square
 * frame (clipType 1: round, else square) mHorizontalPadding from the sides; clip() returns what
 * lies inside the frame.
 */
public class ClipViewLayout extends FrameLayout {

    public static final int CLIP_CIRCLE = 1;

    /**
     * Maps bitmap pixels to view coordinates. Gestures post-concatenate to it, so each scale or
     * move acts in screen space on top of the earlier ones.
     */
    private final Matrix matrix = new Matrix();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    /**
     * Last pointer position, used to turn each ACTION_MOVE into a translation delta.
     */
    private float lastX, lastY;
    private int clipType;
    private float horizontalPadding;

    public ClipViewLayout(Context context) {
        this(context, null);
    }

    public ClipViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw unless this flag is cleared, and the mask is drawn there.
        setWillNotDraw(false);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ClipViewLayout);
        clipType = array.getInt(R.styleable.ClipViewLayout_clipType, CLIP_CIRCLE);
        float borderWidth = array.getDimension(R.styleable.ClipViewLayout_clipBorderWidth, 2f);
        // getDimension returns pixels, so the fallback of 60 is 60px, not 60dp.
        horizontalPadding = array.getDimension(R.styleable.ClipViewLayout_mHorizontalPadding, 60f);
        array.recycle();
        maskPaint.setColor(Color.parseColor("#99000000"));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling about the gesture focus keeps the point under the fingers in place. The
                // factor is relative to the previous scale event, so repeated calls compound.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                invalidate();
                return true;
            }
        });
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        fitToFrame();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float size = w - 2 * horizontalPadding;
        // Example: w=1080 with padding 60 gives a 960px square from x=60 to x=1020, with its top
        // at (h-960)/2.
        frame.set(horizontalPadding, (h - size) / 2f, w - horizontalPadding, (h + size) / 2f);
        fitToFrame();
    }

    /** The picture starts centred, just covering the frame. */
    private void fitToFrame() {
        // Before the first layout the frame is empty; onSizeChanged calls this again once the size
        // is known.
        if (bitmap == null || frame.isEmpty()) {
            invalidate();
            return;
        }
        // The larger ratio makes both sides reach the frame. Example: a 2000x1000 bitmap and a 960
        // frame give max(0.48, 0.96) = 0.96, a 1920x960 picture that overflows only horizontally
        // and is shifted left by 960 from the frame centre.
        float scale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(frame.centerX() - bitmap.getWidth() * scale / 2f, frame.centerY() - bitmap.getHeight() * scale / 2f);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so isInProgress is current when the move is
        // handled.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                // The last position is updated even while scaling, so the first drag after a pinch
                // does not jump.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, tracking moves to another pointer: index 1 if index 0
                // lifted, otherwise index 0. This keeps the drag from jumping to the lifted
                // finger's spot.
                int index = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(index);
                lastY = event.getY(index);
                break;
        }
        // Consuming every event, including ACTION_DOWN, is what keeps the move and pointer events
        // coming.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, null);
        }
        Path mask = new Path();
        // With even-odd fill, the area covered by both the full-view rectangle and the frame shape
        // is left out, so only the outside of the frame is dimmed.
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (clipType == CLIP_CIRCLE) {
            mask.addCircle(frame.centerX(), frame.centerY(), frame.width() / 2f, Path.Direction.CW);
            canvas.drawPath(mask, maskPaint);
            canvas.drawCircle(frame.centerX(), frame.centerY(), frame.width() / 2f, borderPaint);
        } else {
            mask.addRect(frame, Path.Direction.CW);
            canvas.drawPath(mask, maskPaint);
            canvas.drawRect(frame, borderPaint);
        }
    }

    /**
     * The part of the picture inside the frame, at screen size; null before a picture is set.
     */
    public Bitmap clip() {
        if (bitmap == null || frame.isEmpty()) {
            return null;
        }
        // The output is always the frame's square in screen pixels, truncated to whole ints, for
        // either clipType.
        Bitmap result = Bitmap.createBitmap((int) frame.width(), (int) frame.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Shifting by the frame origin puts the frame's top-left at (0,0), so the unchanged matrix
        // draws the same picture region into the result.
        canvas.translate(-frame.left, -frame.top);
        // Bitmap filtering smooths the scaled picture in the output.
        canvas.drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
