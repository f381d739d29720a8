package com.utils.xiaomi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import wj.utils.WJUtils;

/**
 * The start (see README): launches the app as a phone would, goes from the splash into the game,
 * then sends the game's requests from -Drequests ("action" or "action:param", space-separated)
 * through WJUtils' static entries, a second apart, and prints what comes back. Not a test: its
 * name keeps it out of the test run.
 */
public class StartApp extends GameTestBase {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The splash is whatever activity the manifest names for the launcher.
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        System.out.println("launched " + splash.getClass().getName());
        // Gives the SDK init and the splash ad's load time to finish.
        idleFor(3000);
        System.out.println("splash ads on screen: " + adsOnScreen(splash) + "; the user closes it");
        // Closing the splash ad sends the splash on to the game.
        tap(splash, "关闭");
        idle();
        Activity game = launch(shadowOf(splash).getNextStartedActivity());
        System.out.println("the splash went on to " + game.getClass().getName());
        loadAds();
        // With no -Drequests, the split gives one empty string, which the check below skips.
        for (String request : System.getProperty("requests", "").trim().split("\\s+")) {
            if (request.isEmpty()) {
                continue;
            }
            // The limit of 2 keeps colons in the parameter, e.g. "12:a:b" gives action 12 with
            // parameter "a:b".
            String[] parts = request.split(":", 2);
            // A request that is not a number throws NumberFormatException and stops the run.
            int action = Integer.parseInt(parts[0]);
            String param = parts.length > 1 ? parts[1] : null;
            // A request that answers goes through the string entry, any other is posted.
            String answer = WJUtils.sendMessageWithRet(action, param);
            // A request that answers null is sent through both entries.
            if (null == answer) {
                WJUtils.sendMessage(action, param);
            }
            idleFor(1000);
            System.out.println("request " + request + (null == answer ? " posted" : " answered " + answer)
                    + "; ads on screen: " + adsOnScreen(game)
                    + (ShadowToast.shownToastCount() > 0 ? "; toast: " + ShadowToast.getTextOfLatestToast() : ""));
            // Clears the toasts so the next line shows only a toast from its own request.
            ShadowToast.reset();
        }
    }

    /** Starts the activity that the intent resolves to in the manifest. */
    private static Activity launch(Intent intent) throws Exception {
        // resolveActivity gives null when nothing matches, and the next line then throws.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        Class<? extends Activity> activity = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }
}
