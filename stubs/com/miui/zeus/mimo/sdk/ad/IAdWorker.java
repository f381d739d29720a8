/*
 * Stand-in for Xiaomi's ad SDK (an ad service, not rebuilt here): only what this channel calls,
 * working plainly on this device with no ad server.
 */
package com.miui.zeus.mimo.sdk.ad;

public interface IAdWorker {

    void load(String posId);

    void loadAndShow(String posId);

    void show();

    void recycle();
}
