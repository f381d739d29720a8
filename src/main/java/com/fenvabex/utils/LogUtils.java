package com.fenvabex.utils;

import android.util.Log;

public class LogUtils {

    /**
     * There is one config for all calls, so a tag set through getCONFIG applies to every later
     * log.
     */
    private static final Config CONFIG = new Config();

    public static Config getCONFIG() {
        return CONFIG;
    }

    public static void D(String msg) {
        Log.d(CONFIG.logTag, msg);
    }

    public static void I(String msg) {
        Log.i(CONFIG.logTag, msg);
    }

    public static void E(String msg) {
        Log.e(CONFIG.logTag, msg);
    }

    public static class Config {
        /**
         * This tag is used until setLogTag is called.
         */
        private String logTag = "LogUtils";

        public void setLogTag(String logTag) {
            this.logTag = logTag;
        }
    }
}
