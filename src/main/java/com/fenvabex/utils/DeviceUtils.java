package com.fenvabex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

public class DeviceUtils {

    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) UtilsManager.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = null == manager ? null : manager.getActiveNetworkInfo();
        return null != info && info.isConnected();
    }

    /**
     * The device's id: the Android id of this device.
     */
    public static String getDeviceIdV2() {
        return Settings.Secure.getString(UtilsManager.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
