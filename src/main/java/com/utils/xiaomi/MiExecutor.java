/*
 * Connects the generic ad executor to Mimo SDK ad objects for the banner, interstitial and
 * rewarded slots. The base class calls buildDefaultParam for default settings and calls the create
 * methods to fill its lists. Each create method also keeps its ad in a field, and the show, hide
 * and query methods use that field later, so creation must come first. Every ad's listener reports
 * its events to one shared statistics object, tagged with the slot's position, and rewarded events
 * are also passed to native code through WJUtils. The showRewardedInter flag links showRewarded to
 * preLoadRewardInter.
 */
package com.utils.xiaomi;

import android.app.Activity;

import com.fenvabex.fm.ads.common.BaseExecutor;
import com.fenvabex.fm.ads.common.EventStatisticsImp;
import com.fenvabex.fm.ads.common.ExposureCounterImp;
import com.fenvabex.fm.ads.common.IBehavior;
import com.fenvabex.fm.ads.common.IEventListener;
import com.fenvabex.fm.ads.common.IStatistics;
import com.fenvabex.fm.ads.enums.EventEnum;
import com.fenvabex.fm.ads.enums.PositionEnum;
import com.fenvabex.fm.ads.mg.AdParamInfo;
import com.fenvabex.sdk.promo.LBPromo;
import com.fenvabex.utils.ConvertUtils;
import com.fenvabex.utils.DeviceUtils;
import com.fenvabex.utils.LogUtils;
import com.fenvabex.utils.ToastUtils;

import java.util.List;

import wj.utils.WJUtils;

public class MiExecutor extends BaseExecutor {
    private static final String SDK_VIDEO = "SDK_VIDEO";
    private IStatistics statistics;
    private String packageName;
    private MiInterstitialAd mInterstitialAd;
    private MiInterstitialAd mRewardInterstitialAd;
    private MiBannerAd mSDKBanner;
    private MiRewardedVideoAd mRewardedVideoAd;
    /**
     * Set only when the last showRewarded call succeeded through the reward interstitial;
     * preLoadRewardInter reads it.
     */
    private boolean showRewardedInter = false;

    public MiExecutor(Activity mHostActivity) {
        super(mHostActivity);
        packageName = mHostActivity.getPackageName();
        statistics = new EventStatisticsImp();
    }

    @Override
    protected AdParamInfo buildDefaultParam() {
        // These values are built here with no outside input, and the ad-source priority strings
        // join their keys with "|".
        AdParamInfo adParams = new AdParamInfo();
        AdParamInfo.ChannelManageInfo channels = new AdParamInfo.ChannelManageInfo();
        channels.setBanIfClickRefresh(true);             //banner:单击自动刷新
        channels.setBanIfDisCloseButt(false);             //banner:是否显示关闭按钮
        channels.setBanRefreshInterval(45);                 //banner:刷新频率
        channels.setBanOriginPriority("SDK|NATIVE");            //banner:广告来源顺序

        channels.setInterNatiInterval(30);                  //interstitial：曝光CD
        channels.setInterDelayCloseCountdown(0);          //interstitial:曝光后 延迟关闭倒计时
        channels.setInterInterDisInterval(4);               //interstitial：插屏与推广间隔
        channels.setInterCloseCountdown(0);               //interstitial:关闭按钮延迟显示时间
        channels.setInterOriginPriority("SDK|NATIVE");          //interstitial:广告来源竞价顺序

        channels.setGetFreeInterCloseCountdown(5);           //奖励插屏：关闭按钮延迟显示时间
        channels.setGetFreeEffectCountdown(0);               //奖励插屏：有效倒计时
        // This string uses the same keys that showRewarded matches: SDK_VIDEO, NATIVE and SDK.
        channels.setGetFreeOriginPriority("SDK_VIDEO|NATIVE|SDK");  //奖励广告：广告来源竞价顺序
        AdParamInfo.SDKManageInfo sdkManage = new AdParamInfo.SDKManageInfo();
        sdkManage.setIfAdOpen(true);
        adParams.setSdkManageInfo(sdkManage);
        adParams.setChannelManageInfo(channels);
        return adParams;
    }

