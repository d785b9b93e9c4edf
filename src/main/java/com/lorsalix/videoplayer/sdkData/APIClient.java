package com.lorsalix.videoplayer.sdkData;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for APIInterface. BASE_URL is the one setting of the settings server:
 * it points at this machine, where stubs/server/SettingsServer.java answers.
 */
public class APIClient {
    public static String BASE_URL = "http://127.0.0.1:8089/";

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
