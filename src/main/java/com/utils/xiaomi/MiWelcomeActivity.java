/*
 * Runs a landscape splash screen that shows a full-screen SDK ad and then moves on. It supplies
 * default ad parameters: countdown 5, "NATIVE" origin priority, ads enabled. 1500 ms after
 * onCreate it builds the ad at the splash position ID. Every ad event is passed to the statistics
 * object. A load failure, exposure error, close or click calls next() to leave the splash.
 * statistics is assigned in onCreate before the delayed task is posted, so the listener always
 * finds it set.
 */
package com.utils.xiaomi;

import android.content.pm.ActivityInfo;
import android.os.Handler;

import com.fenvabex.fm.ads.BaseSplashAdActivity;
import com.fenvabex.fm.ads.common.EventStatisticsImp;
import com.fenvabex.fm.ads.common.IBehavior;
import com.fenvabex.fm.ads.common.IEventListener;
import com.fenvabex.fm.ads.common.IStatistics;
import com.fenvabex.fm.ads.enums.EventEnum;
import com.fenvabex.fm.ads.enums.PositionEnum;
import com.fenvabex.fm.ads.mg.AdParamInfo;

public class MiWelcomeActivity extends BaseSplashAdActivity {

    /**
     * Set in onCreate and read only inside the ad listener, which can exist only after the posted
     * task has run.
     */
    private IStatistics statistics;
    @Override
    protected AdParamInfo buildDefaultParam() {
        AdParamInfo adParams = new AdParamInfo();

        AdParamInfo.ChannelManageInfo channelManageInfo = new AdParamInfo.ChannelManageInfo();
        channelManageInfo.setSplashCloseCountdown(5);

        channelManageInfo.setSplashOriginPriority("NATIVE");

        AdParamInfo.SDKManageInfo sdkManageInfo = new AdParamInfo.SDKManageInfo();
        sdkManageInfo.setIfAdOpen(true);

        adParams.setSdkManageInfo(sdkManageInfo);
        adParams.setChannelManageInfo(channelManageInfo);

        return adParams;
    }

    @Override
    protected void configScreenOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        statistics =new EventStatisticsImp();

        // The no-argument Handler binds to the looper of the thread calling onCreate, so the ad is
        // built on that same thread 1500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                createAndShowSdkSplash();
            }
        }, 1500);
    }

    private void createAndShowSdkSplash(){
        //launch
        MiSdkFullScreenAd mSdkSplash = new MiSdkFullScreenAd(this);
        mSdkSplash.setPosId(XiaomiIds.MI_SPLASH_ID);

        mSdkSplash.addAdEventListener(new IEventListener() {
            @Override
            public void onEvent(IBehavior behavior, EventEnum eventEnum) {
                statistics.startStatistics(eventEnum, getPackageName(), PositionEnum.SPLASH);

                // Only these four events leave the splash; any other event is recorded and
                // otherwise ignored, so the screen stays until one of the four arrives.
                if (eventEnum == EventEnum.LOAD_FAILED){
                    next();
                } else if (eventEnum == EventEnum.EXPOSURE_ERROR){
                    next();
                } else if (eventEnum == EventEnum.CLOSE){
                    next();
                } else if (eventEnum == EventEnum.CLICK){
                    next();
                }
            }
        });
        // The position ID and the listener are set before onCreate is called on the ad, so both
        // are in place when it runs.
        mSdkSplash.onCreate();
    }
}
