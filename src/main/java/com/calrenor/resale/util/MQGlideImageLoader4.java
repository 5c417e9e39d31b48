/*
 * Lets the Meiqia chat SDK show and download images through Glide's RequestOptions-based API.
 * Below API 29, path-based display goes straight to Glide; from API 29 on, the path is turned into
 * a content Uri and handed to the Uri overload. Each entry point catches java.lang.Error, such as
 * a linkage error from a mismatched Glide, and repeats the call through an MQGlideImageLoader3.
 * That loader is kept in a field and created when first needed.
 */
package com.calrenor.resale.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.meiqia.meiqiasdk.imageloader.MQGlideImageLoader3;
import com.meiqia.meiqiasdk.imageloader.MQImageLoader;
import com.meiqia.meiqiasdk.util.MQUtils;

public class MQGlideImageLoader4 extends MQImageLoader {
    /**
     * Null until the first caught Error, then reused by every later fallback in this instance.
     */
    private MQGlideImageLoader3 mGlideImageLoader3;//低版本使用
    public MQGlideImageLoader4() {
    }


    /**
     * 显示指定路径的图片
     *
     * @param targetView             要显示图片控件
     * @param imagePath              要加载的图片地址
     * @param loadingResId           加载过程中显示的图片资源
     * @param failResId              加载失败后显示的图片资源
     * @param width                  加载的宽度，单位 px
     * @param height                 加载的高度，单位 px
     * @param displayImageListener 加载完成回调
     */
    @Override
    public void displayImage(Activity activity, ImageView targetView, String imagePath, int loadingResId,
                             int failResId, int width, int height, MQDisplayImageListener displayImageListener) {
        // path is what Glide loads below API 29 and what the success callback reports; the API 29
        // branch and the fallback use the raw imagePath instead.
        final String path = getPath(imagePath);

        try {
            if (Build.VERSION.SDK_INT >= 29) {
                Uri uri=MQUtils.getImageContentUri(activity,imagePath);
                displayImage(activity,targetView,uri,loadingResId,failResId,width,height,displayImageListener);
            } else {
                // The placeholder shows while loading, failResId replaces it on failure, and the
                // image is resized to width by height pixels.
                Glide.with(activity).load(path).apply(new RequestOptions().placeholder(loadingResId).error(failResId).override(width, height)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide still put the error drawable into the view;
                        // the caller's listener hears nothing about a failed display.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (displayImageListener != null) {
                            displayImageListener.onSuccess(targetView, path);
                        }
                        // Returning false leaves setting the drawable on targetView to Glide;
                        // returning true would stop it from being shown.
                        return false;
                    }
                }).into(targetView);
            }

        } catch (Error e) {
            if (mGlideImageLoader3 == null) {
                mGlideImageLoader3 = new MQGlideImageLoader3();
            }
            mGlideImageLoader3.displayImage(activity, targetView, imagePath, loadingResId, failResId, width, height, displayImageListener);
        }
    }

    /**
     * 显示指定路径的图片
     *
     * @param targetView             要显示图片控件
     * @param uri                    要加载的图片地址
     * @param loadingResId           加载过程中显示的图片资源
     * @param failResId              加载失败后显示的图片资源
     * @param width                  加载的宽度，单位 px
     * @param height                 加载的高度，单位 px
     * @param displayImageListener 加载完成回调
     */
    @Override
    protected void displayImage(Activity activity, ImageView targetView, Uri uri, int loadingResId, int failResId, int width, int height, MQDisplayImageListener displayImageListener) {
        try {
            Glide.with(activity).load(uri).apply(new RequestOptions().placeholder(loadingResId).error(failResId).override(width, height)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (displayImageListener != null) {
                        // The listener gets a file path that the base class resolves from the Uri,
                        // not the Uri itself.
                        displayImageListener.onSuccess(targetView, getRealFilePath(activity, uri));
                    }
                    return false;
                }
            }).into(targetView);
        } catch (Error error) {
            if (mGlideImageLoader3 == null) {
                mGlideImageLoader3 = new MQGlideImageLoader3();
            }
            // The fallback loader takes a string, so the Uri is passed in its string form.
            mGlideImageLoader3.displayImage(activity, targetView, String.valueOf(uri), loadingResId, failResId, width, height, displayImageListener);
        }
    }

    /**
     * 下载指定路径的图片
     *
     * @param context                应用程序或Activity的context
     * @param imagePath              要下载图片地址
     * @param downloadImageListener 下载图片完成回调
     */
    @Override
    public void downloadImage(Context context, String imagePath, final MQDownloadImageListener downloadImageListener) {
        final String path = getPath(imagePath);

        try {
            // Using the application context ties the load to the application's lifecycle rather
            // than to an Activity. SimpleTarget's default constructor requests the image at its
            // original size.
            Glide.with(context.getApplicationContext()).load(path).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable placeholder, Transition<? super Drawable> transition) {
                    if (downloadImageListener != null) {
                        downloadImageListener.onSuccess(path, MQUtils.drawableToBitmap(placeholder));
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (downloadImageListener != null) {
                        // Failure is reported with the same resolved path that onSuccess would
                        // have given.
                        downloadImageListener.onFailed(path);
                    }
                }
            });
        } catch (Error e) {
            if (mGlideImageLoader3 == null) {
                mGlideImageLoader3 = new MQGlideImageLoader3();
            }
            mGlideImageLoader3.downloadImage(context, imagePath, downloadImageListener);
        }
    }
}
