package com.utils.xiaomi;

import android.app.Activity;

import com.fenvabex.utils.LogUtils;
import com.xiaomi.payment.MiPayService;

import wj.utils.WJUtils;

/**
 * Purchases on Xiaomi's payment service; the game is told each outcome with the purchase action,
 * result 0 when paid and 1 when not, and the product id.
 */
public class MiIAPImplement implements GameIAP, MiPayService.PayListener {

    private final Activity mActivity;
    private MiPayService mPayService;

    public MiIAPImplement(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void initSDK() {
        // Must run before any purchase, because mPayService stays null until then.
        mPayService = new MiPayService(mActivity, XiaomiIds.MI_APP_ID, XiaomiIds.MI_APP_KEY);
    }

    @Override
    public void unRepeatPurchase(String productId) {
        // This object is the listener, so the result arrives in onPayResult.
        mPayService.pay(mActivity, productId, this);
    }

    @Override
    public void onPayResult(String productId, boolean paid) {
        LogUtils.D("purchase " + productId + " paid:" + paid);
        // The product id lets the game match the outcome to its request.
        WJUtils.call_cpp_back(paid ? 0 : 1, productId, WJUtils.ACTION_VOID_PURCHASE);
    }

    @Override
    public void onDestory() {
        // A second call, or one made before initSDK, does nothing.
        if (null != mPayService) {
            mPayService.release();
            mPayService = null;
        }
    }
}
