/*
 * Full-area placeholder that switches among a loading spinner, an error image and text, a no-data
 * image and text, or being hidden, driven by setErrorType. XML attributes can supply the drawables
 * and texts; missing ones fall back to a default icon and built-in strings. The view listens to
 * its own clicks and forwards them to the listener from setOnLayoutClickListener, except while
 * loading. For the error state it checks live connectivity to choose between the no-network and
 * the load-failure messages.
 */
package com.tordaro.shipowner.widget.empty;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tordaro.shipowner.R;

/**
 * 列表的空状态页：加载中、加载失败（点击重试）、暂无数据，或隐藏。
 * setErrorType 取值：1 失败，2 加载中，3 无数据，4 隐藏
 */
public class EmptyLayout extends LinearLayout implements View.OnClickListener {

    public static final int NETWORK_ERROR = 1;
    public static final int NETWORK_LOADING = 2;
    public static final int NODATA = 3;
    public static final int HIDE_LAYOUT = 4;

    private ImageView img;
    private ProgressBar animProgress;
    private TextView tv;

    private Drawable noDataDrawable;
    private Drawable noNetDrawable;
    private Drawable errorDataDrawable;
    private String noDataText;
    private String noNetText;
    private String errorDataText;

    /**
     * The last state applied; onClick and setEmptyImage branch on it.
     */
    private int mErrorState;
    /**
     * Kept apart from the View's own click listener, which is this layout itself.
     */
    private OnClickListener listener;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmptyLayout);
        noDataDrawable = a.getDrawable(R.styleable.EmptyLayout_nodata);
        noDataText = a.getString(R.styleable.EmptyLayout_nodataText);
        noNetDrawable = a.getDrawable(R.styleable.EmptyLayout_nonet);
        noNetText = a.getString(R.styleable.EmptyLayout_nonetText);
        errorDataDrawable = a.getDrawable(R.styleable.EmptyLayout_errordata);
        errorDataText = a.getString(R.styleable.EmptyLayout_errordataText);
        a.recycle();
        init();
    }

    private void init() {
        // Inflated without attaching, then added with MATCH_PARENT on both axes so it fills this
        // layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_error_layout, this, false);
        setOrientation(VERTICAL);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        img = view.findViewById(R.id.img_error_layout);
        tv = view.findViewById(R.id.tv_error_layout);
        animProgress = view.findViewById(R.id.animProgress);

        if (noDataDrawable == null) noDataDrawable = getResources().getDrawable(R.drawable.data_icon_empty);
        // Missing network and error drawables reuse the no-data drawable, so that line must
        // resolve first.
        if (noNetDrawable == null) noNetDrawable = noDataDrawable;
        if (errorDataDrawable == null) errorDataDrawable = noDataDrawable;
        if (noDataText == null) noDataText = "暂无数据";
        if (noNetText == null) noNetText = "网络不给力，点击屏幕重试";
        if (errorDataText == null) errorDataText = "加载失败，点击屏幕重试";

        // The layout registers itself, so taps pass through onClick's state check before reaching
        // the outside listener.
        super.setOnClickListener(this);
        // A new instance starts visible, in the loading state.
        setErrorType(NETWORK_LOADING);
    }

    @Override
    public void onClick(View v) {
        // 加载中不响应点击
        if (mErrorState != NETWORK_LOADING && listener != null) {
            listener.onClick(v);
        }
    }

    public void setOnLayoutClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setErrorType(int type) {
        // Every type makes the view visible first; HIDE_LAYOUT then hides it again, and an unknown
        // type leaves the contents as they were but visible.
        setVisibility(View.VISIBLE);
        switch (type) {
            case NETWORK_ERROR:
                mErrorState = NETWORK_ERROR;
                // Connectivity is checked when this is called: with a connected network the
                // failure is reported as a load error, otherwise as no network.
                if (hasNetwork()) {
                    tv.setText(errorDataText);
                    img.setImageDrawable(errorDataDrawable);
                } else {
                    tv.setText(noNetText);
                    img.setImageDrawable(noNetDrawable);
                }
                img.setVisibility(View.VISIBLE);
                animProgress.setVisibility(View.GONE);
                break;
            case NETWORK_LOADING:
                mErrorState = NETWORK_LOADING;
                animProgress.setVisibility(View.VISIBLE);
                // The image is hidden while loading, so only the spinner and text show.
                img.setVisibility(View.GONE);
                tv.setText("加载中…");
                break;
            case NODATA:
                mErrorState = NODATA;
                img.setImageDrawable(noDataDrawable);
                img.setVisibility(View.VISIBLE);
                animProgress.setVisibility(View.GONE);
                tv.setText(noDataText);
                break;
            case HIDE_LAYOUT:
                mErrorState = HIDE_LAYOUT;
                setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    public void setEmptyImage(Drawable drawable) {
        noDataDrawable = drawable;
        // The new drawable is stored for the next NODATA state and shown at once only if NODATA is
        // current. The network and error drawables keep what they got in init.
        if (mErrorState == NODATA) {
            img.setImageDrawable(drawable);
        }
    }

    public void setEmptyDrawable(Drawable drawable) {
        setEmptyImage(drawable);
    }

    public void setBackgoundColor(int color) {
        setBackgroundColor(color);
    }

    private boolean hasNetwork() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // If the system service is unavailable, this counts as having no network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
