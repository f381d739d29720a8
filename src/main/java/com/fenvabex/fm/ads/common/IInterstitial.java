package com.fenvabex.fm.ads.common;

public interface IInterstitial {

    /**
     * The parameter names mark each value as milliseconds.
     */
    void btCountdown(int btCountCdMill);

    void btExposureDelay(int btCountCdMill);

    void exposureCD(int exposureCDMill);

    void promoExposureTime(int promoExposureTimeMill);
}
