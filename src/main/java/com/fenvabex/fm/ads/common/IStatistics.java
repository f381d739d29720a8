package com.fenvabex.fm.ads.common;

import com.fenvabex.fm.ads.enums.EventEnum;
import com.fenvabex.fm.ads.enums.PositionEnum;

public interface IStatistics {

    /**
     * The package name and the two enums make up the recorded event name.
     */
    void startStatistics(EventEnum eventEnum, String packageName, PositionEnum positionEnum);
}
