package com.fenvabex.fm.ads.common;

import com.fenvabex.fm.ads.enums.EventEnum;
import com.fenvabex.fm.ads.enums.PositionEnum;
import com.fenvabex.statistics.service.GameEventStatistics;

/**
 * Records each ad event as "ad_&lt;package&gt;_&lt;position&gt;_&lt;event&gt;".
 */
public class EventStatisticsImp implements IStatistics {

    @Override
    public void startStatistics(EventEnum eventEnum, String packageName, PositionEnum positionEnum) {
        // Enums print by name. Example: package p, INTERSTITIAL and EXPOSURE give
        // "ad_p_INTERSTITIAL_EXPOSURE".
        GameEventStatistics.onEvent("ad_" + packageName + "_" + positionEnum + "_" + eventEnum);
    }
}
