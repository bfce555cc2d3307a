/*
 * Holds public Retrofit and OkHttp fields, which start null, and an interceptor that adds Basic
 * authorization and the device language to each request it handles.
 */
package com.report.app.retrofit.splashclient;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.ByteString;

import retrofit2.Retrofit;

public final class SplashRetrofitClient {
    public static Retrofit retrofit;
    public static OkHttpClient httpClient;


    public static final class SplashAuthInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            // This uses the same credential and headers as
            // ServerRetrofitClient.ServerAuthInterceptor. Unlike that interceptor, it has no
            // blob-storage branch, so every request passing through gets them.
            String credentials = ByteString.encodeUtf8("API_USER:API_PASSWORD").base64();
            Request request = chain.request().newBuilder()
                    .addHeader("Authorization","Basic " + credentials)
                    .addHeader("lang", Locale.getDefault().getLanguage())
                    .build();
            return chain.proceed(request);
        }
    }
}
