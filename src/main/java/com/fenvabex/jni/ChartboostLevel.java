package com.fenvabex.jni;

/**
 * Where in the game an interstitial is asked for.
 */
public enum ChartboostLevel {
    /**
     * Passed unchanged from the game to every JNIAdHandler.
     */
    LEVEL_PICTURE, LEVEL_LOADING_IN_GAME, LEVEL_LOADING_OUT_GAME
}