    @Override
    protected void createRewarded(List list) {
        // One listener serves both rewarded ads, so statistics log both under VIDEO and native
        // code gets the same callbacks whichever ad plays.
        IEventListener mListener = new IEventListener() {
            @Override
            public void onEvent(IBehavior iBehavior, EventEnum event) {
                // Every event reaches statistics first. Only START, REWARDED and CLOSE also make a
                // native call, each with its own numeric code (54, 53 and 55); any other event
                // stops here.
                statistics.startStatistics(event, packageName, PositionEnum.VIDEO);
                if (event == EventEnum.START) {
                    WJUtils.call_cpp_back(0, "3", 54);
                } else if (event == EventEnum.REWARDED) {
                    WJUtils.call_cpp_back(0, "3", 53);
                } else if (event == EventEnum.CLOSE) {
                    WJUtils.call_cpp_back(0, "3", 55);
                }
            }
        };
        mRewardedVideoAd = new MiRewardedVideoAd(mHostActivity);
        mRewardedVideoAd.setPosId(XiaomiIds.MI_REWARDED_VIDEO);
        mRewardedVideoAd.setRewardAd(true);
        mRewardedVideoAd.addAdEventListener(mListener);
        // The video is added before the reward interstitial, so the list holds them in that order.
        list.add(mRewardedVideoAd);

        mRewardInterstitialAd = new MiInterstitialAd(mHostActivity);
        mRewardInterstitialAd.setPosId(XiaomiIds.MI_REWARDED_SDK_INTERSTITIAL_ID);
        mRewardInterstitialAd.setRewardAd(true);
        // The close-button countdown and exposure delay come from the reward-ad channel settings;
        // with the defaults above the countdown is 5.
        mRewardInterstitialAd.btCountdown(adManager.getChannelManageInfo().getGetFreeInterCloseCountdown());
        mRewardInterstitialAd.btExposureDelay(adManager.getChannelManageInfo().getGetFreeDelayCloseCountdown());
        mRewardInterstitialAd.addAdEventListener(mListener);
        list.add(mRewardInterstitialAd);
    }

    @Override
    protected void createInter(List list) {
        IEventListener mListener = new IEventListener() {
            @Override
            public void onEvent(IBehavior iBehavior, EventEnum event) {
                statistics.startStatistics(event, packageName, PositionEnum.INTERSTITIAL);
            }
        };
        mInterstitialAd = new MiInterstitialAd(mHostActivity);
        mInterstitialAd.setPosId(XiaomiIds.MI_SDK_INTERSTITIAL_ID);
        // When a load fails, the interstitial switches to this spare id, and on a later failure it
        // switches back.
        mInterstitialAd.setSpareInterstitiaId(XiaomiIds.MI_SDK_SPARE_INTERSTITIAL_ID);
        mInterstitialAd.addAdEventListener(mListener);
        // The cooldown between interstitial exposures comes from the channel settings (30 with the
        // defaults above), and MiInterstitialAd.show checks it.
        mInterstitialAd.exposureCD(adManager.getChannelManageInfo().getInterNatiInterval());
        mInterstitialAd.btCountdown(adManager.getChannelManageInfo().getInterCloseCountdown());
        mInterstitialAd.btExposureDelay(adManager.getChannelManageInfo().getInterDelayCloseCountdown());
        list.add(mInterstitialAd);
    }

    @Override
    protected void createBanner(List list) {
        IEventListener mListener = new IEventListener() {
            @Override
            public void onEvent(IBehavior iBehavior, EventEnum event) {
                statistics.startStatistics(event, packageName, PositionEnum.BANNER);
            }
        };
        mSDKBanner = new MiBannerAd(mHostActivity);
        mSDKBanner.setPosId(XiaomiIds.MI_BANNER_ID);
        mSDKBanner.setSpareBannerId(XiaomiIds.MI_SPARE_BANNER_ID);
        mSDKBanner.addAdEventListener(mListener);
        list.add(mSDKBanner);
    }

