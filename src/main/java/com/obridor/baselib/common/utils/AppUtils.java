/*
 * Static helpers for the network and download layers: one turns any object into a JSON request
 * body with Gson, the other queues an APK download with the system DownloadManager.
 */
package com.obridor.baselib.common.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AppUtils {

    /**
     * The object (usually a map of parameters) as a JSON request body.
     */
    public static RequestBody convertToRequestMapToJsonBody(Object params) {
        // A new Gson is made on each call; for example, a map of page to the Integer 1 becomes
        // {"page":1} sent as UTF-8 JSON.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
    }

    /**
     * Hands the download to the system's DownloadManager and returns its id.
     */
    public static long startDownApk(Context context, String url, String fileName, String desc) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        request.setDescription(desc);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file is placed in the public Downloads directory under fileName; the returned id is
        // the handle for later DownloadManager queries.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // The APK MIME type lets the finished download be opened by the package installer.
        request.setMimeType("application/vnd.android.package-archive");
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        return manager.enqueue(request);
    }
}
