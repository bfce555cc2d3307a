package com.report.app.game;

import com.report.app.AppTest;
import com.report.app.MainActivity;

import org.junit.After;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

/** Base of the game tests: the stand-in and the main screen of a signed-in user, closed after the test. */
abstract class GamePageTest extends AppTest {
    protected ActivityController<MainActivity> controller;

    /** Starts the stand-in (with the user on the platform) and the main screen on its own device with this many tickets. */
    protected MainActivity startMain(String deviceId, int tickets) throws IOException {
        deliverCallbacksOnMainThread();
        startServer();
        server.addPlatformUser(GameTestSupport.USER, "Game User", 40);
        controller = GameTestSupport.startMain(deviceId, tickets);
        return controller.get();
    }

    @After
    public void closeMainScreen() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }
}
