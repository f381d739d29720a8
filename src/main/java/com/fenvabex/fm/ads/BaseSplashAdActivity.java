package com.fenvabex.fm.ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.fenvabex.fm.ads.mg.AdParamInfo;

import wj.utils.BaseApplication;

/**
 * Splash of the game: it shows the default splash, whose close button appears after the
 * settings' countdown, and goes on to the game's activity once.
 */
public abstract class BaseSplashAdActivity extends Activity {

    /**
     * Set by the first next(), so the close button and any other caller start the game only once.
     */
    private boolean mNextCalled;

    protected abstract AdParamInfo buildDefaultParam();

    protected abstract void configScreenOrientation();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The orientation is set before any content view is built.
        configScreenOrientation();
        onCreate();
    }

    /**
     * This hook runs after the orientation is set; an override replaces the default splash.
     */
    protected void onCreate() {
        // buildDefaultParam must return settings with a channel part. The countdown is in seconds.
        showDefaultSplash(buildDefaultParam().getChannelManageInfo().getSplashCloseCountdown());
    }

    private void showDefaultSplash(int closeCountdown) {
        FrameLayout splash = new FrameLayout(this);
        splash.setBackgroundColor(Color.rgb(0x1e, 0x3a, 0x5f));
        final Button close = new Button(this);
        close.setText("跳过");
        close.setVisibility(View.GONE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                next();
            }
        });
        splash.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(splash);
        // The button appears after the countdown. Example: 5 gives 5000 ms, and 0 shows it on the
        // next pass of the looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                close.setVisibility(View.VISIBLE);
            }
        }, closeCountdown * 1000L);
    }

    /**
     * Starts the game's activity and finishes the splash; later calls do nothing.
     */
    protected void next() {
        if (mNextCalled) {
            return;
        }
        mNextCalled = true;
        // The action is the package name plus ACTIVITY_ACTION_HOST, and setPackage keeps the
        // intent inside this app.
        Intent intent = new Intent(getPackageName() + BaseApplication.ACTIVITY_ACTION_HOST);
        intent.setPackage(getPackageName());
        startActivity(intent);
        finish();
    }
}
