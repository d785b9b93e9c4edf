/*
 * Wraps one private SharedPreferences file and exposes String settings for ad flags, ad unit
 * values and app IDs. Each setting has a public String field holding its preference key, a getter
 * that reads that key, and a setter that writes it with commit, so the write finishes before the
 * setter returns. Getters fall back to an empty string when nothing is stored, except getAM_AppID,
 * which falls back to a fixed ID. Every instance reads and writes the same file, because the file
 * name is constant.
 */
package com.lorsalix.videoplayer.sdkData;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefrence {
    /**
     * The preferences file name. Changing it switches to a different file, and values saved under
     * the old name are no longer read.
     */
    public static final String USER_PREFS = "USER PREFS";
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;

    public AppPrefrence(Context context) {
        this.appSharedPref = context.getSharedPreferences(USER_PREFS,
                Context.MODE_PRIVATE);
        // One editor is created per instance and reused by every setter. Each commit writes
        // whatever edits are pending on it.
        this.prefEditor = appSharedPref.edit();
    }

    /**
     * This field is public and non-final, so reassigning it changes which key this instance reads
     * and writes. The stored key ads_show_flag differs from the field name.
     */
    public String Ads_On_Off = "ads_show_flag";

    public String getAds_On_Off() {
        return appSharedPref.getString(Ads_On_Off, "");
    }

    public void setAds_On_Off(String Ads_On_Off) {
        // The parameter shadows the field, so this.Ads_On_Off is the key and the bare name is the
        // value. Swapping them would store the value under a key named by the value.
        prefEditor.putString(this.Ads_On_Off, Ads_On_Off).commit();
    }

    public String AM_FB_Priority = "AM_FB_Priority";

    public String getAM_FB_Priority() {
        return appSharedPref.getString(AM_FB_Priority, "");
    }

    public void setAM_FB_Priority(String AM_FB_Priority) {
        prefEditor.putString(this.AM_FB_Priority, AM_FB_Priority).commit();
    }

    public String StartAppAds = "StartAppAds";

    public void setStartAppAds(String StartAppAds) {
        prefEditor.putString(this.StartAppAds, StartAppAds).commit();
    }

    public String getStartAppAds() {
        return appSharedPref.getString(StartAppAds, "");
    }

    public String FB_BANNER_HOME = "FB_BANNER_HOME";
    public String FB_RECT_BIG_HOME = "FB_RECT_BIG_HOME";

    public String getFB_BANNER_HOME() {
        return appSharedPref.getString(FB_BANNER_HOME, "");
    }

    public String getFB_RECT_BIG_HOME() {
        return appSharedPref.getString(FB_RECT_BIG_HOME, "");
    }

    /**
     * Stored under the exact string FB_INTERTITIAL. Renaming the key would leave earlier saved
     * values unread.
     */
    public String FB_INTERTITIAL = "FB_INTERTITIAL";

    public String getFB_INTERTITIAL() {
        return appSharedPref.getString(FB_INTERTITIAL, "");
    }

    public String FB_Native_Banner_HOME = "FB_Native_Banner_HOME";

    public String getFB_Native_Banner_HOME() {
        return appSharedPref.getString(FB_Native_Banner_HOME, "");
    }

    public String FB_NATIVE_BIG_HOME = "FB_NATIVE_BIG_HOME";

    public String getFB_NATIVE_BIG_HOME() {
        return appSharedPref.getString(FB_NATIVE_BIG_HOME, "");
    }

    public String FB_Rewarded_Video = "FB_Rewarded_Video";
    /**
     * Declared together with FB_Rewarded_Video, and the getters for both keys return an empty
     * string when nothing is stored.
     */
    public String FB_AppID = "FB_AppID";

    public String getFB_Rewarded_Video() {
        return appSharedPref.getString(FB_Rewarded_Video, "");
    }

    public String getFB_AppID() {
        return appSharedPref.getString(FB_AppID, "");
    }

    public void setFB_AppID(String FB_AppID) {
        prefEditor.putString(this.FB_AppID, FB_AppID).commit();
    }

    public void setFB_Rewarded_Video(String FB_Rewarded_Video) {
        prefEditor.putString(this.FB_Rewarded_Video, FB_Rewarded_Video).commit();
    }

    public void setFB_BANNER_HOME(String FB_BANNER_HOME) {
        prefEditor.putString(this.FB_BANNER_HOME, FB_BANNER_HOME).commit();
    }

    public void setFB_RECT_BIG_HOME(String FB_RECT_BIG_HOME) {
        prefEditor.putString(this.FB_RECT_BIG_HOME, FB_RECT_BIG_HOME).commit();
    }

    public void setFB_Native_Banner_HOME(String FB_Native_Banner_HOME) {
        prefEditor.putString(this.FB_Native_Banner_HOME, FB_Native_Banner_HOME).commit();
    }

    public void setFB_INTERTITIAL(String FB_INTERTITIAL) {
        prefEditor.putString(this.FB_INTERTITIAL, FB_INTERTITIAL).commit();
    }

    public void setFB_NATIVE_BIG_HOME(String FB_NATIVE_BIG_HOME) {
        prefEditor.putString(this.FB_NATIVE_BIG_HOME, FB_NATIVE_BIG_HOME).commit();
    }

    public String AM_Adaptive_Banner = "AM_Adaptive_Banner";

    public String getAM_Adaptive_Banner() {
        return appSharedPref.getString(AM_Adaptive_Banner, "");
    }

    public String AM_RECT_BIG_HOME = "AM_RECT_BIG_HOME";

    public String getAM_RECT_BIG_HOME() {
        return appSharedPref.getString(AM_RECT_BIG_HOME, "");
    }

    public String AM_INTERTITIAL = "AM_INTERTITIAL";

    public String getAM_INTERTITIAL() {
        return appSharedPref.getString(AM_INTERTITIAL, "");
    }

    public String AM_NATIVE_BIG_HOME = "AM_NATIVE_BIG_HOME";

    public String getAM_NATIVE_BIG_HOME() {
        return appSharedPref.getString(AM_NATIVE_BIG_HOME, "");
    }

    public String AM_Rewarded_Video = "AM_Rewarded_Video";

    public String getAM_Rewarded_Video() {
        return appSharedPref.getString(AM_Rewarded_Video, "");
    }

    public String AM_AppID = "AM_AppID";

    public String getAM_AppID() {
        // Unlike the other getters, an unset key yields this fixed ID instead of an empty string,
        // so callers see a blank value here only if a blank was stored.
        return appSharedPref.getString(AM_AppID, "ca-app-pub-3940256099942544~3347511713");
    }

    public void setAM_Rewarded_Video(String AM_Rewarded_Video) {
        prefEditor.putString(this.AM_Rewarded_Video, AM_Rewarded_Video).commit();
    }

    public void setAM_AppID(String AM_AppID) {
        prefEditor.putString(this.AM_AppID, AM_AppID).commit();
    }

    public void setAM_Adaptive_Banner(String AM_Adaptive_Banner) {
        prefEditor.putString(this.AM_Adaptive_Banner, AM_Adaptive_Banner).commit();
    }

    public void setAM_RECT_BIG_HOME(String AM_RECT_BIG_HOME) {
        prefEditor.putString(this.AM_RECT_BIG_HOME, AM_RECT_BIG_HOME).commit();
    }

    public void setAM_INTERTITIAL(String AM_INTERTITIAL) {
        prefEditor.putString(this.AM_INTERTITIAL, AM_INTERTITIAL).commit();
    }

    public void setAM_NATIVE_BIG_HOME(String AM_NATIVE_BIG_HOME) {
        prefEditor.putString(this.AM_NATIVE_BIG_HOME, AM_NATIVE_BIG_HOME).commit();
    }


    /**
     * Follows the same key, getter and commit-setter pattern as the settings above, with an
     * empty-string default.
     */
    public String AM_BETA = "AM_BETA";

    public String getAM_BETA() {
        return appSharedPref.getString(AM_BETA, "");
    }

    public void setAM_BETA(String AM_BETA) {
        prefEditor.putString(this.AM_BETA, AM_BETA).commit();
    }

}
