/*
 * Stand-in for the cross-promotion service (an ad service, not rebuilt here): it holds no
 * promotion, so it shows nothing, unless a test gives it one; a given promotion shows as a dialog.
 */
package com.fenvabex.sdk.promo;

import android.app.Activity;
import android.app.AlertDialog;

import com.fenvabex.fm.ads.common.ExposureCounterImp;

public class LBPromo {

    private static final LBPromo INSTANCE = new LBPromo();

    private Activity mActivity;
    private String mPromotion;

    public static LBPromo getInstance() {
        return INSTANCE;
    }

    public void setPromotion(Activity activity, String promotion) {
        mActivity = activity;
        mPromotion = promotion;
    }

    /**
     * Shows the promotion as an interstitial, counted with the other interstitial exposures;
     * false when there is none.
     */
    public boolean showInterstitial() {
        if (null == mPromotion) {
            return false;
        }
        new AlertDialog.Builder(mActivity).setMessage(mPromotion).setPositiveButton("关闭", null).show();
        ExposureCounterImp.getInstance().addShowCount();
        return true;
    }
}
