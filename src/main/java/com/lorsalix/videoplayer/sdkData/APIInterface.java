/*
 * Declares one Retrofit GET with fixed query parameters, returning a Call that callers must
 * execute or enqueue.
 */
package com.lorsalix.videoplayer.sdkData;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterface {
    @GET("prelax_sdk/SDK-2/Web-services/Displayrecord.php?PackageName=com.lorsalix.videoplayer&&DAId=21")
    Call<SdkMainModel> doGetListResources();
}
