/*
 * Stand-in for Xiaomi's ad SDK (an ad service, not rebuilt here): only what this channel calls,
 * working plainly on this device with no ad server.
 */
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

/**
 * The float worker: a small ad at the edge that setGravity names, over the screen.
 */
public class FloatAd extends AdWorkerFactory.ViewAdWorker {

    private static int sGravity = Gravity.END | Gravity.BOTTOM;

    FloatAd(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
        super(context, container, listener, type);
    }

    public static void setGravity(int gravity) {
        sGravity = gravity;
    }

    @Override
    View place(View ad) {
        int size = (int) (64 * mContext.getResources().getDisplayMetrics().density);
        FrameLayout layer = new FrameLayout(mContext);
        layer.addView(ad, new FrameLayout.LayoutParams(size, size, sGravity));
        mContainer.addView(layer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return layer;
    }
}
