// Stand-in for the Meiqia SDK's MQUtils (com.meiqia, not served by any registry).
package com.meiqia.meiqiasdk.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class MQUtils {
    /** The media store uri of a local image; a path that already has a scheme (http, content) is parsed as is. */
    public static Uri getImageContentUri(Context context, String path) {
        if (path == null || path.contains("://")) {
            return Uri.parse(String.valueOf(path));
        }
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor c = context.getContentResolver().query(images, new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=?", new String[]{path}, null)) {
            if (c != null && c.moveToFirst()) {
                return ContentUris.withAppendedId(images, c.getLong(0));
            }
        }
        return Uri.fromFile(new File(path));
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
