package com.fenvabex.jni;

public interface JNIAdHandler {

    /**
     * AdUtils always calls this on the main thread.
     */
    void showChartboost(ChartboostLevel level);
}
