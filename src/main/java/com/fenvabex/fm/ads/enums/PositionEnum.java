package com.fenvabex.fm.ads.enums;

public enum PositionEnum {
    /**
     * The name is part of each statistics event. Only INTERSTITIAL exposures start a cooldown.
     */
    BANNER, INTERSTITIAL, VIDEO, FLOAT, SPLASH
}
