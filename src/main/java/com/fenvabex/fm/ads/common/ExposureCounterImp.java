package com.fenvabex.fm.ads.common;

/**
 * Counts the interstitial exposures of this process, from every source.
 */
public class ExposureCounterImp {

    private static final ExposureCounterImp INSTANCE = new ExposureCounterImp();

    /**
     * Starts at 0 in each process and is never reset.
     */
    private int mShowCount;

    public static ExposureCounterImp getInstance() {
        return INSTANCE;
    }

    public int getShowCount() {
        return mShowCount;
    }

    public void addShowCount() {
        mShowCount++;
    }
}
