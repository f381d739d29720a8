package com.fenvabex.statistics.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenvabex.utils.LogUtils;

/**
 * Counts the game's events on the device, one count per event name, in the preferences "game_event_statistics".
 */
public class GameEventStatistics {

    private static SharedPreferences sPreferences;

    public static void init(Context context) {
        sPreferences = context.getSharedPreferences("game_event_statistics", Context.MODE_PRIVATE);
    }

    public static void onEvent(String eventName) {
        LogUtils.D("statistics event:" + eventName);
        // Events before init are only logged.
        if (null == sPreferences) {
            return;
        }
        // apply writes to disk in the background, so counts survive restarts. Example: the third
        // event of a name stores 3.
        sPreferences.edit().putInt(eventName, sPreferences.getInt(eventName, 0) + 1).apply();
    }
}
