package com.obridor.baselib.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtils {

    /**
     * True when the dotted server version is newer than the installed versionName, compared part
     * by part as numbers (a missing part counts as 0).
     */
    public static boolean calcVersion(String serverVersion, Context context) {
        String local;
        try {
            local = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        String[] s = serverVersion.split("\\.");
        String[] l = local == null ? new String[0] : local.split("\\.");
        for (int i = 0; i < Math.max(s.length, l.length); i++) {
            int a = i < s.length ? Integer.parseInt(s[i].trim()) : 0;
            int b = i < l.length ? Integer.parseInt(l[i].trim()) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }
}
