/*
 * Drives a Mimo reward video through a worker built from the application context and the position
 * id. The worker loads at creation and again after each dismissal. Its callbacks become ad events:
 * start sends START then EXPOSURE, completion sends REWARDED, and dismissal sends CLOSE before the
 * reload.
 */
package com.utils.xiaomi;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.fenvabex.fm.ads.common.BaseAdsImp;
import com.fenvabex.fm.ads.enums.EventEnum;
import com.fenvabex.fm.ads.enums.ImplementWayEnum;
import com.fenvabex.fm.ads.enums.PlatformEnum;
import com.fenvabex.fm.ads.enums.PositionEnum;
import com.fenvabex.utils.LogUtils;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IRewardVideoAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

public class MiRewardedVideoAd extends BaseAdsImp implements MimoRewardVideoListener {

    private Activity act;
    private IRewardVideoAdWorker mWorker;

    public MiRewardedVideoAd(@NonNull Activity mHostActivity) {
        super(mHostActivity);
        act = mHostActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Without a position id no worker exists, and load returns at once.
        if (getPosId() != null) {
            try {
                mWorker = AdWorkerFactory.getRewardVideoAdWorker(act.getApplicationContext(),
                        getPosId(), AdType.AD_REWARDED_VIDEO);
                mWorker.setListener(this);
                load();

            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.E("create video error " + e.getMessage());
            }
        }
    }

    @Override
    public void load() {
        if (mWorker != null) {
            try {
                // The worker is recycled before every load attempt, and a new load is requested
                // only when the worker does not report ready.
                mWorker.recycle();
                if (!mWorker.isReady()) {
                    event(EventEnum.LOAD);
                    mWorker.load();
                } else {
                    LogUtils.E("load video not ready");
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.E("load video:" + e.getMessage());
            }
        }
    }

    @Override
    public boolean show() {
        // If nothing is loaded, a load is started and false is returned, so
        // MiExecutor.showRewarded moves on to its next source.
        if (!isAdLoaded()) {
            load();
        } else {
            try {
                mWorker.show();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.E("show reward video error:" + e.getMessage());
                // A show that throws triggers a reload and returns false.
                load();
            }
        }
        return false;
    }

    @Override
    public PositionEnum position() {
        return PositionEnum.VIDEO;
    }

    @Override
    public PlatformEnum platform() {
        return PlatformEnum.XIAOMI;
    }

    @Override
    public ImplementWayEnum origin() {
        return ImplementWayEnum.SDK;
    }

    @Override
    public void onVideoStart() {
        // START comes before EXPOSURE; in MiExecutor, START is the event that sends its native
        // callback.
        event(EventEnum.START);
        event(EventEnum.EXPOSURE);
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoComplete() {
        event(EventEnum.REWARDED);
    }

    @Override
    public void onAdPresent() {
    }

    @Override
    public void onAdClick() {
        event(EventEnum.CLICK);
    }

    @Override
    public void onAdDismissed() {
        event(EventEnum.CLOSE);
        // CLOSE goes out before the next load begins.
        load();
    }

    @Override
    public void onAdFailed(String s) {
        LogUtils.E(" rewarded video cache failed " + s);
        event(EventEnum.LOAD_FAILED);
    }

    @Override
    public void onAdLoaded(int i) {
        event(EventEnum.LOAD_SUCCESS);
    }

    @Override
    public void onStimulateSuccess() {

    }
}
