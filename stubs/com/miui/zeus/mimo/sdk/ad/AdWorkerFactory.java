/*
 * Stand-in for Xiaomi's ad SDK (an ad service, not rebuilt here): only what this channel calls,
 * working plainly on this device with no ad server.
 */
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

public class AdWorkerFactory {

    static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /** A load takes a second, as over the network. */
    static final long LOAD_MILLIS = 1000;
    /** The colour of each type's ad, in AdType's order. */
    private static final int[] COLORS = {0xFF1565C0, 0xFF6A1B9A, 0xFF2E7D32, 0xFFE65100, 0xFF000000};

    public static IAdWorker getAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
        switch (type) {
            case AD_INTERSTITIAL:
            case AD_SPLASH:
                return new InterstitialAd(context, container, listener, type);
            case AD_FLOAT_AD:
                return new FloatAd(context, container, listener, type);
            default:
                return new ViewAdWorker(context, container, listener, type);
        }
    }

    public static IRewardVideoAdWorker getRewardVideoAdWorker(Context context, String posId, AdType type) {
        return new RewardVideoAdWorker(posId);
    }

    /**
     * A worker whose ad is a plain view in its container: a load with an empty id fails, any other
     * loads; a click on the shown ad is the ad's click.
     */
    public static class ViewAdWorker implements IAdWorker {
        final Context mContext;
        final ViewGroup mContainer;
        final MimoAdListener mListener;
        final AdType mType;
        private boolean mLoaded;
        private View mShownView;

        ViewAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
            mContext = context;
            mContainer = container;
            mListener = listener;
            mType = type;
        }

        @Override
        public void load(String posId) {
            request(posId, false);
        }

        @Override
        public void loadAndShow(String posId) {
            request(posId, true);
        }

        private void request(final String posId, final boolean show) {
            HANDLER.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(posId)) {
                        mListener.onAdFailed("no ad for an empty id");
                        return;
                    }
                    mLoaded = true;
                    mListener.onAdLoaded(1);
                    if (show) {
                        show();
                    }
                }
            }, LOAD_MILLIS);
        }

        @Override
        public void show() {
            if (!mLoaded) {
                throw new IllegalStateException("no ad loaded");
            }
            mLoaded = false;
            recycle();
            TextView ad = new TextView(mContext);
            ad.setText("Mimo " + mType + " ad");
            ad.setTextColor(Color.WHITE);
            ad.setGravity(Gravity.CENTER);
            ad.setBackgroundColor(COLORS[mType.ordinal()]);
            ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onAdClick();
                }
            });
            mShownView = place(ad);
            mListener.onAdPresent();
        }

        /**
         * Puts the ad into the container and gives the view that recycle takes away.
         */
        View place(View ad) {
            mContainer.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return ad;
        }

        void dismiss() {
            recycle();
            mListener.onAdDismissed();
        }

        @Override
        public void recycle() {
            if (null != mShownView && null != mShownView.getParent()) {
                ((ViewGroup) mShownView.getParent()).removeView(mShownView);
            }
            mShownView = null;
        }
    }

    /**
     * A rewarded video that plays through at once: started, completed, then closed.
     */
    static class RewardVideoAdWorker implements IRewardVideoAdWorker {
        private final String mPosId;
        private MimoRewardVideoListener mListener;
        private boolean mReady;

        RewardVideoAdWorker(String posId) {
            mPosId = posId;
        }

        @Override
        public void setListener(MimoRewardVideoListener listener) {
            mListener = listener;
        }

        @Override
        public void load() {
            HANDLER.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(mPosId)) {
                        mListener.onAdFailed("no video for an empty id");
                        return;
                    }
                    mReady = true;
                    mListener.onAdLoaded(1);
                }
            }, LOAD_MILLIS);
        }

        @Override
        public boolean isReady() {
            return mReady;
        }

        @Override
        public void show() {
            if (!mReady) {
                throw new IllegalStateException("no video loaded");
            }
            mReady = false;
            mListener.onVideoStart();
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    mListener.onVideoComplete();
                    mListener.onAdDismissed();
                }
            });
        }

        /**
         * The video leaves no view behind.
         */
        @Override
        public void recycle() {
        }
    }
}
