package com.fenvabex.jni;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's ad entries: each request is handed to every listener on the main thread.
 */
public class AdUtils {

    /**
     * Listeners are never removed, so a listener registered twice gets each request twice.
     */
    private static final List<JNIAdHandler> sListeners = new ArrayList<>();

    public static void addAdJniListener(JNIAdHandler listener) {
        sListeners.add(listener);
    }

    /**
     * Called by the game to ask for an interstitial at the level.
     */
    public static void showChartboost(final ChartboostLevel level) {
        // The work is posted so listeners run on the main thread whichever thread the game calls
        // from. The list is read at delivery time.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (JNIAdHandler listener : sListeners) {
                    listener.showChartboost(level);
                }
            }
        });
    }
}
