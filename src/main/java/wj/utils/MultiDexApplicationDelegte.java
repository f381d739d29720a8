package wj.utils;

import android.content.Context;

/**
 * Multidex hook of the application. The runtimes this build targets load every dex of the app
 * themselves, so there is nothing to install here.
 */
public class MultiDexApplicationDelegte {

    /**
     * The base context is not used here.
     */
    public void attachBaseContext(Context base) {
    }
}
