/*
 * Stand-in for the game's activity: the game (its engine and native code) hosts the channel bridge
 * and is not rebuilt here. It starts the Xiaomi bridge, forwards its lifecycle, answers nativeIsV2
 * (V2 unless told otherwise) and prints each call back that the bridge sends to the game.
 */
package game;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.utils.xiaomi.WJUtilsMI;

import java.util.ArrayList;
import java.util.List;

import wj.utils.WJUtilsInterface;

public class GameActivity extends Activity implements WJUtilsInterface {

    /** Each call back received, as "result,value,action". */
    public static final List<String> CALL_BACKS = new ArrayList<>();
    private static boolean sNativeV2 = true;

    private WJUtilsMI mUtils;

    public static void setNativeV2(boolean nativeV2) {
        sNativeV2 = nativeV2;
    }

    public WJUtilsMI getUtils() {
        return mUtils;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View game = new View(this);
        game.setBackgroundColor(Color.DKGRAY);
        setContentView(game);
        mUtils = new WJUtilsMI();
        mUtils.start(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mUtils.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUtils.onResume();
    }

    @Override
    protected void onPause() {
        mUtils.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mUtils.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mUtils.onDestroy();
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public boolean nativeIsV2() {
        return sNativeV2;
    }

    @Override
    public void nativeCallBack(int result, String value, int actionType) {
        String callBack = result + "," + value + "," + actionType;
        CALL_BACKS.add(callBack);
        System.out.println("call back: " + callBack);
    }
}
