package com.utils.xiaomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.fenvabex.jni.AdUtils;
import com.fenvabex.jni.ChartboostLevel;
import com.fenvabex.jni.JNICNChannelHandler;
import com.xiaomi.payment.MiPayService;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import game.GameActivity;
import wj.utils.WJUtils;

/**
 * Jobs 3 to 11: the game's requests, through WJUtils' static entries as the game sends them.
 */
public class BridgeTest extends GameTestBase {

    @Test
    public void bridgeStartCreatesTheUnitsAndShowsTheFloatAd() {
        startGame();
        loadAds();
        // The float worker's own default is END|BOTTOM, so this left, centred placement has been
        // set by the bridge.
        View floatAd = visible(game, "AD_FLOAT_AD").get(0);
        assertEquals(Gravity.LEFT | Gravity.CENTER_VERTICAL, ((FrameLayout.LayoutParams) floatAd.getLayoutParams()).gravity);
        assertEquals(1, recorded("INTERSTITIAL_LOAD_SUCCESS"));
        assertEquals(2, recorded("VIDEO_LOAD_SUCCESS"));

        AdUtils.showChartboost(ChartboostLevel.LEVEL_PICTURE);
        idle();
        assertEquals(1, recorded("INTERSTITIAL_EXPOSURE"));
    }

    @Test
    public void everyInterstitialRequestShowsOneAfterTheCooldown() {
        startGame();
        loadAds();
        // A request 31 with a parameter shows no interstitial.
        request(31, "1");
        request(31, "2");
        assertEquals(0, recorded("INTERSTITIAL_EXPOSURE"));

        // The flag is static and Robolectric keeps static state between tests, so the finally
        // block must restore it.
        GameActivity.setNativeV2(false);
        try {
            Runnable[] requests = {
                    () -> request(31, null),
                    () -> request(135, null),
                    () -> request(51, null),
                    () -> AdUtils.showChartboost(ChartboostLevel.LEVEL_LOADING_IN_GAME),
                    () -> AdUtils.showChartboost(ChartboostLevel.LEVEL_LOADING_OUT_GAME),
            };
            for (int i = 0; i < requests.length; i++) {
                requests[i].run();
                idle();
                assertEquals(i + 1, recorded("INTERSTITIAL_EXPOSURE"));
                // Close the ad, let the next interstitial load, then wait out the cooldown.
                // Otherwise the next request would show nothing.
                tap(game, "关闭");
                loadAds();
                idleFor(30_000);
            }
        } finally {
            GameActivity.setNativeV2(true);
        }
        // None of these requests sends a callback to the game.
        assertTrue(GameActivity.CALL_BACKS.isEmpty());
    }

    @Test
    public void rewardedPlaysTheVideoThenTheRewardInterstitial() {
        startGame();
        loadAds();
        request(51, null);
        // One rewarded request gives three callbacks in this order.
        assertEquals(Arrays.asList("0,3,54", "0,3,53", "0,3,55"), GameActivity.CALL_BACKS);

        // The video is loading again: the reward interstitial stands in, and a click pays.
        GameActivity.CALL_BACKS.clear();
        // The video is still reloading, so the toast asks for a click. The click then gives every
        // callback but 0,3,54.
        request(51, null);
        assertEquals("点击广告可获得奖励", ShadowToast.getTextOfLatestToast());
        tap(game, "AD_INTERSTITIAL");
        assertEquals(Arrays.asList("0,3,53", "0,3,55"), GameActivity.CALL_BACKS);

        int loads = recorded("VIDEO_LOAD");
        // Pausing and resuming the game starts one more video load.
        gameController.pause().resume();
        assertEquals(loads + 1, recorded("VIDEO_LOAD"));
    }

