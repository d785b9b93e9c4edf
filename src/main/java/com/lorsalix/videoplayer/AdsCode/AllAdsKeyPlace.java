package com.lorsalix.videoplayer.AdsCode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lorsalix.videoplayer.sdkData.AppPrefrence;
import com.lorsalix.videoplayer.sdkData.VideoAd;

import java.util.ArrayList;

import adnetwork.AdNetwork;

/**
 * Interstitial ads of the screens, with the unit IDs that ActivitySplash stores in AppPrefrence:
 * AM_INTERTITIAL for the regular one, AM_BETA for the beta one. Nothing loads while ads are off or
 * the ID is empty, and no navigation waits for an ad.
 */
public class AllAdsKeyPlace {
    public static ArrayList<VideoAd> videoAds = new ArrayList<>();
    static AdNetwork.InterstitialAd interstitialAd, betaInterstitialAd;

    /**
     * The server's ads_show_flag is "1" when ads are on.
     */
    static boolean adsOn(Context context) {
        return "1".equals(new AppPrefrence(context).getAds_On_Off());
    }

    public static void LoadInterstitialAds(Activity activity) {
        load(activity, new AppPrefrence(activity).getAM_INTERTITIAL(), false);
    }

    public static void LoadInterstitialBetaAds(Activity activity) {
        load(activity, new AppPrefrence(activity).getAM_BETA(), true);
    }

    private static void load(Activity activity, String unitId, final boolean beta) {
        if (!adsOn(activity) || unitId.isEmpty()) {
            return;
        }
        AdNetwork.loadInterstitial(activity, unitId, new AdNetwork.LoadListener<AdNetwork.InterstitialAd>() {
            @Override
            public void onLoaded(AdNetwork.InterstitialAd ad) {
                if (beta) {
                    betaInterstitialAd = ad;
                } else {
                    interstitialAd = ad;
                }
            }

            @Override
            public void onFailed(String error) {
                Log.e("AllAdsKeyPlace", error);
            }
        });
    }

    public static void ShowInterstitialAdsOnCreate(Activity activity) {
        if (interstitialAd != null) {
            AdNetwork.InterstitialAd ad = interstitialAd;
            interstitialAd = null;
            ad.show(activity, null);
        }
    }

    public static void ShowBetaInterstitialAdsOnCreate(Activity activity) {
        if (betaInterstitialAd != null) {
            AdNetwork.InterstitialAd ad = betaInterstitialAd;
            betaInterstitialAd = null;
            ad.show(activity, null);
        }
    }

    /**
     * Opens next once the loaded interstitial closes, or at once when none is loaded. The caller
     * finishes too unless finish is "False".
     */
    public static void ShowInterstitialAds(final Activity activity, final Class<?> next, final String finish) {
        Runnable open = new Runnable() {
            @Override
            public void run() {
                activity.startActivity(new Intent(activity, next));
                if (!"False".equals(finish)) {
                    activity.finish();
                }
            }
        };
        if (interstitialAd == null) {
            open.run();
        } else {
            AdNetwork.InterstitialAd ad = interstitialAd;
            interstitialAd = null;
            ad.show(activity, open);
        }
    }
}
