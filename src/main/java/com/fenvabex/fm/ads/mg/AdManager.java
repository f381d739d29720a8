package com.fenvabex.fm.ads.mg;

/**
 * Holds the ad settings that the ad executor of this process runs with.
 */
public class AdManager {

    /**
     * This is null until init runs, and each init replaces the instance together with its
     * settings.
     */
    private static AdManager sInstance;

    private AdParamInfo mAdParamInfo;

    public static void init() {
        sInstance = new AdManager();
    }

    public static AdManager getInstance() {
        return sInstance;
    }

    public void setAdParamInfo(AdParamInfo adParamInfo) {
        mAdParamInfo = adParamInfo;
    }

    public AdParamInfo.ChannelManageInfo getChannelManageInfo() {
        // setAdParamInfo must run before these getters, which pass on the parts as they are.
        return mAdParamInfo.getChannelManageInfo();
    }

    public AdParamInfo.SDKManageInfo getSDKManageInfo() {
        return mAdParamInfo.getSdkManageInfo();
    }
}
