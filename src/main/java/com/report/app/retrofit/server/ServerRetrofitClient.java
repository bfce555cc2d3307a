/*
 * Lazily builds the shared Gson-based Retrofit for the app's backend. Its OkHttp client runs
 * ServerAuthInterceptor first and then ReportServerInterceptor. ServerAuthInterceptor adds Basic
 * authorization and the device language to each request. Both objects are created on the first
 * getRetrofit call and reused afterwards.
 */
package com.report.app.retrofit.server;

import com.report.app.retrofit.ReportServerInterceptor;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.ByteString;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServerRetrofitClient {
    public static Retrofit retrofit;
    public static OkHttpClient httpClient;
    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            final Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl("https://analytics-server.example/").addConverterFactory(GsonConverterFactory.create());
            if (httpClient == null) {
                final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                final OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                        .addInterceptor(new ServerAuthInterceptor())
                        .addInterceptor(new ReportServerInterceptor());
                // These 90-second timeouts are three times the 30 seconds used by the
                // site-scraping clients.
                okHttpBuilder.connectTimeout(90L, TimeUnit.SECONDS);
                okHttpBuilder.readTimeout(90L, TimeUnit.SECONDS);
                okHttpBuilder.writeTimeout(90L, TimeUnit.SECONDS);
                httpClient = okHttpBuilder.build();
            }
            retrofit = builder.client(httpClient).build();
        }
        return retrofit;
    }

    public static final class ServerAuthInterceptor implements Interceptor {


        @Override
        public Response intercept(Chain chain) throws IOException {
            // The fixed credential string is encoded as UTF-8 and then Base64 for the Basic
            // scheme, and this is recomputed on every request.
            String credentials = ByteString.encodeUtf8("API_USER:API_PASSWORD").base64();
            // addHeader appends rather than replaces, so a request that already carries
            // Authorization or lang would send both values.
            Request request = chain.request().newBuilder()
                    .addHeader("Authorization","Basic " + credentials)
                    .addHeader("lang", Locale.getDefault().getLanguage())
                    .build();
            // A copy of the incoming request with nothing added, kept for the branch below.
            Request requestBlob = chain.request().newBuilder()
                    .build();


            // Blob storage requests are sent without the auth and language headers
            if (request.url().url().toString().contains("blob.core.windows") ){
                // The test is a substring match on the whole URL string, query included.
                return chain.proceed(requestBlob);
            }else {
                return chain.proceed(request);
            }
        }
    }
}
