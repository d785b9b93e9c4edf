/*
 * Gson fills one of these from each element of the response's VideoAds array, and in
 * PromotionScreensTest the parsed entries end up in AllAdsKeyPlace.videoAds after the splash.
 * Unlike JsonData it has setters, so an entry can also be built or changed by hand.
 */
package com.lorsalix.videoplayer.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one video ad of the response. An absent key leaves its field null.
 */
public class VideoAd {
    @SerializedName("AppName")
    @Expose
    private String appName;
    @SerializedName("AppLogo")
    @Expose
    private String appLogo;
    @SerializedName("AppDescription")
    @Expose
    private String appDescription;
    /**
     * Stored as sent; nothing here checks that it is a well-formed URL.
     */
    @SerializedName("VideoUrl")
    @Expose
    private String videoUrl;
    /**
     * VideoSkipTime, VideoRatio, AppRating, ReviewUser and Downloads are all Strings, so any
     * timing, layout or sorting use has to parse them and cope with null or non-numeric text.
     */
    @SerializedName("VideoSkipTime")
    @Expose
    private String videoSkipTime;
    @SerializedName("AppDownloadLink")
    @Expose
    private String appDownloadLink;
    @SerializedName("VideoRatio")
    @Expose
    private String videoRatio;
    @SerializedName("AppRating")
    @Expose
    private String appRating;
    @SerializedName("ReviewUser")
    @Expose
    private String reviewUser;
    @SerializedName("Downloads")
    @Expose
    private String downloads;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoSkipTime() {
        return videoSkipTime;
    }

    public void setVideoSkipTime(String videoSkipTime) {
        this.videoSkipTime = videoSkipTime;
    }

    public String getAppDownloadLink() {
        return appDownloadLink;
    }

    public void setAppDownloadLink(String appDownloadLink) {
        this.appDownloadLink = appDownloadLink;
    }

    public String getVideoRatio() {
        return videoRatio;
    }

    public void setVideoRatio(String videoRatio) {
        this.videoRatio = videoRatio;
    }

    public String getAppRating() {
        return appRating;
    }

    public void setAppRating(String appRating) {
        this.appRating = appRating;
    }

    public String getReviewUser() {
        return reviewUser;
    }

    public void setReviewUser(String reviewUser) {
        this.reviewUser = reviewUser;
    }

    public String getDownloads() {
        return downloads;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }
}
