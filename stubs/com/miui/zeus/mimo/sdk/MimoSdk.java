/*
 * Stand-in for Xiaomi's ad SDK (an ad service, not rebuilt here): only what this channel calls,
 * working plainly on this device with no ad server.
 */
package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;

public class MimoSdk {

    private static boolean sReady;

    /**
     * Ready after a post to the main thread when an app id is given; failed otherwise.
     */
    public static void init(Context context, final String appId, String appKey, String appToken,
                            final IMimoSdkListener listener) {
        sReady = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                sReady = !TextUtils.isEmpty(appId);
                if (sReady) {
                    listener.onSdkInitSuccess();
                } else {
                    listener.onSdkInitFailed();
                }
            }
        });
    }

    public static boolean isSdkReady() {
        return sReady;
    }
}
