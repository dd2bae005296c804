/*
 * Loads each banner image from whatever path object the banner supplies into the given ImageView,
 * using Glide with default request options.
 */
package com.tordaro.shipowner.module.main.other;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner加载图片
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).apply(new RequestOptions()).into(imageView);
    }
}
