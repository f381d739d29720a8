package com.fenvabex.fm.ads.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenvabex.fm.ads.enums.EventEnum;
import com.fenvabex.fm.ads.enums.PositionEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of an ad unit: it keeps the unit's id and state and tells its listeners each event.
 */
public abstract class BaseAdsImp implements IBehavior {

    /**
     * One main-thread handler is shared by every unit for posting view work.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * This tag marks the overlay inside the activity's content, so every unit finds the same one.
     */
    private static final String ROOT_TAG = "fm_ads_root";

    private final Activity mHostActivity;
    private final List<IEventListener> mListeners = new ArrayList<>();
    private String mPosId;
    private boolean mRewardAd;
    /**
     * The loaded and shown flags follow only the events passed to event(), not the ad network
     * itself.
     */
    private boolean mAdLoaded;
    private boolean mAdShown;
    /** The time of the last interstitial exposure, -1 before the first. */
    private long mLastExposureTime = -1;
    /** The param of the last request that the executor passed on. */
    String mParam;

    public BaseAdsImp(Activity mHostActivity) {
        this.mHostActivity = mHostActivity;
    }

    public abstract void load();

    public abstract boolean show();

    public void onCreate() {
    }

    public void onDestroy() {
        // Only the flags are reset. Listeners, the param and the last exposure time stay.
        mAdLoaded = false;
        mAdShown = false;
    }

    /**
     * The layer above the activity's content that the units put their views in, one per activity.
     */
    public ViewGroup getRootViewGroup() {
        ViewGroup content = mHostActivity.findViewById(android.R.id.content);
        // The layer is looked up by tag on each call, so the first unit that asks creates it and
        // the others reuse it.
        View root = content.findViewWithTag(ROOT_TAG);
        if (null == root) {
            root = new RelativeLayout(mHostActivity);
            root.setTag(ROOT_TAG);
            content.addView(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return (ViewGroup) root;
    }

    public String getPosId() {
        return mPosId;
    }

    public void setPosId(String posId) {
        mPosId = posId;
    }

    public boolean isRewardAd() {
        return mRewardAd;
    }

    public void setRewardAd(boolean rewardAd) {
        mRewardAd = rewardAd;
    }

    public void addAdEventListener(IEventListener listener) {
        mListeners.add(listener);
    }

    /**
     * The unit's state is updated before the listeners hear the event, so a listener already sees
     * the new state.
     */
    public void event(EventEnum eventEnum) {
        switch (eventEnum) {
            case LOAD_SUCCESS:
                mAdLoaded = true;
                break;
            // A new load clears the loaded flag until LOAD_SUCCESS arrives.
            case LOAD:
            case LOAD_FAILED:
                mAdLoaded = false;
                break;
            case EXPOSURE:
                mAdShown = true;
                // Only interstitial exposures start the cooldown and count toward the process-wide
                // total.
                if (position() == PositionEnum.INTERSTITIAL) {
                    mLastExposureTime = SystemClock.elapsedRealtime();
                    ExposureCounterImp.getInstance().addShowCount();
                }
                break;
            case CLOSE:
                mAdLoaded = false;
                mAdShown = false;
                break;
            default:
                break;
        }
        // This loops over a copy, so a listener may add listeners while an event is delivered.
        for (IEventListener listener : new ArrayList<>(mListeners)) {
            listener.onEvent(this, eventEnum);
        }
    }

    public boolean isAdLoaded() {
        return mAdLoaded;
    }

    public boolean isAdShown() {
        return mAdShown;
    }

    public String getAdWH() {
        // The default answer is width and height 0.
        return "{0,0}";
    }

    /**
     * True when no interstitial of this unit was exposed in the last cdSeconds seconds.
     */
    public boolean interIsCDFinish(int cdSeconds) {
        // elapsedRealtime keeps counting through sleep and ignores clock changes. Example:
        // cdSeconds 30 with an exposure at 100000 ms ends the cooldown at 130000 ms. A cdSeconds
        // of 0 or less is always finished.
        return mLastExposureTime < 0 || SystemClock.elapsedRealtime() - mLastExposureTime >= cdSeconds * 1000L;
    }

    /**
     * True when the show-banner request asked for the top of the screen (param "top").
     */
    public boolean bannerIsTop() {
        // A null param counts as not top.
        return "top".equalsIgnoreCase(mParam);
    }

    public Handler getHANDLER() {
        return HANDLER;
    }
}
