package com.utils.xiaomi;

import com.fenvabex.fm.ads.mg.AdManager;
import com.fenvabex.utils.AppInfoUtils;
import com.fenvabex.utils.LogUtils;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;

import wj.utils.BaseApplication;

public class MiApplication extends BaseApplication {
    /**
     * Credentials passed to MimoSdk.init together with the MI_APP_ID value read from the manifest
     * metadata.
     */
    private final static String APP_KEY = "fake_app_key";
    private final static String APP_TOKEN ="fake_app_token";

    private static boolean isAdRewardGame;

    public static boolean isAdRewardGame() {
        return isAdRewardGame;
    }

    public static void setIsAdRewardGame(boolean isAdRewardGame) {
        MiApplication.isAdRewardGame = isAdRewardGame;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The ad manager is set up before the Mimo SDK, so its setup never waits on SDK init.
        AdManager.init();


        // Every process start resets the reward-game flag to false until something sets it again.
        setIsAdRewardGame(false);

        String appId = AppInfoUtils.getMetaDataString("MI_APP_ID");
        // Init is asynchronous; until success is reported, banner load() returns early because
        // isSdkReady() is false.
        MimoSdk.init(this, appId, APP_KEY, APP_TOKEN, new IMimoSdkListener() {
            @Override
            public void onSdkInitSuccess() {
                LogUtils.E("MimoSdk onSdkInitSuccess");
            }

            @Override
            public void onSdkInitFailed() {
                LogUtils.E("MimoSdk onSdkInitFailed");
            }
        });
    }
}
