package com.fenvabex.fm.ads.common;

import com.fenvabex.fm.ads.enums.ImplementWayEnum;
import com.fenvabex.fm.ads.enums.PlatformEnum;
import com.fenvabex.fm.ads.enums.PositionEnum;

/**
 * The ad unit an event comes from.
 */
public interface IBehavior {

    /**
     * BaseAdsImp.event reads this to decide whether an exposure starts the interstitial cooldown.
     */
    PositionEnum position();

    PlatformEnum platform();

    ImplementWayEnum origin();
}
