/*
 * Declares one GET to the backend's hashtag list, parsed into a ServerHashTagModel.
 */
package com.report.app.retrofit.server;

import com.report.app.model.hashtag.serverhashtag.ServerHashTagModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ServerHashTagService {

    @GET("hashtag/getAllHashtags")
    Call<ServerHashTagModel> getAllHashTag();
}
