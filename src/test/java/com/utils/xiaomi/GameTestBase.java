package com.utils.xiaomi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenvabex.jni.AdUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import game.GameActivity;
import wj.utils.WJUtils;

/**
 * Runs the app under Robolectric as a phone would: MiApplication from the manifest, and the game's
 * activity that starts the bridge; the game's requests go through WJUtils' static entries.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

    protected ActivityController<GameActivity> gameController;
    protected GameActivity game;

    @Before
    public void clearCallBacks() throws Exception {
        // CALL_BACKS is static, so it is cleared before each test.
        GameActivity.CALL_BACKS.clear();
        // Robolectric keeps static state between tests: the bridges of earlier tests would still listen.
        Field listeners = AdUtils.class.getDeclaredField("sListeners");
        listeners.setAccessible(true);
        ((List<?>) listeners.get(null)).clear();
    }

    /** Starts the game with the ad SDK ready; loadAds() then lets the first loads finish. */
    protected void startGame() {
        // Runs the SDK init that MiApplication posted, so the bridge starts with the SDK ready.
        idle();
        gameController = Robolectric.buildActivity(GameActivity.class).setup();
        game = gameController.get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the ad loads under way finish: the SDK stand-in takes a second for each. */
    protected static void loadAds() {
        // One call finishes only the loads already posted. A load that those start needs another
        // call.
        idleFor(1000);
    }

    protected static void request(int actionType, String param) {
        WJUtils.sendMessage(actionType, param);
        // Posted work runs before the request returns. ask() does not idle, because its answer
        // comes back from the call itself.
        idle();
    }

    protected static String ask(int actionType) {
        return WJUtils.sendMessageWithRet(actionType, null);
    }

    /** The visible views of the activity that show the text. */
    protected static List<View> visible(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        // Matches text as a case-insensitive substring, and only in visible views. So "Mimo" finds
        // every ad, and "AD_SPLASH" finds "Mimo AD_SPLASH ad".
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }

    /** The ads of the SDK stand-in on screen, by their text. */
    protected static List<String> adsOnScreen(Activity activity) {
        List<String> ads = new ArrayList<>();
        for (View view : visible(activity, "Mimo")) {
            // Every view whose text matches "Mimo" is assumed to be a TextView.
            ads.add(((TextView) view).getText().toString());
        }
        return ads;
    }

    protected static void tap(Activity activity, String text) {
        // Taps the first match. With no match, get(0) throws IndexOutOfBoundsException.
        visible(activity, text).get(0).performClick();
    }

    /** How often the ad event was recorded, e.g. "BANNER_LOAD". */
    protected static int recorded(String event) {
        Context context = RuntimeEnvironment.getApplication();
        // The key is "ad_<package>_<event>", e.g. "ad_<package>_BANNER_LOAD". An event never
        // recorded gives 0.
        return context.getSharedPreferences("game_event_statistics", Context.MODE_PRIVATE)
                .getInt("ad_" + context.getPackageName() + "_" + event, 0);
    }
}
