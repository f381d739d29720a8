package com.fenvabex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceUtils {

    public static boolean isNetworkConnected() {
        // A missing manager and no active network both count as offline.
        ConnectivityManager manager = (ConnectivityManager) UtilsManager.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = null == manager ? null : manager.getActiveNetworkInfo();
        return null != info && info.isConnected();
    }

    /**
     * The device's id: its Android id, or on a device without one a random id made once and kept.
     */
    public static String getDeviceIdV2() {
        Context context = UtilsManager.getContext();
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The stored id is read only when the system gives none, so a device that later has an
        // Android id switches to it.
        if (TextUtils.isEmpty(id)) {
            SharedPreferences preferences = context.getSharedPreferences("device", Context.MODE_PRIVATE);
            id = preferences.getString("device_id", null);
            // The id is made once and stored, so later calls return the same one until the app's
            // data is cleared.
            if (null == id) {
                id = UUID.randomUUID().toString();
                // apply returns before the write reaches disk.
                preferences.edit().putString("device_id", id).apply();
            }
        }
        return id;
    }
}
