/*
 * Fetches the settings response once per start command and turns its three app lists into
 * AllHotAppDataBens entries in the matching CommonArray lists. The request is enqueued, so
 * onStartCommand returns at once and the lists change later, in the callback; readers must not
 * expect them filled right after startService. Success and failure alike end in stopSelf, and the
 * service offers no binding.
 */
package com.lorsalix.videoplayer.SDK;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.lorsalix.videoplayer.sdkData.APIClient;
import com.lorsalix.videoplayer.sdkData.APIInterface;
import com.lorsalix.videoplayer.sdkData.AccountwiseApp;
import com.lorsalix.videoplayer.sdkData.AllHotlink;
import com.lorsalix.videoplayer.sdkData.CrossPlatformDatum;
import com.lorsalix.videoplayer.sdkData.SdkMainModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Started by ActivitySplash: fetches the promoted apps from the settings server into the three
 * CommonArray lists, replacing what they held, then stops itself.
 */
public class MoreAppService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A fresh Retrofit client is built on each start, so it picks up whatever
        // APIClient.BASE_URL holds at that moment.
        APIClient.getClient().create(APIInterface.class).doGetListResources().enqueue(new Callback<SdkMainModel>() {
            @Override
            public void onResponse(Call<SdkMainModel> call, Response<SdkMainModel> response) {
                SdkMainModel body = response.body();
                if (body != null) {
                    // The lists are cleared only once a body has arrived, so a failed call or an
                    // empty body leaves the previous entries in place, while a second successful
                    // start replaces them rather than doubling them.
                    CommonArray.Cross_platform_data.clear();
                    CommonArray.allHotAppDataBens.clear();
                    CommonArray.Accountwise_App.clear();
                    // Each list is null-checked because an absent key leaves its field null.
                    if (body.getCrossPlatformData() != null) {
                        for (CrossPlatformDatum app : body.getCrossPlatformData()) {
                            add(CommonArray.Cross_platform_data, app.getAppName(), app.getLogo(), app.getPrimaryLogos(), app.getPackageName());
                        }
                    }
                    if (body.getAllHotlink() != null) {
                        for (AllHotlink app : body.getAllHotlink()) {
                            add(CommonArray.allHotAppDataBens, app.getAppName(), app.getLogo(), app.getPrimaryLogos(), app.getPackageName());
                        }
                    }
                    if (body.getAccountwiseApp() != null) {
                        for (AccountwiseApp app : body.getAccountwiseApp()) {
                            add(CommonArray.Accountwise_App, app.getAppName(), app.getLogo(), app.getPrimaryLogos(), app.getPackageName());
                        }
                    }
                }
                stopSelf();
            }

            @Override
            public void onFailure(Call<SdkMainModel> call, Throwable t) {
                Log.e("MoreAppService", "" + t.getMessage());
                stopSelf();
            }
        });
        // START_NOT_STICKY: if the process dies, the system does not restart the service to redo
        // the fetch.
        return START_NOT_STICKY;
    }

    private static void add(ArrayList<AllHotAppDataBens> list, String appName, String logo, String primaryLogos, String packageName) {
        AllHotAppDataBens app = new AllHotAppDataBens();
        app.setAppName(appName);
        app.setLogo(logo);
        app.setPrimaryLogos(primaryLogos);
        app.setPackageName(packageName);
        list.add(app);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
