/*
 * Shows a Mimo floating ad on the host activity's root view group. onCreate builds the worker and
 * shows the ad at once, but only when a position id is set. show loads and displays in one SDK
 * call, so load does nothing. Clicks and load failures are passed on as events, and onDestroy
 * recycles the worker.
 */
package com.utils.xiaomi;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.Gravity;

import com.fenvabex.fm.ads.common.BaseAdsImp;
import com.fenvabex.fm.ads.enums.EventEnum;
import com.fenvabex.fm.ads.enums.ImplementWayEnum;
import com.fenvabex.fm.ads.enums.PlatformEnum;
import com.fenvabex.fm.ads.enums.PositionEnum;
import com.fenvabex.utils.LogUtils;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.FloatAd;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class MiFloatAd extends BaseAdsImp implements MimoAdListener {

    private Activity act;
    private IAdWorker floatAdWorker;

    public MiFloatAd(@NonNull Activity mHostActivity) {
        super(mHostActivity);
        act = mHostActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Without a position id no worker is made, and a later show call fails inside its catch
        // and returns false.
        if (getPosId() != null) {
            try {
                floatAdWorker = AdWorkerFactory.getAdWorker(act,
                        getRootViewGroup(), this, AdType.AD_FLOAT_AD);
                // setGravity is called on the FloatAd class, not on this worker, and places float
                // ads at the left edge, centered vertically.
                FloatAd.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                show();
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.E("create float ad error:" + e.getMessage());
            }
        }
    }

    @Override
    public void load() {
    }

    @Override
    public boolean show() {
        // Returns true once the request is made; a later failure arrives separately through
        // onAdFailed.
        if (MimoSdk.isSdkReady()) {
            try {
                floatAdWorker.loadAndShow(getPosId());
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.E("show float error:" + e.getMessage());
            }
        }
        return false;
    }

    @Override
    public PositionEnum position() {
        return PositionEnum.FLOAT;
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
    public void onAdPresent() {
    }

    @Override
    public void onAdClick() {
        event(EventEnum.CLICK);
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onAdFailed(String s) {
        LogUtils.E("onAdFailed：" + s);
        event(EventEnum.LOAD_FAILED);
    }

    @Override
    public void onAdLoaded(int i) {
    }

    @Override
    public void onStimulateSuccess() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (floatAdWorker != null) {
            try {
                // super.onDestroy has already run by this point, and a failing recycle is only
                // printed.
                floatAdWorker.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
