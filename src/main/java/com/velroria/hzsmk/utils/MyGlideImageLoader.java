/*
 * Banner image loader that passes each path, either a local path or a URL, to Glide and caches
 * both the source and the transformed images on disk.
 */
package com.velroria.hzsmk.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.loader.ImageLoader;

/**
 * 加载图片的加载器，在需要加载图片的地方，都可以使用此方法
 */
public class MyGlideImageLoader extends ImageLoader {

    /**
     * @param context Context
     * @param path    图片路径这里可以是路径，也可以是网络路径均可
     * @param imageView 显示图片的控件
     */
    @Override
    public void displayImage(final Context context, final Object path, final ImageView imageView)
    {
        // A null or restricted context skips loading altogether.
        if(context == null || context.isRestricted()){
            return ;
        }

        // Loading through the application context means the request is not bound to an Activity's
        // lifecycle.
        if (context != null && imageView != null)

        Glide.with(context.getApplicationContext())
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);

    }
}
