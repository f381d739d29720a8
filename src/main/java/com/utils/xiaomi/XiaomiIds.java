/*
 * Holds app and ad position identifiers read from manifest meta-data. Each constant uses a key
 * equal to its own name, and all are static final, so each value is read once when the class is
 * first initialised. Later meta-data changes are never picked up.
 */
package com.utils.xiaomi;

import com.fenvabex.utils.AppInfoUtils;

public class XiaomiIds {

    public static final String MI_APP_ID = AppInfoUtils.getMetaDataString("MI_APP_ID");
    public static final String MI_APP_KEY = AppInfoUtils.getMetaDataString("MI_APP_KEY");

    /**
     * Used by the splash activity's full-screen ad; MI_FLOAT_ID is used by the floating ad built
     * in start.
     */
    public static final String MI_SPLASH_ID = AppInfoUtils.getMetaDataString("MI_SPLASH_ID");
    public static final String MI_SDK_INTERSTITIAL_ID = AppInfoUtils.getMetaDataString("MI_SDK_INTERSTITIAL_ID");

    public static final String MI_BANNER_ID = AppInfoUtils.getMetaDataString("MI_BANNER_ID");

    public static final String MI_SPARE_BANNER_ID = AppInfoUtils.getMetaDataString("MI_SPARE_BANNER_ID");
    public static final String MI_FLOAT_ID = AppInfoUtils.getMetaDataString("MI_FLOAT_ID");

    
    public static final String MI_REWARDED_VIDEO = AppInfoUtils.getMetaDataString("MI_REWARDED_VIDEO");
    public static final String MI_REWARDED_SDK_INTERSTITIAL_ID = AppInfoUtils.getMetaDataString("MI_REWARDED_SDK_INTERSTITIAL_ID");

    public static final String MI_SDK_SPARE_INTERSTITIAL_ID = AppInfoUtils.getMetaDataString("MI_SDK_SPARE_INTERSTITIAL_ID");




}
