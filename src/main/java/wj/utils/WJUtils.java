package wj.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.fenvabex.utils.DeviceUtils;

/**
 * The bridge between the game and its channel. The game starts it from its activity, forwards its
 * lifecycle, and sends its requests through the static entries; a channel fills in the hooks.
 */
public abstract class WJUtils {

    /** Buys the product named in the param. */
    public static final int ACTION_VOID_PURCHASE = 3;
    /** Opens the channel's more-games page, if it has one. */
    public static final int ACTION_VOID_MORE_GAMES = 8;
    /** Answers "Y" when the game may exit at once, "N" when not. */
    public static final int ACTION_RET_CAN_EXIT = 9;

    /**
     * This is the bridge the static entries use. start sets it, and onDestroy of the same instance
     * clears it.
     */
    private static WJUtils sInstance;

    private WJUtilsInterface mGame;
    private Handler mHandler;

    public void start(WJUtilsInterface activity) {
        mGame = activity;
        sInstance = this;
        // Messages sent from any thread are handled on the main looper.
        mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                return onHandleMessage(msg);
            }
        });
        // The channel hooks run in this order on each call to start.
        onActivityCreate();
        registerIap();
        extractObbFile();
        registerNotification();
    }

    public Activity getActivity() {
        return mGame.getActivity();
    }

    public void onStart() {
        onActivityStart();
    }

    public void onResume() {
        onActivityResume();
    }

    public void onPause() {
        onActivityPause();
    }

    public void onStop() {
        onActivityStop();
    }

    public void onDestroy() {
        // Only the current bridge clears itself, so an older instance destroyed late does not drop
        // a newer one.
        if (sInstance == this) {
            sInstance = null;
        }
    }

    /**
     * Called by the game: the request is handled on the main thread, the action as the message's
     * what and its param in the data's "param".
     */
    public static void sendMessage(int actionType, String param) {
        // start must have run, because the message goes to the current bridge's handler.
        Message msg = sInstance.mHandler.obtainMessage(actionType);
        Bundle data = new Bundle();
        data.putString("param", param);
        msg.setData(data);
        // This returns at once, and the action runs later on the main thread.
        msg.sendToTarget();
    }

    /**
     * Called by the game: the answer to the request, null when nothing answers it.
     */
    public static String sendMessageWithRet(int actionType, String param) {
        // Runs on the caller's thread, not the main thread, so the answer can be returned
        // directly.
        return sInstance.onHandleRetStringMessage(actionType, param);
    }

    /**
     * Tells the game the outcome of an action.
     */
    public static void call_cpp_back(int result, String value, int actionType) {
        // Outcomes that arrive after onDestroy are dropped.
        if (null != sInstance) {
            sInstance.mGame.nativeCallBack(result, value, actionType);
        }
    }

    protected boolean nativeIsV2() {
        return mGame.nativeIsV2();
    }

    protected boolean isInternetConnected() {
        return DeviceUtils.isNetworkConnected();
    }

    protected boolean onHandleMessage(Message msg) {
        switch (msg.what) {
            case ACTION_VOID_PURCHASE:
                // The product id is the request's param, and it is null when the game sent none.
                requestIap(msg.getData().getString("param"));
                return true;
            case ACTION_VOID_MORE_GAMES:
                String url = getPlatformMoreGameUrl();
                // A channel with no page answers null or empty, and the request is still reported
                // as handled.
                if (!TextUtils.isEmpty(url)) {
                    getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return true;
            default:
                // Returning false lets the Handler pass unknown actions on to its own
                // handleMessage.
                return false;
        }
    }

    protected String onHandleRetStringMessage(int actionType, String param) {
        if (actionType == ACTION_RET_CAN_EXIT) {
            return canExitGame() ? "Y" : "N";
        }
        // Any other action gets no answer.
        return null;
    }

    public abstract void registerIap();

    public abstract void unRegisterIap();

    public abstract void extractObbFile();

    public abstract void registerNotification();

    protected abstract String getPlatformMoreGameUrl();

    protected abstract void onActivityCreate();

    protected abstract void onActivityStart();

    protected abstract void onActivityStop();

    protected abstract void onActivityPause();

    protected abstract void onActivityResume();

    protected abstract boolean canExitGame();

    /**
     * Called on the main thread through the handler.
     */
    protected abstract void requestIap(String productId);

    public abstract String getStoreName();

    public abstract String getPlatformName();
}
