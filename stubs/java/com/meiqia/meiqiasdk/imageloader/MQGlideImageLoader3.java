// Stand-in for the Meiqia SDK's Glide loader (com.meiqia, not served by any registry), handing on to the
// served Glide.
package com.meiqia.meiqiasdk.imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class MQGlideImageLoader3 extends MQImageLoader {
    @Override
    public void displayImage(Activity activity, ImageView imageView, String path, int loadingResId, int failResId,
                             int width, int height, final MQDisplayImageListener listener) {
        final String p = getPath(path);
        Glide.with(activity).load(p).placeholder(loadingResId).error(failResId).override(width, height)
                .into(new CustomViewTarget<ImageView, Drawable>(imageView) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        view.setImageDrawable(resource);
                        if (listener != null) {
                            listener.onSuccess(view, p);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        view.setImageDrawable(errorDrawable);
                    }

                    @Override
                    protected void onResourceCleared(Drawable placeholder) {
                        view.setImageDrawable(placeholder);
                    }
                });
    }

    @Override
    public void downloadImage(Context context, String path, final MQDownloadImageListener listener) {
        final String p = getPath(path);
        Glide.with(context.getApplicationContext()).asBitmap().load(p).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (listener != null) {
                    listener.onSuccess(p, resource);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (listener != null) {
                    listener.onFailed(p);
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
