/*
 * Shows a full-screen splash for six seconds while remote settings load alongside it, then opens
 * one of two screens. A background service is started, a timer is posted on the handler and a
 * Retrofit call is queued; neither waits for the other, so the screen choice never waits for the
 * response. The response callback copies promoted-app entries into static lists in Const, saves ad
 * settings in AppPrefrence, fills AllAdsKeyPlace.videoAds and starts interstitial loads. When the
 * timer fires, the next screen depends on CommonArray's three lists, which this code does not
 * fill.
 */
package com.lorsalix.videoplayer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsalix.videoplayer.AdsCode.AllAdsKeyPlace;
import com.lorsalix.videoplayer.R;
import com.lorsalix.videoplayer.SDK.CommonArray;
import com.lorsalix.videoplayer.SDK.MoreAppService;
import com.lorsalix.videoplayer.sdkData.APIClient;
import com.lorsalix.videoplayer.sdkData.APIInterface;
import com.lorsalix.videoplayer.sdkData.AccountwiseApp;
import com.lorsalix.videoplayer.sdkData.AllHotlink;
import com.lorsalix.videoplayer.sdkData.AppPrefrence;
import com.lorsalix.videoplayer.sdkData.CrossPlatformDatum;
import com.lorsalix.videoplayer.sdkData.JsonData;
import com.lorsalix.videoplayer.sdkData.SdkMainModel;
import com.lorsalix.videoplayer.sdkData.VideoAd;
import com.lorsalix.videoplayer.utils.Const;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivitySplash extends AppCompatActivity {
    /**
     * Raw lists from the response body; each is rebuilt as CrossPlatformDatum entries and merged
     * into Const.crossPlatformData.
     */
    List<CrossPlatformDatum> crossPlatformDatumList;
    List<AllHotlink> hotlinkArrayList;

    List<AccountwiseApp> accountwiseAppArrayList;
    AppPrefrence appPrefrence;
    /**
     * The empty list set here is replaced by the response's list, which may be null.
     */
    List<VideoAd> videoAdsArrayList = new ArrayList<>();
    /**
     * Created while the activity is constructed, so it uses that thread's looper and the delayed
     * Runnable runs on the UI thread.
     */
    Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, so this order has to stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.activity_splash);
        startService(new Intent(ActivitySplash.this, MoreAppService.class));
        handler.postDelayed(new Runnable() {

			/*
			 * Showing splash screen with a timer, then moving on to the next screen.
			 */

            @Override
            public void run() {
                // Skip_Activity opens if any one of the three lists has entries: for example, one
                // Accountwise_App item and two empty lists still choose Skip_Activity.
                // ActivityStart opens only when all three are empty.
                if (CommonArray.Cross_platform_data.size() == 0 && CommonArray.allHotAppDataBens.size() == 0 && CommonArray.Accountwise_App.size() == 0) {
                    startActivity(new Intent(ActivitySplash.this, ActivityStart.class));
                    // Finishing removes the splash from the back stack, so Back from the next
                    // screen does not return here.
                    finish();
                } else {
                    startActivity(new Intent(ActivitySplash.this, Skip_Activity.class));
                    finish();

                }
            }
        }, 6000);
        appPrefrence = new AppPrefrence(this);
        // enqueue runs the request off the main thread, and Retrofit delivers onResponse and
        // onFailure on the Android main thread.
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<SdkMainModel> getsettings = apiInterface.doGetListResources();
        getsettings.enqueue(new Callback<SdkMainModel>() {
            @Override
            public void onResponse(Call<SdkMainModel> call, Response<SdkMainModel> response) {
                // A null body or any other exception lands in the catch below. Entries added
                // before the throw stay in the static lists, and later steps are skipped.
                try {
                    crossPlatformDatumList = response.body().getCrossPlatformData();
                    hotlinkArrayList = response.body().getAllHotlink();
                    accountwiseAppArrayList = response.body().getAccountwiseApp();
                    videoAdsArrayList = response.body().getVideoAds();
                    // Hotlinks are merged first. Only indexes 0 and 1 also go to Const.sdkAdData:
                    // with five hotlinks, sdkAdData gains two entries and crossPlatformData gains
                    // five.
                    if (hotlinkArrayList != null && hotlinkArrayList.size() != 0) {
                        for (int i = 0; i < hotlinkArrayList.size(); i++) {
                            // AllHotlink is a different type, so its five display fields are
                            // copied into a new CrossPlatformDatum.
                            CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                            crossPlatformDatum.setAppName(hotlinkArrayList.get(i).getAppName());
                            crossPlatformDatum.setLogo(hotlinkArrayList.get(i).getLogo());
                            crossPlatformDatum.setPackageName(hotlinkArrayList.get(i).getPackageName());
                            crossPlatformDatum.setPromoBanner(hotlinkArrayList.get(i).getPromoBanner());
                            crossPlatformDatum.setShortDiscription(hotlinkArrayList.get(i).getShortDiscription());
                            if (i < 2) {
                                Const.sdkAdData.add(crossPlatformDatum);
                            }
                            Const.crossPlatformData.add(crossPlatformDatum);
                        }
                    }
                    // Cross-platform entries go after the hotlinks and only into
                    // crossPlatformData.
                    if (crossPlatformDatumList != null && crossPlatformDatumList.size() != 0) {
                        for (int i = 0; i < crossPlatformDatumList.size(); i++) {
                            CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                            crossPlatformDatum.setAppName(crossPlatformDatumList.get(i).getAppName());
                            crossPlatformDatum.setLogo(crossPlatformDatumList.get(i).getLogo());
                            crossPlatformDatum.setPackageName(crossPlatformDatumList.get(i).getPackageName());
                            crossPlatformDatum.setPromoBanner(crossPlatformDatumList.get(i).getPromoBanner());
                            crossPlatformDatum.setShortDiscription(crossPlatformDatumList.get(i).getShortDiscription());

                            Const.crossPlatformData.add(crossPlatformDatum);
                        }
                    }
                    // Account entries go last, so crossPlatformData holds hotlinks, then
                    // cross-platform apps, then account apps.
                    if (accountwiseAppArrayList != null && accountwiseAppArrayList.size() != 0) {
                        for (int i = 0; i < accountwiseAppArrayList.size(); i++) {
                            CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                            crossPlatformDatum.setAppName(accountwiseAppArrayList.get(i).getAppName());
                            crossPlatformDatum.setLogo(accountwiseAppArrayList.get(i).getLogo());
                            crossPlatformDatum.setPackageName(accountwiseAppArrayList.get(i).getPackageName());
                            crossPlatformDatum.setPromoBanner(accountwiseAppArrayList.get(i).getPromoBanner());
                            crossPlatformDatum.setShortDiscription(accountwiseAppArrayList.get(i).getShortDiscription());
                            Const.crossPlatformData.add(crossPlatformDatum);
                        }
                    }
                    // With no hotlinks, sdkAdData falls back to the whole merged list. For
                    // example, zero hotlinks, three cross-platform and two account apps give
                    // sdkAdData five entries. These static lists are only appended to here, never
                    // cleared.
                    if (Const.sdkAdData != null && Const.sdkAdData.size() == 0) {
                        Const.sdkAdData.addAll(Const.crossPlatformData);
                    }

                    // A null JsonData throws here, so no preference is saved, no video ad is
                    // stored and no interstitial load starts.
                    JsonData sdkList = response.body().getJsonData();
                    Const.CF = sdkList.getCF();
                    Const.CURL = sdkList.getCURL();
                    // The ad switch and each network's IDs are saved in AppPrefrence so later
                    // screens can read them after the splash is gone.
                    appPrefrence.setAds_On_Off(response.body().getAdsShowFlag());
                    appPrefrence.setAM_FB_Priority(sdkList.getAMFBPriority());
                    appPrefrence.setAM_AppID(sdkList.getAMAPPID());
                    appPrefrence.setAM_INTERTITIAL(sdkList.getAMINTERSTITIAL());
                    appPrefrence.setAM_BETA(sdkList.getAMBETA());
                    appPrefrence.setAM_NATIVE_BIG_HOME(sdkList.getAMNATIVE());
                    appPrefrence.setAM_RECT_BIG_HOME(sdkList.getAMRECTANGLE());
                    appPrefrence.setAM_Adaptive_Banner(sdkList.getAMBANNER());
                    appPrefrence.setFB_AppID(sdkList.getFBAppID());
                    appPrefrence.setFB_INTERTITIAL(sdkList.getFBINTERSTITIAL());
                    appPrefrence.setFB_NATIVE_BIG_HOME(sdkList.getFBNATIVE());
                    appPrefrence.setFB_Native_Banner_HOME(sdkList.getFBNATIVEBANNER());
                    appPrefrence.setFB_RECT_BIG_HOME(sdkList.getFBRECTANGLE());
                    appPrefrence.setFB_BANNER_HOME(sdkList.getFBBANNER());
                    // Each VideoAd is copied field by field into AllAdsKeyPlace.videoAds. A null
                    // list skips the loop but still lets the interstitial loads run.
                    if (videoAdsArrayList != null){
                        for (int i=0;i<videoAdsArrayList.size();i++){
                            VideoAd videoAd = new VideoAd();
                            videoAd.setAppName(videoAdsArrayList.get(i).getAppName());
                            videoAd.setAppLogo(videoAdsArrayList.get(i).getAppLogo());
                            videoAd.setAppDescription(videoAdsArrayList.get(i).getAppDescription());
                            videoAd.setVideoUrl(videoAdsArrayList.get(i).getVideoUrl());
                            videoAd.setVideoSkipTime(videoAdsArrayList.get(i).getVideoSkipTime());
                            videoAd.setAppDownloadLink(videoAdsArrayList.get(i).getAppDownloadLink());
                            videoAd.setVideoRatio(videoAdsArrayList.get(i).getVideoRatio());
                            videoAd.setAppRating(videoAdsArrayList.get(i).getAppRating());
                            videoAd.setReviewUser(videoAdsArrayList.get(i).getReviewUser());
                            videoAd.setDownloads(videoAdsArrayList.get(i).getDownloads());
                            AllAdsKeyPlace.videoAds.add(videoAd);
                        }
                    }
                    // These loads run only after every save above has finished without throwing.
                    AllAdsKeyPlace.LoadInterstitialAds(ActivitySplash.this);
                    AllAdsKeyPlace.LoadInterstitialBetaAds(ActivitySplash.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<SdkMainModel> call, Throwable t) {
                // A failed request only logs. The timer still opens the next screen, using
                // whatever the CommonArray lists hold.
                Log.e("SDKError", "" + t.getMessage());
            }
        });

    }

    /**
     * Leaving the splash before its six seconds, e.g. with Back, cancels the timer so no next
     * screen opens.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

}
