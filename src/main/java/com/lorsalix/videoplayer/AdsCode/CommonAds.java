package com.lorsalix.videoplayer.AdsCode;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.lorsalix.videoplayer.sdkData.AppPrefrence;

import adnetwork.AdNetwork;

/**
 * Native banner ads inside list rows.
 */
public class CommonAds {

    /**
     * Puts a native ad into banner; when ads are off, no native ID is set or no ad comes, the
     * container hides so that the row shows no empty ad space.
     */
    public static void NativeBannerAds(final Activity activity, final RelativeLayout container, final FrameLayout banner) {
        AppPrefrence appPrefrence = new AppPrefrence(activity);
        String unitId = appPrefrence.getFB_Native_Banner_HOME();
        if (unitId.isEmpty()) {
            unitId = appPrefrence.getAM_NATIVE_BIG_HOME();
        }
        if (!AllAdsKeyPlace.adsOn(activity) || unitId.isEmpty()) {
            container.setVisibility(View.GONE);
            return;
        }
        AdNetwork.loadNative(activity, unitId, new AdNetwork.LoadListener<AdNetwork.NativeAd>() {
            @Override
            public void onLoaded(AdNetwork.NativeAd ad) {
                banner.removeAllViews();
                banner.addView(ad.getView(activity));
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed(String error) {
                container.setVisibility(View.GONE);
            }
        });
    }
}