    @Override
    public void showInter() {
        if (!isDisabled()) {
            // Every promoAdInterval-th request tries the LBPromo interstitial before the SDK one.
            // With the default of 4, a show count of 7 gives (7+1) % 4 == 0, so the promo is
            // tried; a count of 5 gives 6 % 4 == 2, so the SDK ad is shown. A value of 0 or less
            // turns the promo off and avoids dividing by zero.
            int promoAdInterval = adManager.getChannelManageInfo().getInterInterDisInterval();
            if (promoAdInterval > 0) {
                if ((ExposureCounterImp.getInstance().getShowCount() + 1) % promoAdInterval == 0) {
                    LogUtils.D("show promo ad.");
                    if (LBPromo.getInstance().showInterstitial()) {
                        return;
                    }
                }
            }
            // Reached when the promo is off, not due, or fails to show; mInterstitialAd must
            // already exist from createInter.
            mInterstitialAd.show();
        }
    }

    @Override
    public void showBanner() {
        // The return value of mSDKBanner.show() only affects logging.
        if (!isDisabled() && mSDKBanner != null){
            if (mSDKBanner.show()) {
                LogUtils.D("show mSDKBanner");
            }
        }
    }

    @Override
    public void hideBanner() {
        if (mSDKBanner != null) {
            LogUtils.D("MiEXecutor hideBanner");
            mSDKBanner.hideBanner();
        }
    }

    @Override
    public void showRewarded() {
        if (!isDisabled()) {
            // Reset on every call, so preLoadRewardInter reloads only after the reward
            // interstitial was the ad shown.
            showRewardedInter = false;
            if (rewardPriority != null) {
                // Keys are tried in list order, and the first ad that shows ends the call; NATIVE
                // and unknown keys are skipped. Example: with SDK_VIDEO, NATIVE, SDK and no video
                // loaded, the video's show starts a load and fails, NATIVE is skipped, then the
                // interstitial shows and sets showRewardedInter.
                for (String key : rewardPriority) {
                    switch (key) {
                        case SDK_VIDEO:
                            if (mRewardedVideoAd != null) {
                                if (mRewardedVideoAd.show()) return;
                            }
                            break;
                        case "SDK":
                            if (mRewardInterstitialAd != null) {
                                if (mRewardInterstitialAd.show()) {
                                    ToastUtils.show("点击广告可获得奖励");
                                    showRewardedInter = true;
                                    return;
                                }
                            }
                            break;
                        case "NATIVE":
                        default:
                            break;
                    }
                }
            }
            // Reached when there is no priority list or no source could show. The toast text
            // depends only on network state, and no reward callback is sent.
            if (DeviceUtils.isNetworkConnected()) {
                ToastUtils.show("正在获取...");
            } else {
                ToastUtils.show("网络错误，请连接网络后重试。");
            }
        }
    }

    public void preLoadRewardInter() {
        if (showRewardedInter) {
            // Starts a new load of the reward interstitial after it was used.
            mRewardInterstitialAd.load();
        }
    }

    @Override
    public void removeAllAd() {
        // Hands teardown to the base onDestroy.
        onDestroy();
    }

    @Override
    public String bannerIsShown() {
        if (isDisabled()) {
            return "N";
        }
        // Returns the strings "Y" or "N", not a boolean.
        return mSDKBanner != null && mSDKBanner.isAdShown() ? "Y" : "N";
    }

    @Override
    public String getBannerWH() {
        if (isDisabled()) {
            // When disabled, a zero size is reported; otherwise a shown banner reports its own
            // size string in the same "{width,height}" form.
            return "{0,0}";
        }
        if (mSDKBanner != null) {
            if (mSDKBanner.isAdShown()) return mSDKBanner.getAdWH();
        }
        // When no banner is shown, the width is 100 and the height is the value of
        // ConvertUtils.dip2px(55.0F).
        return "{100," + ConvertUtils.dip2px(55.0F) + "}";
    }

    @Override
    public String rewardedIsLoaded() {
        // Both fields are read without null checks, so createRewarded has to run first; "1" means
        // at least one rewarded source is loaded.
        boolean isSdkVideoLoaded = mRewardedVideoAd.isAdLoaded();
        boolean isSdkLoaded = mRewardInterstitialAd.isAdLoaded();
        return isSdkVideoLoaded || isSdkLoaded ? "1" : "0";
    }
}
