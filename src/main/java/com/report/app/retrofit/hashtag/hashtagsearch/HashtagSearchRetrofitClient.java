/*
 * Lazily builds one shared Retrofit for the hashtag search site, with responses decoded as plain
 * strings. The OkHttp client stores and sends cookies through the CookieManager cookie jar and
 * runs each request through ReportServerInterceptor. Both objects are created on the first
 * getRetrofit call and then reused.
 */
package com.report.app.retrofit.hashtag.hashtagsearch;

import com.report.app.retrofit.ReportServerInterceptor;
import com.report.app.utility.cookie.CookieManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class HashtagSearchRetrofitClient {
    /**
     * Null until the first getRetrofit call; because the field is public, setting it back to null
     * makes the next call build a new instance.
     */
    public static Retrofit retrofit;
    public static OkHttpClient httpClient;

    // The hashtag site's search pages, as text; cookies go through the WebView's store.
    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            final Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl("https://tiktokhashtags.com/hashtag/")
                    .addConverterFactory(ScalarsConverterFactory.create());
            // The client is built only when absent, so a client already assigned to httpClient is
            // reused as is.
            if (httpClient == null) {
                final OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                        .cookieJar(CookieManager.Companion.getInstance())
                        .addInterceptor(new ReportServerInterceptor());
                // Connect, read and write each get their own 30-second limit.
                okHttpBuilder.connectTimeout(30L, TimeUnit.SECONDS);
                okHttpBuilder.readTimeout(30L, TimeUnit.SECONDS);
                okHttpBuilder.writeTimeout(30L, TimeUnit.SECONDS);
                httpClient = okHttpBuilder.build();
            }
            retrofit = builder.client(httpClient).build();
        }
        return retrofit;
    }
}
