package com.lorsalix.videoplayer.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the whole settings response: the three app lists, the video ads, the ad flag
 * and the JsonData settings. An absent key leaves its field null.
 */
public class SdkMainModel {
    @SerializedName("CrossPlatformData")
    @Expose
    private List<CrossPlatformDatum> crossPlatformData;
    @SerializedName("AllHotlink")
    @Expose
    private List<AllHotlink> allHotlink;
    @SerializedName("AccountwiseApp")
    @Expose
    private List<AccountwiseApp> accountwiseApp;
    @SerializedName("VideoAds")
    @Expose
    private List<VideoAd> videoAds;
    @SerializedName("JsonData")
    @Expose
    private JsonData jsonData;
    @SerializedName("AdsShowFlag")
    @Expose
    private String adsShowFlag;

    public List<CrossPlatformDatum> getCrossPlatformData() {
        return crossPlatformData;
    }

    public List<AllHotlink> getAllHotlink() {
        return allHotlink;
    }

    public List<AccountwiseApp> getAccountwiseApp() {
        return accountwiseApp;
    }

    public List<VideoAd> getVideoAds() {
        return videoAds;
    }

    public JsonData getJsonData() {
        return jsonData;
    }

    public String getAdsShowFlag() {
        return adsShowFlag;
    }
}
