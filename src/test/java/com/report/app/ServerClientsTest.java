/*
 * Sends one request through each of the app's own Retrofit clients to a StubServer started for
 * this test. The requests are the backend's game index, a profile page through the platform user
 * client, and the parse rules of method 1. The server is primed before each call through
 * setNextGameIndex and addPlatformUser. The last check, on the server's request log, confirms that
 * the profile call arrived there.
 */
package com.report.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.report.app.model.parse.user.UserParseModel;
import com.report.app.model.server.GameIndexResponseModel;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.retrofit.server.UserService;
import com.report.app.retrofit.tiktokuser.TiktokService;
import com.report.app.retrofit.tiktokuser.TiktokUserRetrofitClient;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

/** One request of each client kind, through the app's own clients, to the server stand-in. */
public class ServerClientsTest extends AppTest {


    @Before
    public void setUp() throws Exception {
        RuntimeEnvironment.getApplication(); // the app is running (Hawk built)
        // startServer sets the server property only after the application exists, so the clients
        // built afterwards pick up the server's base URL.
        startServer();
    }

    @Test
    public void backendPlatformAndParseRulesAnswer() throws Exception {
        server.setNextGameIndex(7);
        // execute() runs synchronously on the test thread, so no looper idling is needed here,
        // unlike the enqueue-based flows in the other tests.
        Response<GameIndexResponseModel> game = ServerRetrofitClient.getRetrofit().create(UserService.class).getGameIndex().execute();
        assertEquals("ok", game.body().getStatus());
        assertEquals(7, game.body().getData());

        server.addPlatformUser("stubprofile", "Stub Profile", 42);
        Response<String> page = TiktokUserRetrofitClient.getRetrofit().create(TiktokService.class).userDetail("@stubprofile").execute();
        assertEquals(200, page.code());
        // The check reads the follower count from the HTML that addPlatformUser produced for this
        // profile.
        assertTrue(page.body().contains("data-e2e=\"followers-count\">42<"));

        Response<UserParseModel> rules = ServerRetrofitClient.getRetrofit().create(UserService.class).getServerParseModel("1").execute();
        assertEquals("1", rules.body().getMethodId());
        assertNotNull(rules.body().getUserStats().getJsonFields());

        // The logged path starts with the host name the platform client aims at, followed by the
        // profile path.
        assertTrue(server.requests().contains("GET /www.tiktok.com/@stubprofile"));
    }
}
