package com.utils.xiaomi;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenvabex.fm.ads.common.BaseAdsImp;
import com.fenvabex.fm.ads.enums.EventEnum;
import com.fenvabex.fm.ads.enums.ImplementWayEnum;
import com.fenvabex.fm.ads.enums.PlatformEnum;
import com.fenvabex.fm.ads.enums.PositionEnum;
import com.fenvabex.utils.ConvertUtils;
import com.fenvabex.utils.LogUtils;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class MiBannerAd extends BaseAdsImp implements MimoAdListener {
    private Activity activity;
    private String bannerId = "";
    private ViewGroup banRootView;
    private IAdWorker banAdWorker;
    private RelativeLayout bannerView;
    private ImageView closeBan;
    private FrameLayout ban_fm_container;
    private String mSpareBannerId = "";

    public MiBannerAd(@NonNull Activity mHostActivity) {
        super(mHostActivity);
        this.activity = mHostActivity;
    }

    public void setSpareBannerId(String id) {
        // "****" counts as no spare id and leaves the current spare unchanged.
        if (TextUtils.equals("****",id)){
            return;
        }
        mSpareBannerId = id;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        banRootView = getRootViewGroup();
        // Banner space is fixed at 500x54 dp and starts hidden (GONE) until show() succeeds.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ConvertUtils.dip2px(500), ConvertUtils.dip2px(54));
        bannerView = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.view_banner, null);
        ban_fm_container = bannerView.findViewById(R.id.fm_ban_container);
        bannerView.setVisibility(View.GONE);
        banRootView.addView(bannerView, layoutParams);
        closeBan = bannerView.findViewById(R.id.im_ban_ad_close);
        closeBan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideBanner();
            }
        });
        // If worker creation throws, banAdWorker stays null and load() becomes a no-op; bannerId
        // is then still "".
        try {
            banAdWorker = AdWorkerFactory.getAdWorker(activity, ban_fm_container, this, AdType.AD_BANNER);
            bannerId = getPosId();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void load() {
        // Without the SDK ready, the LOAD event is never sent and nothing is requested.
        if (!MimoSdk.isSdkReady()) {

            LogUtils.E("MimoSdk not ready");

            return;
        }
        if (banAdWorker != null) {
            try {
                event(EventEnum.LOAD);
                banAdWorker.loadAndShow(bannerId);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.E("load banner error:" + e.getMessage());
            }
        }
    }

    @Override
    public boolean isAdShown() {
        // The banner counts as shown only when an ad is loaded and the view is actually visible on
        // screen.
        return isAdLoaded() && bannerView != null && bannerView.isShown();
    }

    @Override
    public boolean show() {
        boolean isLoadBan = false;
        if (isAdLoaded() && bannerView != null) {
            bannerView.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ConvertUtils.dip2px(500), ConvertUtils.dip2px(54));
            // New params are built on each show so the top or bottom placement follows the current
            // bannerIsTop() value.
            layoutParams.addRule(bannerIsTop() ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bannerView.setLayoutParams(layoutParams);
            isLoadBan=true;
        } else {
            // With no ad loaded, this asks for one and keeps the view hidden; the caller gets
            // false and must call show() again.
            load();
            bannerView.setVisibility(View.GONE);
            LogUtils.D("reload banner ad:");
            isLoadBan = false;
        }
        return isLoadBan;
    }


    @Override
    public PositionEnum position() {
        return PositionEnum.BANNER;
    }


    @Override
    public PlatformEnum platform() {
        return PlatformEnum.XIAOMI;
    }

    @Override
    public ImplementWayEnum origin() {
        return ImplementWayEnum.SDK;
    }

    @Override
    public void onStimulateSuccess() {
        LogUtils.E("onStimulateSuccess");
    }

    @Override
    public void onAdPresent() {
        event(EventEnum.EXPOSURE);

    }

    @Override
    public void onAdClick() {
        event(EventEnum.CLICK);
        // Every click loads a new banner into the same container.
        refrsh();
    }

    private void refrsh() {
        LogUtils.D("refrsh banner");
        load();
    }

    @Override
    public void onAdDismissed() {
        event(EventEnum.CLOSE);
    }

    @Override
    public void onAdFailed(String msg) {
        event(EventEnum.LOAD_FAILED);
        LogUtils.E("banner load error:" + msg);
        // Failures switch back and forth between the primary id and the spare, so the next load()
        // tries the other one. The primary is left in place while no spare is set.
        if (TextUtils.equals(bannerId, getPosId())) {
            if (!mSpareBannerId.isEmpty()) {
                bannerId = mSpareBannerId;
                LogUtils.I("change spare banner id");
            }
        } else if (TextUtils.equals(bannerId, mSpareBannerId)) {
            bannerId = getPosId();
            LogUtils.I("change banner id");
        }
    }

    @Override
    public void onAdLoaded(int arg0) {
        event(EventEnum.LOAD_SUCCESS);
    }

    @Override
    public String getAdWH() {
        // Width is always reported as 100, while the height is the view's measured height in
        // pixels.
        return "{" + 100 + "," + bannerView.getHeight() + "}";
    }

    public void hideBanner() {
        if (bannerView != null) {
            LogUtils.D("banner  hideBanner");
            bannerView.setVisibility(View.GONE);
        } else
            LogUtils.E("bannerView is empty");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the SDK worker; a failure here is only logged, so destroy still finishes.
        if (banAdWorker != null) {
            try {
                banAdWorker.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
