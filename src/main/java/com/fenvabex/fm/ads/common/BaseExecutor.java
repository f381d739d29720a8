package com.fenvabex.fm.ads.common;

import android.app.Activity;

import com.fenvabex.fm.ads.mg.AdManager;
import com.fenvabex.fm.ads.mg.AdParamInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of a channel's ad executor: it builds the channel's units from its settings and answers
 * the game's ad requests through them.
 */
public abstract class BaseExecutor {

    protected Activity mHostActivity;
    protected AdManager adManager;
    /** The sources of a rewarded ad, in the order they are tried. */
    protected String[] rewardPriority;

    /**
     * Every unit of the executor, in creation order: banners, then interstitials, then rewarded.
     */
    private final List<BaseAdsImp> mAds = new ArrayList<>();
    private boolean mRemoved;

    public BaseExecutor(Activity mHostActivity) {
        this.mHostActivity = mHostActivity;
        this.adManager = AdManager.getInstance();
    }

    protected abstract AdParamInfo buildDefaultParam();

    protected abstract void createRewarded(List list);

    protected abstract void createInter(List list);

    protected abstract void createBanner(List list);

    public abstract void showInter();

    public abstract void showBanner();

    public abstract void hideBanner();

    public abstract void showRewarded();

    public abstract void removeAllAd();

    public abstract String bannerIsShown();

    public abstract String getBannerWH();

    public abstract String rewardedIsLoaded();

    public void onCreate() {
        // Settings are stored first, because the create methods and isDisabled read them through
        // adManager.
        adManager.setAdParamInfo(buildDefaultParam());
        String priority = adManager.getChannelManageInfo().getGetFreeOriginPriority();
        // split takes a regex, so the pipe is escaped. Example: "a|b" gives {"a", "b"}, and a
        // missing setting leaves rewardPriority null.
        rewardPriority = null == priority ? null : priority.split("\\|");
        createBanner(mAds);
        createInter(mAds);
        createRewarded(mAds);
        for (BaseAdsImp ad : mAds) {
            ad.onCreate();
        }
    }

    /**
     * Removes the ads: the banner is hidden, every unit destroyed, and no ad shows after.
     */
    public void onDestroy() {
        // The banner is hidden while the units are still in the list.
        hideBanner();
        for (BaseAdsImp ad : mAds) {
            ad.onDestroy();
        }
        mAds.clear();
        // Nothing resets this flag, so isDisabled stays true from here on.
        mRemoved = true;
    }

    public boolean isDisabled() {
        return mRemoved || !adManager.getSDKManageInfo().isIfAdOpen();
    }

    /**
     * Passes the param of the game's request on to the units.
     */
    public void param(String param) {
        // Only the units in the list now get the param.
        for (BaseAdsImp ad : mAds) {
            ad.mParam = param;
        }
    }
}