    /**
     * The answers of 102 below are checked at this density.
     */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void bannerShowsWhereAskedAndHides() {
        startGame();
        assertEquals("{100,165}", ask(102));
        // Before any banner has loaded, request 12 shows nothing. It only starts the load.
        request(12, "top");
        loadAds();
        assertEquals("N", ask(36));

        request(12, "top");
        idle();
        View banner = game.findViewById(R.id.fm_ban_container);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((View) banner.getParent()).getLayoutParams();
        assertNotEquals(0, params.getRule(RelativeLayout.ALIGN_PARENT_TOP));
        assertEquals("Y", ask(36));
        assertEquals("Y", ask(57));
        assertEquals("{100,162}", ask(102));

        // A click on the banner starts a new banner load.
        int loads = recorded("BANNER_LOAD");
        tap(game, "AD_BANNER");
        assertEquals(loads + 1, recorded("BANNER_LOAD"));
        loadAds();

        request(13, null);
        assertEquals("N", ask(36));
        // Without a parameter, the banner goes to the bottom.
        request(12, null);
        params = (RelativeLayout.LayoutParams) ((View) banner.getParent()).getLayoutParams();
        assertNotEquals(0, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
        assertEquals("Y", ask(57));
        game.findViewById(R.id.im_ban_ad_close).performClick();
        assertEquals("N", ask(57));
    }

    @Test
    public void removeAdsDestroysEveryUnit() {
        startGame();
        loadAds();
        // The first 12 only loads; the second, after the load, shows.
        request(12, null);
        loadAds();
        request(12, null);
        assertEquals("Y", ask(36));

        // After 35, requests 12, 31 and 51 show nothing and call nothing back. Only the float ad
        // stays.
        request(35, null);
        assertEquals("N", ask(36));
        assertEquals("{0,0}", ask(102));
        request(12, null);
        request(31, null);
        request(51, null);
        loadAds();
        assertEquals(Collections.singletonList("Mimo AD_FLOAT_AD ad"), adsOnScreen(game));
        assertTrue(GameActivity.CALL_BACKS.isEmpty());
    }

    @Test
    public void answersFollowTheNetworkAndTheDevice() {
        startGame();
        // Answer 105 echoes the device's ANDROID_ID.
        Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        assertEquals("a1b2c3d4", ask(105));
        assertEquals("1", ask(52));
        assertEquals("1", ask(118));
        assertEquals("Y", ask(136));
        assertEquals("0", ask(79));
        // An action with no answer gives null.
        assertNull(ask(999));
        assertEquals("XIAOMI", game.getUtils().getStoreName());
        assertEquals("XIAOMI", game.getUtils().getPlatformName());

        // With no active network, 52 and 118 turn to "0".
        shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals("0", ask(52));
        assertEquals("0", ask(118));
    }

    @Test
    public void purchaseIsUnpaidUnlessTheTestPays() {
        startGame();
        // Unless the test pays, a purchase ends in the "1,<item>,3" callback.
        request(WJUtils.ACTION_VOID_PURCHASE, "remove_ads");
        assertEquals(Collections.singletonList("1,remove_ads,3"), GameActivity.CALL_BACKS);

        // The switch is static, so the finally block resets it for the tests that follow.
        MiPayService.setPaysForTest(true);
        try {
            request(WJUtils.ACTION_VOID_PURCHASE, "coins");
        } finally {
            MiPayService.setPaysForTest(false);
        }
        assertEquals(Arrays.asList("1,remove_ads,3", "0,coins,3"), GameActivity.CALL_BACKS);
    }

    @Test
    public void signatureCheckIsOffOnThisChannel() {
        startGame();
        assertEquals("N", JNICNChannelHandler.isSignatureCheckEnabled());
    }

    @Test
    public void exitIsAllowedAndMoreGamesHasNoPage() {
        startGame();
        assertEquals("Y", ask(WJUtils.ACTION_RET_CAN_EXIT));
        request(WJUtils.ACTION_VOID_MORE_GAMES, null);
        // More games opens nothing and leaves the game running.
        assertNull(shadowOf(game).getNextStartedActivity());
        assertFalse(game.isFinishing());
    }
}
