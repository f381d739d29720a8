/*
 * Stand-in for Xiaomi's ad SDK (an ad service, not rebuilt here): only what this channel calls,
 * working plainly on this device with no ad server.
 */
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

/**
 * The full-screen worker, of interstitials and splashes: the ad covers the screen with a close
 * button that dismisses it.
 */
public class InterstitialAd extends AdWorkerFactory.ViewAdWorker {

    private FrameLayout mViewContainer;

    InterstitialAd(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
        super(context, container, listener, type);
    }

    @Override
    View place(View ad) {
        mViewContainer = new FrameLayout(mContext);
        mViewContainer.setClickable(true);
        mViewContainer.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Button close = new Button(mContext);
        close.setText("关闭");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mViewContainer.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        mContainer.addView(mViewContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return mViewContainer;
    }
}
