package com.fenvabex.utils;

public class LBChannel {

    public enum Channel {
        /**
         * The only channel this enum names.
         */
        GOOGLEPLAY
    }
}
