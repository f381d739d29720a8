/*
 * Bridges game requests to this store's ad and purchase code. start registers this object as the
 * ad JNI listener, installs the channel properties, creates the ad executor and creates a floating
 * ad. Numbered actions arrive in onHandleMessage and string queries in onHandleRetStringMessage.
 * Each handler first lets the superclass answer or falls back to it, then maps codes onto the
 * executor. IAP is created in registerIap and released in unRegisterIap, which onDestroy also
 * calls. mXiaoMiAd exists only after start, so the handlers and lifecycle callbacks using it need
 * start to have run.
 */
package com.utils.xiaomi;

import android.os.Message;
import android.text.TextUtils;

import com.fenvabex.jni.AdUtils;
import com.fenvabex.jni.ChartboostLevel;
import com.fenvabex.jni.JNIAdHandler;
import com.fenvabex.jni.JNICNChannelHandler;
import com.fenvabex.utils.DeviceUtils;
import com.fenvabex.utils.LogUtils;

import wj.utils.WJUtils;
import wj.utils.WJUtilsInterface;

public class WJUtilsMI extends WJUtils implements JNIAdHandler {

    /**
     * Created in start; every ad action in this class goes through it.
     */
    private MiExecutor mXiaoMiAd;
    private GameIAP miGameIAP;

    @Override
    public void start(WJUtilsInterface activity) {
        super.start(activity);
        AdUtils.addAdJniListener(this);
        JNICNChannelHandler.setChannelHandler(new GameProperties());
        
        mXiaoMiAd = new MiExecutor(getActivity());
        mXiaoMiAd.onCreate();

        createFloatAd();
    }

    private void createFloatAd() {
        MiFloatAd floatAd = new MiFloatAd(getActivity());
        floatAd.setPosId(XiaomiIds.MI_FLOAT_ID);
        floatAd.onCreate();
    }

    @Override
    public void showChartboost(ChartboostLevel level) {
        // A null level or any level other than the three listed does nothing; those three all show
        // the same interstitial.
        if (level == null)
            return;
        switch (level) {
            case LEVEL_PICTURE:
                mXiaoMiAd.showInter();
                break;

            case LEVEL_LOADING_IN_GAME:
                mXiaoMiAd.showInter();
                break;

            case LEVEL_LOADING_OUT_GAME:
                mXiaoMiAd.showInter();
                break;

            default:
                break;

        }
    }


    @Override
    public void registerIap() {
        miGameIAP = new MiIAPImplement(getActivity());
        miGameIAP.initSDK();
    }

    @Override
    public void unRegisterIap() {
        if (null != miGameIAP) {
            miGameIAP.onDestory();
        }
    }

    @Override
    public void extractObbFile() {}

    @Override
    public void registerNotification() {}

    @Override
    protected String getPlatformMoreGameUrl() {
        return null;
    }

    @Override
    protected void onActivityCreate() { }

    @Override
    protected void onActivityStart() { }

    @Override
    protected void onActivityStop() { }

    @Override
    protected void onActivityPause() { }

    @Override
    protected boolean canExitGame() {
        return true;
    }

    @Override
    protected void requestIap(String productId) {
        // Relies on registerIap having run, as miGameIAP is only assigned there.
        miGameIAP.unRepeatPurchase(productId);
    }
    
    @Override
    protected void onActivityResume() {
        // A rewarded ad is preloaded on every resume, not just the first.
        mXiaoMiAd.preLoadRewardInter();
    }


    @Override
    public String getStoreName() {
        return "XIAOMI";
    }

    @Override
    public String getPlatformName() {
        return "XIAOMI";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mXiaoMiAd.onDestroy();
        unRegisterIap();
    }

    @Override
    protected boolean onHandleMessage(Message msg) {
        int actionType = msg.what;
        // The superclass gets first refusal; when it handles the message, nothing below runs.
        if (super.onHandleMessage(msg)) {
            LogUtils.D("onHandleMessage++++++++++");
            return true;
        }
        LogUtils.D(actionType + "------------------------------");
        String param = msg.getData().getString("param");
        // The param reaches the executor for every message that gets past the superclass,
        // including codes that end in the default branch and return false.
        mXiaoMiAd.param(param);
        switch (actionType) {

        // handled, nothing to do on this channel
        case 19:
        case 20:
        case 21:
        // These codes are consumed with no action and still return true, so no later handler sees
        // them.
        case 25: {

        }
            break;

        // chartboost interstitial
        case 31: {
            // Param "1" or "2" skips the interstitial; for example, param "2" logs and breaks
            // without showing, while null or "3" shows it.
            if (!TextUtils.isEmpty(param) && ("2".equals(param)||"1".equals(param))) {
                LogUtils.D("skip chartboost home screen ad location");
                break;
            }
            LogUtils.D("ACTION_VOID_CHARTBOOST");
            mXiaoMiAd.showInter();
        }
            break;

        // play video
        case 51: {
            LogUtils.D("ACTION_VOID_ADCOLONY_PLAY_VIDEO");

            // On V2 the video request plays a rewarded ad; otherwise it falls back to an
            // interstitial.
            if (nativeIsV2()) {
                mXiaoMiAd.showRewarded();
            } else {
                LogUtils.D("ACTION_VOID_ADCOLONY_PLAY_VIDEO + showInter()");
                mXiaoMiAd.showInter();
            }
        }
            break;

        // show banner
        case 12: {
            mXiaoMiAd.showBanner();
        }
            break;

        // hide banner
        case 13: {
            mXiaoMiAd.hideBanner();
        }
            break;

        // remove all ads
        case 35: {
            LogUtils.E("removeAllAd");
            mXiaoMiAd.removeAllAd();
        }
           
            break;
        // cross interstitial
        case 135: {
            LogUtils.D("cross_inter" + nativeIsV2() + "");
                mXiaoMiAd.showInter();

        }
            break;

        default:
            // Returning false reports the code as unhandled to the caller.
            return false;
        }

        return true;
    }

    @Override
    protected String onHandleRetStringMessage(int actionType, String param) {
        String result = null;
        switch (actionType) {

        // banner status
        case 36:
        case 57: {
            // Codes 36 and 57 give the same answer.
            result = mXiaoMiAd.bannerIsShown();
        }
            break;
        // banner size
        case 102: {
            result = mXiaoMiAd.getBannerWH();

        }
            break;
        case 52: {
            // Codes 52 and 118 both answer "1" when connected and "0" when not.
            result = (isInternetConnected()) ? "1" : "0";
        }
            break;
        case 136: {
            result = "Y";
        }
            break;

        case 118: {
            result = (isInternetConnected()) ? "1" : "0";
        }
            break;
        case 79: {
            result = "0";

        }
            break;

        // device id
        case 105:
            result = DeviceUtils.getDeviceIdV2();
            break;
        default:
            break;
        }
        // A null result means either no case matched or a case itself produced null; if
        // bannerIsShown returns null for code 36, the superclass is asked instead.
        if (null == result) {
            result = super.onHandleRetStringMessage(actionType, param);
        }
        return result;

    }
}
