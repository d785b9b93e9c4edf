package com.lorsalix.videoplayer.utils;

import com.lorsalix.videoplayer.model.ModelVideoBean;
import com.lorsalix.videoplayer.sdkData.CrossPlatformDatum;

import java.util.ArrayList;

/**
 * Values shared between screens: the settings that ActivitySplash receives, and the list and
 * index of the video that ActivityVideoSelect hands to ActivityVideoPlayer.
 */
public class Const {
    public static String CF, CURL;
    public static ArrayList<CrossPlatformDatum> sdkAdData = new ArrayList<>();
    public static ArrayList<CrossPlatformDatum> crossPlatformData = new ArrayList<>();
    public static ArrayList<ModelVideoBean> videolist = new ArrayList<>();
    public static int pos = 0;
}
