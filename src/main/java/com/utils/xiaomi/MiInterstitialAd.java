/*
 * Wraps one Mimo interstitial worker and loads it as soon as it is created. Each time a load
 * fails, the id alternates between the position id and an optional spare id. The worker reloads
 * after every dismissal and after a failed show. show enforces an exposure cooldown set through
 * exposureCD, and in reward mode a click counts as the reward and closes the slot. After a
 * successful show, the SDK's container view is reached by reflection to hide the navigation bar.
 */
package com.utils.xiaomi;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenvabex.fm.ads.common.BaseAdsImp;
import com.fenvabex.fm.ads.common.IInterstitial;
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

import java.lang.reflect.Field;

public class MiInterstitialAd extends BaseAdsImp implements MimoAdListener, IInterstitial {

    private Activity act;
    private IAdWorker intAdWorker;
    /**
     * The id used by the next load; onCreate sets it to the position id, and onAdFailed swaps it
     * with the spare.
     */
    private String interstitiaId = "";
    /**
     * Empty means there is no spare, which turns off the switch in onAdFailed.
     */
    private String mSpareInterstitiaId = "";
    /**
     * Cooldown value passed to interIsCDFinish; it stays 0 until exposureCD is called.
     */
    private int mShowCD;
    public MiInterstitialAd(@NonNull Activity mHostActivity) {
        super(mHostActivity);
        act = mHostActivity;
    }

    public void setSpareInterstitiaId(String interstitiaId) {
        // The value "****" is ignored, so the spare stays empty and switching stays off.
        if (!TextUtils.equals("****", interstitiaId)) {
            mSpareInterstitiaId = interstitiaId;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ViewGroup decorView = getRootViewGroup();
        try {
            intAdWorker = AdWorkerFactory.getAdWorker(act,
                    decorView, this, AdType.AD_INTERSTITIAL);
            // The position id is copied at creation, so setPosId calls made after onCreate do not
            // change the id used for loading.
            interstitiaId = getPosId();
            load();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.E("init interstitial error:" + e.getMessage());
        }
    }

    @Override
    public void load() {
        // Nothing loads until the SDK is ready, and the LOAD event is sent only when a request is
        // actually made.
        if (MimoSdk.isSdkReady()) {
            if (intAdWorker != null) {
                try {
                    LogUtils.D("load inter");
                    event(EventEnum.LOAD);
                    intAdWorker.load(interstitiaId);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.E("load inter error");
                }
            }
        } else {
            LogUtils.E("MimoSdk not ready");
        }
    }

    @Override
    public boolean show() {
        // While the cooldown runs nothing is shown, yet true is returned, the same as for a shown
        // ad.
        if (!interIsCDFinish(mShowCD)) {
            LogUtils.I("ad isn't cd finish. ");
            return true;
        }
        if (isAdLoaded()) {
            if (intAdWorker != null) {
                try {
                    intAdWorker.show();
                    // The navigation bar is hidden only after the SDK show call returns without an
                    // exception.
                    hidePopWindowNavigation();
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.E("show error" + e.getMessage());
                    // A failing show starts a reload but still returns true.
                    load();
                    return true;
                }
            } else {
                LogUtils.E("intAdWorker is empty");
            }
        } else {
            LogUtils.E("isAdLoaded:" + isAdLoaded());
            // If the ad is not loaded, a load starts and false is returned so the caller can try
            // another source.
            load();
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (intAdWorker != null) {
            try {
                intAdWorker.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public PositionEnum position() {
        return PositionEnum.INTERSTITIAL;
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
        event(EventEnum.EXPOSURE);
    }

    @Override
    public void onAdClick() {
        event(EventEnum.CLICK);
        // In reward mode CLICK is followed by REWARDED and then CLOSE; through MiExecutor's
        // listener these send codes 53 and then 55 to native code.
        if (isRewardAd()) {
            event(EventEnum.REWARDED);
            event(EventEnum.CLOSE);
        }
    }

    @Override
    public void onAdDismissed() {
        // A clicked reward interstitial has sent CLOSE already and is no longer shown.
        if (isAdShown()) {
            event(EventEnum.CLOSE);
        }
        // Every dismissal reloads using the current interstitiaId.
        load();
    }

    @Override
    public void onAdFailed(String s) {
        event(EventEnum.LOAD_FAILED);
        LogUtils.E("interstitia+onAdFailed ：" + s);
        // A failure on the position id switches to the spare if one is set, and a failure on the
        // spare switches back. If the spare equals the position id, the first branch wins and
        // nothing changes. No reload starts here; the next load or show call uses the new id.
        if (TextUtils.equals(interstitiaId, getPosId())) {
            if (!mSpareInterstitiaId.isEmpty()) {
                this.interstitiaId = mSpareInterstitiaId;
                LogUtils.I("change spare interstitia id2");
            }
        } else if (TextUtils.equals(interstitiaId, mSpareInterstitiaId)) {
            this.interstitiaId = getPosId();
            LogUtils.I("change interstitia id1");
        }
    }

    @Override
    public void onAdLoaded(int i) {
        LogUtils.I("onAdLoaded------" + i);
        event(EventEnum.LOAD_SUCCESS);
    }

    @Override
    public void onStimulateSuccess() {
    }

    @Override
    public void btCountdown(int btCountCdMill) {

    }

    @Override
    public void btExposureDelay(int btCountCdMill) {

    }

    @Override
    public void exposureCD(int exposureCDMill) {
        // The stored value is what show passes to interIsCDFinish.
        mShowCD = exposureCDMill;
    }

    @Override
    public void promoExposureTime(int promoExposureTimeMill) {

    }

    // Hides the navigation bar on the SDK's interstitial container, reached through reflection.
    private void hidePopWindowNavigation() {
        try {
            // The class and field are looked up by name; if either is absent, the exception is
            // printed and the bar is left alone.
            Class clazz = Class.forName("com.miui.zeus.mimo.sdk.ad.InterstitialAd");
            Field field = clazz.getDeclaredField("mViewContainer");
            field.setAccessible(true);
            // The field is read from intAdWorker itself, so this works only when the worker object
            // is an instance of that class.
            Object obj = field.get(intAdWorker);
            if (null != obj && obj instanceof FrameLayout) {
                int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists only from API 19, so it is added only on
                // KITKAT and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                }
                ((FrameLayout) obj).setSystemUiVisibility(uiOptions);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
