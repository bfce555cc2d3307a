/*
 * Retrofit declarations for the video platform's trending-hashtag listing and for fetching a
 * user's videos from a URL the caller builds.
 */
package com.report.app.retrofit.hashtag.tiktokhashtag;

import com.report.app.model.hashtag.trendhashtag.TrendHashTagModel;
import com.report.app.model.tiktokuservideo.TiktokUserVideoModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface TiktokHashTagService {
    /**
     * All six values go out as query parameters and are passed as strings, numeric ones such as
     * offset and count included.
     */
    @GET("discover/challenge")
    Call<TrendHashTagModel> getTrendHashTag(
            @Query("discoverType") String discoverType,
            @Query("needItemList") String needItemList,
            @Query("keyWord") String keyword,
            @Query("offset") String offset,
            @Query("count") String count,
            @Query("language") String language
    );
    @GET()
    Call<TiktokUserVideoModel> getUserVideo(@Header("x-secsdk-csrf-token") String csrf,@Url String url);

}
