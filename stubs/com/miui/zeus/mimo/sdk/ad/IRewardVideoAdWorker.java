/*
 * Stand-in for Xiaomi's ad SDK (an ad service, not rebuilt here): only what this channel calls,
 * working plainly on this device with no ad server.
 */
package com.miui.zeus.mimo.sdk.ad;

import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;

public interface IRewardVideoAdWorker {

    void setListener(MimoRewardVideoListener listener);

    void load();

    boolean isReady();

    void show();

    void recycle();
}
