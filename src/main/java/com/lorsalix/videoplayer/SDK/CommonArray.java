package com.lorsalix.videoplayer.SDK;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/**
 * The promoted apps that MoreAppService fetches and the splash and the app grids read.
 */
public class CommonArray {
    public static ArrayList<AllHotAppDataBens> Cross_platform_data = new ArrayList<>();
    public static ArrayList<AllHotAppDataBens> allHotAppDataBens = new ArrayList<>();
    public static ArrayList<AllHotAppDataBens> Accountwise_App = new ArrayList<>();

    /**
     * Opens the app's page in the store app, or its web page when no store app answers.
     */
    public static void getApp(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
