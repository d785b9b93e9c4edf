/*
 * Read-only after parsing: there are only getters, so the values come solely from Gson filling the
 * private fields from the JSON keys named in @SerializedName. Every field is a String, so flags
 * and IDs alike arrive as text.
 */
package com.lorsalix.videoplayer.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the settings object in the response: the CF values and the ad unit IDs of both
 * networks. An absent key leaves its field null.
 */
public class JsonData {
    @SerializedName("CF")
    @Expose
    private String cF;
    @SerializedName("CURL")
    @Expose
    private String cURL;
    @SerializedName("AM_FB_Priority")
    @Expose
    private String aMFBPriority;
    @SerializedName("AM_APP_ID")
    @Expose
    private String aMAPPID;
    /**
     * A key spelled differently in the JSON leaves this field null without any error, because Gson
     * skips keys it does not know.
     */
    @SerializedName("AM_INTERSTITIAL")
    @Expose
    private String aMINTERSTITIAL;
    @SerializedName("AM_BETA")
    @Expose
    private String aMBETA;
    @SerializedName("AM_NATIVE")
    @Expose
    private String aMNATIVE;
    @SerializedName("AM_RECTANGLE")
    @Expose
    private String aMRECTANGLE;
    @SerializedName("AM_BANNER")
    @Expose
    private String aMBANNER;
    @SerializedName("FB_AppID")
    @Expose
    private String fBAppID;
    @SerializedName("FB_INTERSTITIAL")
    @Expose
    private String fBINTERSTITIAL;
    @SerializedName("FB_NATIVE")
    @Expose
    private String fBNATIVE;
    @SerializedName("FB_NATIVE_BANNER")
    @Expose
    private String fBNATIVEBANNER;
    @SerializedName("FB_RECTANGLE")
    @Expose
    private String fBRECTANGLE;
    @SerializedName("FB_BANNER")
    @Expose
    private String fBBANNER;

    /**
     * Returns null when the response had no CF key, so callers must not assume a value.
     */
    public String getCF() {
        return cF;
    }

    public String getCURL() {
        return cURL;
    }

    public String getAMFBPriority() {
        return aMFBPriority;
    }

    public String getAMAPPID() {
        return aMAPPID;
    }

    public String getAMINTERSTITIAL() {
        return aMINTERSTITIAL;
    }

    public String getAMBETA() {
        return aMBETA;
    }

    public String getAMNATIVE() {
        return aMNATIVE;
    }

    public String getAMRECTANGLE() {
        return aMRECTANGLE;
    }

    public String getAMBANNER() {
        return aMBANNER;
    }

    public String getFBAppID() {
        return fBAppID;
    }

    public String getFBINTERSTITIAL() {
        return fBINTERSTITIAL;
    }

    public String getFBNATIVE() {
        return fBNATIVE;
    }

    public String getFBNATIVEBANNER() {
        return fBNATIVEBANNER;
    }

    public String getFBRECTANGLE() {
        return fBRECTANGLE;
    }

    public String getFBBANNER() {
        return fBBANNER;
    }
}
