/*
 * Configures Glide once at startup: applyOptions sizes an in-memory cache, a bitmap pool and a 500
 * MB disk cache in the app's internal cache directory. Both memory sizes start from a
 * MemorySizeCalculator set to two screens and are then raised by 20 percent. The later
 * setMemoryCache call replaces the earlier one, so the 1.2 times cache is the one Glide keeps.
 */
package com.obridor.baselib.image;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 优化 glide 内存使用的配置类
 */
@GlideModule
public class FPSGlideModule extends AppGlideModule {

    /**
     * Returning false makes Glide ignore modules declared in the manifest and use only annotated
     * ones.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

        MemorySizeCalculator mMemorySizeCalculator = new MemorySizeCalculator.Builder(context).setMemoryCacheScreens(2).build();
        builder.setMemoryCache(new LruResourceCache(mMemorySizeCalculator.getMemoryCacheSize()));
        // 1024 * 1024 * 500 = 524,288,000 bytes, well within int range.
        int diskCacheSizeBytes = 1024 * 1024 * 500; // 500mb
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, diskCacheSizeBytes));

        final int memoryCacheSizeBytes = mMemorySizeCalculator.getMemoryCacheSize();
        final int bitmapPoolSizeBytes = mMemorySizeCalculator.getBitmapPoolSize();
        // 提高缓存内大小
        builder.setMemoryCache(new LruResourceCache((int) (1.2 * memoryCacheSizeBytes)));
        // The cast truncates, e.g. 10,000,001 * 1.2 = 12,000,001.2 becomes 12,000,001 bytes.
        BitmapPool bitmapPool = new LruBitmapPool((int) (bitmapPoolSizeBytes * 1.2));
        builder.setBitmapPool(bitmapPool);


    }
}
