/* Stand-in for the intcreator common Android library: loads an image URL into an ImageView with Glide 3. Written from the app's callers. */
package com.intcreator.commmon.android.photo;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class GlideUtil {

    private GlideUtil() {
    }

    public static void displayImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
