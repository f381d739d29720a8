package com.utils.xiaomi;

/**
 * A channel's payment service, as the bridge uses it.
 */
public interface GameIAP {

    /**
     * Called before any purchase.
     */
    void initSDK();

    /**
     * Buys a product that is bought once.
     */
    void unRepeatPurchase(String productId);

    void onDestory();
}
