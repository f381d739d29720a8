package com.fenvabex.fm.ads.common;

import com.fenvabex.fm.ads.enums.EventEnum;

public interface IEventListener {

    /**
     * Called after the unit has updated its own state for the event.
     */
    void onEvent(IBehavior behavior, EventEnum eventEnum);
}
