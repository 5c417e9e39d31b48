// Stand-in for the Meiqia SDK's MQImageLoader (com.meiqia, not served by any registry): how the chat screen
// loads images.
package com.meiqia.meiqiasdk.imageloader;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

public abstract class MQImageLoader {
    public abstract void displayImage(Activity activity, ImageView imageView, String path, int loadingResId,
                                      int failResId, int width, int height, MQDisplayImageListener listener);

    protected void displayImage(Activity activity, ImageView imageView, Uri uri, int loadingResId,
                                int failResId, int width, int height, MQDisplayImageListener listener) {
        displayImage(activity, imageView, getRealFilePath(activity, uri), loadingResId, failResId, width, height, listener);
    }

    public abstract void downloadImage(Context context, String path, MQDownloadImageListener listener);

    /** A local file path becomes a file uri; anything else is kept. */
    protected String getPath(String path) {
        if (path == null) {
            return "";
        }
        return path.startsWith("/") ? "file://" + path : path;
    }

    /** The file path behind a file or media-store uri; other uris as text. */
    protected String getRealFilePath(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return uri.getPath();
        }
        if ("content".equals(scheme)) {
            try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                if (c != null && c.moveToFirst()) {
                    return c.getString(0);
                }
            }
        }
        return uri.toString();
    }

    public interface MQDisplayImageListener {
        void onSuccess(View view, String path);
    }

    public interface MQDownloadImageListener {
        void onSuccess(String url, Bitmap bitmap);

        void onFailed(String url);
    }
}
