package com.utils.xiaomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.fenvabex.fm.ads.mg.AdManager;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * Jobs 1 and 2: the app's start and the splash.
 */
public class AppStartTest extends GameTestBase {

    /**
     * Runs on the MiApplication that Robolectric creates from the manifest.
     */
    @Test
    public void appStartSetsUpTheChannel() {
        MiApplication app = (MiApplication) RuntimeEnvironment.getApplication();
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA), app.getBasicPermissions());
        assertEquals("2.4", app.getApplicationInfo().metaData.getString("android.max_aspect"));
        assertNotNull(AdManager.getInstance());
        assertFalse(MiApplication.isAdRewardGame());
        // The SDK's init completes only when the main looper runs, so the SDK is not ready until
        // idle().
        assertFalse(MimoSdk.isSdkReady());
        idle();
        assertTrue(MimoSdk.isSdkReady());
    }

    @Test
    public void splashShowsTheSdkAdAndGoesOnOnce() {
        // Idle first so the SDK is ready before the splash starts.
        idle();
        MiWelcomeActivity splash = Robolectric.buildActivity(MiWelcomeActivity.class).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, splash.getRequestedOrientation());
        idleFor(1500);
        loadAds();
        assertEquals(Arrays.asList("Mimo AD_SPLASH ad"), adsOnScreen(splash));
        assertTrue(visible(splash, "跳过").isEmpty());

        // A tap on the ad does not start the game at once. The next activity appears only after
        // the 150 ms below.
        tap(splash, "AD_SPLASH");
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(150);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.utils.xiaomi.game_activity", next.getAction());
        assertTrue(splash.isFinishing());

        // Once the splash has moved on, a later tap on 跳过 starts nothing. Each splash event stays
        // counted exactly once.
        idleFor(2500);
        tap(splash, "跳过");
        assertNull(shadowOf(splash).getNextStartedActivity());
        for (String event : new String[]{"SPLASH_LOAD", "SPLASH_LOAD_SUCCESS", "SPLASH_EXPOSURE", "SPLASH_CLICK"}) {
            assertEquals(event, 1, recorded(event));
        }
    }

    @Test
    public void splashGoesOnAtOnceWithoutTheSdk() {
        // Init again so the SDK is no longer ready when the splash starts.
        MimoSdk.init(RuntimeEnvironment.getApplication(), "", "", "", new IMimoSdkListener() {
            @Override
            public void onSdkInitSuccess() {
            }

            @Override
            public void onSdkInitFailed() {
            }
        });
        idle();
        MiWelcomeActivity splash = Robolectric.buildActivity(MiWelcomeActivity.class).setup().get();
        // Without the SDK, the splash goes on within 1500 ms, with no ad.
        idleFor(1500);
        assertEquals("com.utils.xiaomi.game_activity", shadowOf(splash).getNextStartedActivity().getAction());
        assertEquals(1, recorded("SPLASH_CLOSE"));
    }
}
