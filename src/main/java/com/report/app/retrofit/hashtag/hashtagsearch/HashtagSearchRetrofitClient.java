package com.report.app.retrofit.hashtag.hashtagsearch;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HashtagSearchRetrofitClient {
    public static Retrofit retrofit;
    public static OkHttpClient httpClient;
}
