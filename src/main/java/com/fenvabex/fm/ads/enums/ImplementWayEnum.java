package com.fenvabex.fm.ads.enums;

public enum ImplementWayEnum {
    /**
     * This is the only value that origin() can return.
     */
    SDK
}
