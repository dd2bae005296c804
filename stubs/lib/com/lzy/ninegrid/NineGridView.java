// Replacement for NineGridView (com.lzy.widget:ninegridview, not served): only the app-wide image
// loader (setImageLoader) through which ImagePreviewActivity loads every picture; no layout or code
// builds the grid view itself. Written from its callers (MvpApp sets the loader; the preview screen uses it).
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class NineGridView {

    private static ImageLoader mImageLoader;

    public static void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public static ImageLoader getImageLoader() {
        return mImageLoader;
    }

    /** Loads pictures for the preview; the app supplies it (e.g. with Glide). */
    public interface ImageLoader {

        void onDisplayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }
}
