/*
 * Static helpers: a tap debounce, dp to pixel conversion, dialling and clipboard actions, a path
 * getter for picked media, string masking and a random alphanumeric string.
 */
package com.obridor.baselib.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.Random;

public class ToolUtils {
    private static final int FAST_CLICK_MS = 500;
    /**
     * Shared by every caller in the process, so a tap on one button right after a tap on another
     * also counts as fast.
     */
    private static long lastClickTime;

    /**
     * True when the previous call was less than half a second ago.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < FAST_CLICK_MS;
        // Updated even when the tap is fast, so a run of taps each under 500 ms apart keeps being
        // rejected.
        lastClickTime = now;
        return fast;
    }

    public static int dip2px(Context context, float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialler with the number filled in; NEW_TASK lets a
        // non-activity context start it.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean copy(Context context, String text) {
        try {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText(null, text));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getMediaPath(LocalMedia media) {
        return media.getPath();
    }

    /**
     * Masks all but the last {@code keep} characters with '*'.
     */
    public static String hideStr(String str, int keep) {
        // Null, or a string no longer than keep, comes back unmasked; for example, hideStr("abcd",
        // 4) returns "abcd".
        if (str == null || str.length() <= keep) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length() - keep; i++) {
            sb.append('*');
        }
        // Example: hideStr("abcdef", 2) gives "****ef".
        return sb.append(str.substring(str.length() - keep)).toString();
    }

    public static String randomType(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Each character is one of the 62 letters and digits above.
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
