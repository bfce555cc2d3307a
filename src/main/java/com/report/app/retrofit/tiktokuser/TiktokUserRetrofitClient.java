package com.report.app.retrofit.tiktokuser;

import com.orhanobut.hawk.Hawk;
import com.report.app.utility.cookie.CookieManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

public final class TiktokUserRetrofitClient  {
    public static Retrofit retrofit;
    public static OkHttpClient httpClient;



    public static final class TiktokUserCookieInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            String get = Hawk.get("USER_AGENT","");
            if (get==null || get.isEmpty() || get.length() < 2){
                Hawk.put("USER_AGENT", System.getProperty("http.agent"));
            }
            Request request = chain.request().newBuilder()
                    .addHeader("accept","text/html,application/xhtml+xml,application/xml")
                    .addHeader("q","0.9,image/webp,image/apng,*/*")
                    .addHeader("q","0.8,application/signed-exchange")
                    .addHeader("v","b3")
                    .addHeader("cookie", CookieManager.Companion.getInstance().getCookie(chain.request().url().toString()))
                    .addHeader("q","0.9").build();
            return chain.proceed(request);
        }
    }
}
