/*
 * Loads a url into an ImageView with Glide through overloads that fill in defaults. loadImage uses
 * placeholder 0, loadImageWithPlaceholder reuses the placeholder as the error image, and
 * loadImageWithSize forwards whether the view is a CircleImageView. loadImageInternal then builds
 * and applies the request options, choosing them by the view's actual type.
 */
package com.tordaro.shipowner.common.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

public class ImageLoadUtils {

    public static void loadImage(RequestManager requestManager, ImageView imageView, String url) {
        loadImageWithPlaceholder(requestManager, imageView, url, 0);
    }

    public static void loadImageWithPlaceholder(RequestManager requestManager,
                                                ImageView imageView,
                                                String url,
                                                int placeholderResId) {
        loadImageWithSize(requestManager, imageView, url, placeholderResId, placeholderResId);
    }

    public static void loadImageWithSize(RequestManager requestManager,
                                         ImageView imageView,
                                         String url,
                                         int placeholderResId,
                                         int errorResId) {
        if (imageView instanceof CircleImageView) {
            loadImageInternal(requestManager, imageView, url, placeholderResId, errorResId, true);
        } else {
            loadImageInternal(requestManager, imageView, url, placeholderResId, errorResId, false);
        }
    }


    public static void loadImageInternal(RequestManager requestManager,
                                         ImageView imageView,
                                         String url,
                                         int placeholderResId,
                                         int errorResId,
                                         boolean circle) {
        // A null or empty url skips Glide and sets the placeholder resource directly, so the error
        // image is not used in that case.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholderResId);
        } else {
            if (imageView instanceof CircleImageView) {
                // dontAnimate avoids Glide's cross-fade drawable, which CircleImageView does not
                // draw correctly. The circular shape is left to the view itself.
                RequestOptions requestOptions = new RequestOptions()
                        .dontAnimate()
                        .placeholder(placeholderResId)
                        .error(errorResId)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                // Both branches use RESOURCE disk caching, which stores the decoded and
                // transformed image rather than the source data.
                requestManager.load(url).apply(requestOptions).into(imageView);
            } else {
                // Other views get centerCrop, so the image fills the view and any overflow is cut
                // at the edges.
                RequestOptions requestOptions = new RequestOptions()
                        .centerCrop()
                        .placeholder(placeholderResId)
                        .error(errorResId)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                requestManager.load(url).apply(requestOptions).into(imageView);
            }
        }
    }
}
