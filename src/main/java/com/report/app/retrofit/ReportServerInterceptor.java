package com.report.app.retrofit;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one setting that points the app at another server: when the Java system property
 * report.server is set (a base such as http://HOST:PORT), every request https://HOST/PATH?Q is sent
 * to {report.server}/HOST/PATH?Q instead; when it is unset, requests keep the code's own URLs. The
 * property is read on each request, so clients built before it was set follow it too. Every client
 * builder adds this interceptor last, after the interceptors that read the original URL.
 */
public final class ReportServerInterceptor implements Interceptor {

    public static final String PROPERTY = "report.server";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty(PROPERTY);
        HttpUrl url = request.url();
        if (server == null || server.isEmpty() || !url.isHttps()) {
            return chain.proceed(request);
        }
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        String query = url.encodedQuery();
        HttpUrl target = HttpUrl.get(server + "/" + url.host() + url.encodedPath() + (query != null ? "?" + query : ""));
        return chain.proceed(request.newBuilder().url(target).build());
    }
}
