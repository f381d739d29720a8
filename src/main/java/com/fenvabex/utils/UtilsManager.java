package com.fenvabex.utils;

import android.content.Context;

/**
 * Keeps the application context that the utils of this package work with.
 */
public class UtilsManager {

    private static Context sContext;

    public static void init(Context context) {
        // Only the application context is kept, so no activity is held past its life.
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
