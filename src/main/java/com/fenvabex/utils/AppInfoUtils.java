package com.fenvabex.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AppInfoUtils {

    /**
     * The manifest meta-data value of the key as a string, or null when the key is missing.
     */
    public static String getMetaDataString(String key) {
        // UtilsManager.init must have run first.
        Context context = UtilsManager.getContext();
        try {
            // Without GET_META_DATA the metaData bundle is not filled in.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // A numeric value is stored as a number, so it is read as an object.
            Object value = null == metaData ? null : metaData.get(key);
            return null == value ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            // Logged and then treated like a missing key.
            LogUtils.E("getMetaDataString error:" + e.getMessage());
            return null;
        }
    }

    /**
     * The channel this build is for, from the FENVABEX_CHANNEL meta-data.
     */
    public static String getFenvabexChannel() {
        // Null when the manifest has no such entry.
        return getMetaDataString("FENVABEX_CHANNEL");
    }
}
