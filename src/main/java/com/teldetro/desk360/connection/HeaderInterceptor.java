/*
 * Copies every outgoing request through newBuilder, adds fixed Version and Environment headers,
 * and passes the copy down the chain. The request that came in is left unchanged.
 */
package com.teldetro.desk360.connection;

import com.google.android.play.core.integrity.i;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        i.j(chain, "chain");
        Request.Builder newBuilder = chain.request().newBuilder();
        newBuilder.addHeader("Version", "1.0.8");
        newBuilder.addHeader("Environment", "production");
        return chain.proceed(newBuilder.build());
    }
}
