/*
 * Builds one Retrofit-backed Desk360Service for each instance. Requests go to a fixed base URL
 * through an OkHttp client that logs full bodies, waits up to 60 seconds to connect or read, and
 * adds fixed headers to every request.
 */
package com.teldetro.desk360.connection;

import com.google.android.play.core.integrity.i;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class Desk360ApiClient {
    public static Desk360ApiClient instance;
    public Retrofit retrofit;
    public final Desk360Service service;

    public Desk360ApiClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
        // OkHttp runs application interceptors in the order they are added. The logger therefore
        // sees each request before HeaderInterceptor adds its headers, so those two headers do not
        // appear in the logged output.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .build();
        String baseUrl = "https://teldetro.desk360.com/";
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .baseUrl(baseUrl).build();
        }
        Object create = retrofit.create(Desk360Service.class);
        i.h(create, "retrofit!!.create(Desk360Service::class.java)");
        service = (Desk360Service) create;
    }
}
