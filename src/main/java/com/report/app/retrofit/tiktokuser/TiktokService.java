/*
 * Retrofit declarations for the video platform's public pages and its mobile post feed. The page
 * calls return raw bodies as String, which needs a scalars converter such as the one
 * TiktokUserRetrofitClient adds. getPostDataFromMobile is parsed into PostFromMobileResponse.
 */
package com.report.app.retrofit.tiktokuser;

import com.report.app.model.postForMobile.PostFromMobileResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface TiktokService {
    @GET("/{username}")
    Call<String> userDetail(@Path("username") String username);

    /**
     * Both values are escaped as path segments, so a slash inside one is percent-encoded instead
     * of adding a level.
     */
    @GET("/{username}/video/{videoid}")
    Call<String> videoDetail(@Path("username") String userName,@Path("videoid") String videoId);

    /**
     * The caller passes the URL, and an absolute one overrides the base URL entirely.
     */
    @GET()
    Call<String> getVideoDetailNewApi(@Url String url);

    /**
     * The absolute host overrides the base URL. count is an int sent as its decimal text, and
     * Retrofit omits any query parameter whose argument is null.
     */
    @GET("https://api32-core-useast1a.tiktokv.com/aweme/v1/aweme/post/")
    Call<PostFromMobileResponse> getPostDataFromMobile(@Query("source") String source,
                                                       @Query("user_id") String id,
                                                       @Query("count") int count,
                                                       @Query("version_name") String version_name,
                                                       @Query("device_platform") String device_platform,
                                                       @Query("os") String os,
                                                       @Query("ab_version") String ab_version,
                                                       @Query("ssmix") String ssmix,
                                                       @Query("language") String language,
                                                       @Query("os_api") String os_api,
                                                       @Query("os_version") String os_version,
                                                       @Query("app_type") String app_type,
                                                       @Query("app_language") String app_language,
                                                       @Query("uoo") String uoo,
                                                       @Query("build_number") String build_number,
                                                       @Query("locale") String locale);
}
