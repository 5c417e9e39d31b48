/*
 * Loads each banner item through Glide with both memory and disk caching turned off, so every
 * display fetches the path again; the video listener is not used.
 */
package com.obridor.baselib.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obridor.baselib.image.GlideApp;
import com.zk.banner.listener.OnVideoStateListener;
import com.zk.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayView(Context context, Object path, ImageView imageView, OnVideoStateListener listener) {
        GlideApp.with(context).load(path).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
    }
}
