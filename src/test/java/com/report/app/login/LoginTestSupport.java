/*
 * Helpers for the login tests: a plain HTTP GET that returns a page body even for error statuses,
 * and a shared Gson instance for reading the parse rules.
 */
package com.report.app.login;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.report.app.model.parse.user.UserParseModel;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.retrofit.server.UserService;
import com.report.app.retrofit.tiktokuser.TiktokUserRetrofitClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Shared steps of the login tests. */
public final class LoginTestSupport {
    private LoginTestSupport() {
    }

    /** A page of the stand-in, read directly (for the parser tests). */
    static String get(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // HttpURLConnection throws from getInputStream on statuses of 400 and above, so those read
        // the error stream and a not-found page's body is still returned.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    /**
     * Shared by the tests that turn the fetched rule JSON into a UserParseModel.
     */
    static final Gson GSON = new Gson();
}
