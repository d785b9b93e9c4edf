/*
 * Mutable holder for one promoted app: package-private String fields, each with a plain getter and
 * setter, and only the default constructor, so every field is null until set. MoreAppService fills
 * one per server entry and adds it to a CommonArray list, the app grids then read the entries, and
 * CommonArray.getApp builds store links from PackageName.
 */
package com.lorsalix.videoplayer.SDK;

/**
 * Carries the same thirteen app fields as AccountwiseApp, AllHotlink and CrossPlatformDatum, under
 * matching names, but without any serialization annotations.
 */
public class AllHotAppDataBens {
    /**
     * Read back as the row title in the app grids, as PromotionScreensTest checks through
     * txtAppName.
     */
    String AppName;

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    String PromoBanner;

    public String getPromoBanner() {
        return PromoBanner;
    }

    public void setPromoBanner(String promoBanner) {
        PromoBanner = promoBanner;
    }

    /**
     * MoreAppService's add sets only AppName, Logo, PrimaryLogos and PackageName, so on the
     * entries it builds the other fields stay null.
     */
    String Logo;

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    String PrimaryLogos;

    public String getPrimaryLogos() {
        return PrimaryLogos;
    }

    public void setPrimaryLogos(String primaryLogos) {
        PrimaryLogos = primaryLogos;
    }

    String ssbanner;

    public String getSsbanner() {
        return ssbanner;
    }

    public void setSsbanner(String ssbanner) {
        this.ssbanner = ssbanner;
    }

    String Icon;

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    String PackageName;

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    String AId;

    public String getAId() {
        return AId;
    }

    public void setAId(String AId) {
        this.AId = AId;
    }

    String DAId;

    public String getDAId() {
        return DAId;
    }

    public void setDAId(String DAId) {
        this.DAId = DAId;
    }

    /**
     * Downloads and Views are Strings, so they must be parsed before any sorting or arithmetic.
     * Compared as text, "9" sorts after "10".
     */
    String Downloads;

    public String getDownloads() {
        return Downloads;
    }

    public void setDownloads(String downloads) {
        Downloads = downloads;
    }

    /**
     * Held as text too, like Downloads.
     */
    String Views;

    public String getViews() {
        return Views;
    }

    public void setViews(String views) {
        Views = views;
    }

    String ShortDiscription;

    public String getShortDiscription() {
        return ShortDiscription;
    }

    public void setShortDiscription(String shortDiscription) {
        ShortDiscription = shortDiscription;
    }

    String TId;

    public String getTId() {
        return TId;
    }

    public void setTId(String TId) {
        this.TId = TId;
    }
}
