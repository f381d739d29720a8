package com.fenvabex.fm.ads.enums;

public enum EventEnum {
    /**
     * LOAD, LOAD_FAILED and CLOSE clear a unit's loaded flag, and EXPOSURE sets its shown flag.
     */
    LOAD, LOAD_SUCCESS, LOAD_FAILED, EXPOSURE, EXPOSURE_ERROR, CLICK, CLOSE, START, REWARDED
}
