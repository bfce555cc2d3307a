/*
 * Declares one POST to the backend's Android version check, sending a CheckAppVersionRequestModel
 * and reading a CheckAppVersionModel.
 */
package com.report.app.retrofit.splashclient;

import com.report.app.model.server.CheckAppVersionModel;
import com.report.app.model.server.CheckAppVersionRequestModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ServerVersionService {
    @POST("setting/checkAndroidVersionWithUserUniqueIdList")
    Call<CheckAppVersionModel> checkVersion(@Body CheckAppVersionRequestModel checkAppVersionRequestModel);
}
