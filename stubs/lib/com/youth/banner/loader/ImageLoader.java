// Stand-in for Banner 1.x's ImageLoader (com.youth.banner:banner 1.4.x, not served): the app's way
// of loading one banner picture (path: URL, resource or file) into an ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
