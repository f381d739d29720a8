package com.utils.xiaomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;

import com.fenvabex.fm.ads.common.ExposureCounterImp;
import com.fenvabex.fm.ads.common.IBehavior;
import com.fenvabex.fm.ads.common.IEventListener;
import com.fenvabex.fm.ads.enums.EventEnum;
import com.fenvabex.sdk.promo.LBPromo;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import game.GameActivity;

/**
 * The rules that the ad jobs rest on.
 */
public class AdRulesTest extends GameTestBase {

    /**
     * After one interstitial, a request 28 s later shows nothing. With a promotion set, the show
     * that makes the process count a multiple of 4 goes to a promotion dialog instead of an ad.
     */
    @Test
    public void interstitialWaitsOutItsCooldownAndGivesEveryFourthShowToThePromotion() {
        startGame();
        loadAds();
        request(31, null);
        assertEquals(1, recorded("INTERSTITIAL_EXPOSURE"));
        tap(game, "关闭");
        loadAds();
        // 28 s are still inside the cooldown, so the count stays at 1.
        idleFor(28_000);
        request(31, null);
        assertEquals(1, recorded("INTERSTITIAL_EXPOSURE"));

        // The finally clears the promotion even when an assert fails, so other tests see none.
        LBPromo.getInstance().setPromotion(game, "another game");
        try {
            int promotions = 0;
            for (int i = 0; i < 4; i++) {
                // With the 28 s before it, 29 s have passed since the last exposure, which is
                // enough for the next show.
                idleFor(1_000);
                int shown = recorded("INTERSTITIAL_EXPOSURE");
                // Worked out before the request, from the process-wide count. Example: a count of
                // 3 makes this the fourth show.
                boolean promotionTurn = (ExposureCounterImp.getInstance().getShowCount() + 1) % 4 == 0;
                request(31, null);
                if (promotionTurn) {
                    promotions++;
                    // The promotion replaces the ad, so no interstitial exposure is recorded.
                    assertEquals(shown, recorded("INTERSTITIAL_EXPOSURE"));
                    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                    assertTrue(dialog.isShowing());
                    dialog.dismiss();
                } else {
                    assertEquals(shown + 1, recorded("INTERSTITIAL_EXPOSURE"));
                    // Each shown ad is closed and reloaded, then 28 s pass, so the next loop's
                    // extra second ends the cooldown.
                    tap(game, "关闭");
                    loadAds();
                    idleFor(28_000);
                }
            }
            // Four requests in a row hold exactly one promotion turn.
            assertEquals(1, promotions);
        } finally {
            LBPromo.getInstance().setPromotion(null, null);
        }
    }

    /**
     * A load that fails on the unit's id is followed by a load on the spare id.
     */
    @Test
    public void failedLoadsTurnToTheSpareId() {
        startGame();
        final List<EventEnum> events = new ArrayList<>();
        IEventListener listener = new IEventListener() {
            @Override
            public void onEvent(IBehavior behavior, EventEnum eventEnum) {
                events.add(eventEnum);
            }
        };
        MiInterstitialAd inter = new MiInterstitialAd(game);
        // The first load is expected to fail on this empty id.
        inter.setPosId("");
        inter.setSpareInterstitiaId("spare_interstitial");
        inter.addAdEventListener(listener);
        inter.onCreate();
        loadAds();
        inter.load();
        loadAds();
        // The failure is followed by a second LOAD on the spare id, which succeeds.
        assertEquals(Arrays.asList(EventEnum.LOAD, EventEnum.LOAD_FAILED, EventEnum.LOAD, EventEnum.LOAD_SUCCESS), events);

        // "****" is no spare: the banner keeps its failing id until a spare is set.
        events.clear();
        MiBannerAd banner = new MiBannerAd(game);
        banner.setPosId("");
        banner.setSpareBannerId("****");
        banner.addAdEventListener(listener);
        banner.onCreate();
        banner.show();
        loadAds();
        banner.setSpareBannerId("spare_banner");
        // This show still fails on the first id, and the spare is used only on the next show.
        banner.show();
        loadAds();
        banner.show();
        loadAds();
        assertEquals(Arrays.asList(EventEnum.LOAD, EventEnum.LOAD_FAILED, EventEnum.LOAD, EventEnum.LOAD_FAILED,
                EventEnum.LOAD, EventEnum.LOAD_SUCCESS, EventEnum.EXPOSURE), events);
        // A loaded banner shows at once.
        assertTrue(banner.show());
    }

    /**
     * With no rewarded ad ready, the toast depends on the network state, and the game gets no
     * callback.
     */
    @Test
    public void rewardedWithNothingReadyToastsByTheNetwork() {
        startGame();
        MiExecutor executor = new MiExecutor(game);
        executor.onCreate();
        // "0" means no rewarded ad is loaded, and "1" means one is.
        assertEquals("0", executor.rewardedIsLoaded());
        executor.showRewarded();
        assertEquals("正在获取...", ShadowToast.getTextOfLatestToast());

        // Removing the active network makes DeviceUtils report offline.
        shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        executor.showRewarded();
        assertEquals("网络错误，请连接网络后重试。", ShadowToast.getTextOfLatestToast());
        // A request that showed nothing sends the game no result.
        assertTrue(GameActivity.CALL_BACKS.isEmpty());
        loadAds();
        assertEquals("1", executor.rewardedIsLoaded());
    }
}
