/*
 * Lazily builds a shared Retrofit for the video platform's website that decodes String replies as
 * plain text and other types through Gson. Its OkHttp client runs BrowserHeaderInterceptor first,
 * then ReportServerInterceptor. BrowserHeaderInterceptor adds accept headers, the stored cookies
 * for the request URL and a fixed desktop User-Agent. Client and Retrofit are created on the first
 * getRetrofit call and reused afterwards.
 */
package com.report.app.retrofit.tiktokuser;

import com.orhanobut.hawk.Hawk;
import com.report.app.retrofit.ReportServerInterceptor;
import com.report.app.utility.cookie.CookieManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class TiktokUserBrowserRetrofitClient {
    public static Retrofit retrofit;
    public static OkHttpClient httpClient;

    // The same as TiktokUserRetrofitClient, but the requests present a desktop browser.
    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            // Converter order matters. Scalars is asked first and claims only String and primitive
            // types, so Call<String> gets raw text while model types fall through to Gson.
            final Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl("https://www.tiktok.com/")
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create());
            // The two null checks are separate, so clearing only retrofit makes the next call wrap
            // the existing httpClient in a new Retrofit.
            if (httpClient == null) {
                final OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                        .addInterceptor(new BrowserHeaderInterceptor())
                        .addInterceptor(new ReportServerInterceptor());
                okHttpBuilder.connectTimeout(30L, TimeUnit.SECONDS);
                okHttpBuilder.readTimeout(30L, TimeUnit.SECONDS);
                okHttpBuilder.writeTimeout(30L, TimeUnit.SECONDS);
                httpClient = okHttpBuilder.build();
            }
            retrofit = builder.client(httpClient).build();
        }
        return retrofit;
    }




    public static final class BrowserHeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // The system http.agent value is saved under USER_AGENT only when the stored value is
            // null, empty or one character. The header below uses a fixed string instead of this
            // stored value.
            String get = Hawk.get("USER_AGENT","");
            if (get==null || get.isEmpty() || get.length() < 2){
                Hawk.put("USER_AGENT", System.getProperty("http.agent"));
            }
            // Headers are appended rather than replaced, so "q" goes out three times. The cookie
            // value is looked up in CookieManager for the original request URL.
            Request request = chain.request().newBuilder()
                    .addHeader("accept","text/html,application/xhtml+xml,application/xml")
                    .addHeader("q","0.9,image/webp,image/apng,*/*")
                    .addHeader("q","0.8,application/signed-exchange")
                    .addHeader("v","b3")
                    .addHeader("q","0.9")
                    .addHeader("cookie", CookieManager.Companion.getInstance().getCookie(chain.request().url().toString()))
                    .addHeader("User-Agent","Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/99.0.4844.74 Safari/537.36")
                    .build();
            return chain.proceed(request);
        }
    }
}
