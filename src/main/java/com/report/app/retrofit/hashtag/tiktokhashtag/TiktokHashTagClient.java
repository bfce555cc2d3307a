/*
 * On the first getRetrofit call, builds one Retrofit and one OkHttpClient and keeps them in public
 * static fields. Every later call returns that same instance. Changing httpClient afterwards has
 * no effect unless retrofit is set back to null.
 */
package com.report.app.retrofit.hashtag.tiktokhashtag;

import com.report.app.retrofit.ReportServerInterceptor;
import com.report.app.utility.cookie.CookieManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class TiktokHashTagClient {
    public static Retrofit retrofit;
    public static OkHttpClient httpClient;

    // The platform's web API (trending challenges, user videos), as JSON; cookies go through the WebView's store.
    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            final Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl("https://m.tiktok.com/api/")
                    .addConverterFactory(GsonConverterFactory.create());
            // An httpClient already stored is reused as it is, without the cookie jar, the
            // interceptor or the timeouts set up below.
            if (httpClient == null) {
                final OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                        .cookieJar(CookieManager.Companion.getInstance())
                        .addInterceptor(new ReportServerInterceptor());
                okHttpBuilder.connectTimeout(30L, TimeUnit.SECONDS);
                okHttpBuilder.readTimeout(30L, TimeUnit.SECONDS);
                okHttpBuilder.writeTimeout(30L, TimeUnit.SECONDS);
                httpClient = okHttpBuilder.build();
            }
            // The Gson converter turns each JSON reply into the model type of the service method.
            retrofit = builder.client(httpClient).build();
        }
        return retrofit;
    }
}
