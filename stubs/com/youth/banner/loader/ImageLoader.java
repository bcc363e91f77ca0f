/* Stand-in for banner 1.4.x (com.youth.banner.loader.ImageLoader): how a Banner puts one image into its ImageView;
   written from the app's callers. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Shows {@code path} (a URL, file path, resource or other source the loader understands) in the view. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
