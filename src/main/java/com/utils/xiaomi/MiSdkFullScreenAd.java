/*
 * Shows a Mimo splash ad as soon as it is created, loading and displaying it in one call into the
 * host's root view. Each path that fails before the SDK takes over sends CLOSE, so a listener
 * waiting for the splash to end still gets CLOSE. A successful load also counts as an exposure,
 * and a dismissal sends CLOSE.
 */
package com.utils.xiaomi;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.fenvabex.fm.ads.common.BaseAdsImp;
import com.fenvabex.fm.ads.enums.EventEnum;
import com.fenvabex.fm.ads.enums.ImplementWayEnum;
import com.fenvabex.fm.ads.enums.PlatformEnum;
import com.fenvabex.fm.ads.enums.PositionEnum;
import com.fenvabex.utils.LogUtils;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class MiSdkFullScreenAd extends BaseAdsImp implements MimoAdListener {

    private Activity mAct;
    private IAdWorker mWorker;
    private ViewGroup decorView;

    public MiSdkFullScreenAd(@NonNull Activity mHostActivity) {
        super(mHostActivity);
        mAct = mHostActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // When the SDK is not ready, no worker is made and CLOSE is sent at once instead of
            // LOAD.
            if (MimoSdk.isSdkReady()) {
                event(EventEnum.LOAD);
                decorView = getRootViewGroup();
                mWorker = AdWorkerFactory.getAdWorker(mAct, decorView, this, AdType.AD_SPLASH);
                show();
            } else {
                LogUtils.D("MimoSdk not ready");
                event(EventEnum.CLOSE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.E("init splash error:" + e.getMessage());
            event(EventEnum.CLOSE);
        }
    }

    @Override
    public void load() {
    }

    @Override
    public boolean show() {
        try {
            if (MimoSdk.isSdkReady()) {
                // Returns true once the request is made; the outcome arrives later through
                // onAdLoaded, onAdFailed or onAdDismissed.
                mWorker.loadAndShow(getPosId());
                return true;
            }
            LogUtils.E("MimoSdk not ready");
            event(EventEnum.CLOSE);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.E("init splash error");
            event(EventEnum.CLOSE);
        }
        return false;
    }

    @Override
    public PositionEnum position() {
        return PositionEnum.SPLASH;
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
        // The CLICK event reaches listeners 150 ms after the SDK callback, posted through the base
        // class handler.
        getHANDLER().postDelayed(new Runnable() {
            @Override
            public void run() {
                event(EventEnum.CLICK);
                LogUtils.I("onAdClick");
            }
        }, 150);
    }

    @Override
    public void onAdDismissed() {
        event(EventEnum.CLOSE);
    }

    @Override
    public void onAdFailed(String s) {
        LogUtils.E("ad failed." + s);
        // A load failure sends only LOAD_FAILED, not CLOSE.
        event(EventEnum.LOAD_FAILED);

    }

    @Override
    public void onAdLoaded(int i) {
        // LOAD_SUCCESS and EXPOSURE are sent together, since loading and showing are one call
        // here.
        event(EventEnum.LOAD_SUCCESS);
        event(EventEnum.EXPOSURE);
    }

    @Override
    public void onStimulateSuccess() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // If onCreate never built a worker, this call throws and the error is only logged.
            mWorker.recycle();
        } catch (Exception e) {
            LogUtils.E("onDestory = " + e.getMessage());
        }
    }
}
