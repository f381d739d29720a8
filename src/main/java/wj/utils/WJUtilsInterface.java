package wj.utils;

import android.app.Activity;

/**
 * What the game's activity gives the bridge: itself, and the way into the game's native code.
 */
public interface WJUtilsInterface {

    Activity getActivity();

    boolean nativeIsV2();

    /**
     * Takes the same action codes as WJUtils. What the result means depends on the action, for
     * example 0 when a purchase is paid.
     */
    void nativeCallBack(int result, String value, int actionType);
}
