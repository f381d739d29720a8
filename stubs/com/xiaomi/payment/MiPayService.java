/*
 * Stand-in for Xiaomi's payment service (a billing service, not rebuilt here): it answers every
 * purchase unpaid. Only a test's own call to setPaysForTest(true) makes it answer paid.
 */
package com.xiaomi.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MiPayService {

    public interface PayListener {
        void onPayResult(String productId, boolean paid);
    }

    private static boolean sPays;

    private boolean mReleased;

    public static void setPaysForTest(boolean pays) {
        sPays = pays;
    }

    public MiPayService(Context context, String appId, String appKey) {
    }

    /**
     * The outcome comes on the main thread, as from the payment page.
     */
    public void pay(Activity activity, final String productId, final PayListener listener) {
        if (mReleased) {
            throw new IllegalStateException("payment service released");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onPayResult(productId, sPays);
            }
        });
    }

    public void release() {
        mReleased = true;
    }
}
