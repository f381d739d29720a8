package com.fenvabex.fm.ads.enums;

public enum PlatformEnum {
    /**
     * This is the only value that platform() can return.
     */
    XIAOMI
}
