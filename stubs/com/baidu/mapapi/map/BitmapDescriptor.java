/* Stand-in for the Baidu Map SDK: the image of a marker or location dot, written from the app's callers. */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resId;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.resId = 0;
    }

    BitmapDescriptor(int resId) {
        this.bitmap = null;
        this.resId = resId;
    }

    void showIn(ImageView view) {
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageResource(resId);
        }
    }
}
