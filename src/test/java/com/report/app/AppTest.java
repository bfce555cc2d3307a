package com.report.app;

import com.report.app.database.Database;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.InstallGrants;

/**
 * Base of the app's tests: the application is created on first use, after the install-time
 * permission grants, as on a device.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class AppTest {

    @Before
    public void installApp() {
        InstallGrants.grant();
    }

    /** Each test is a fresh install: the Room singleton must not outlive its database file. */
    @After
    public void uninstallApp() {
        if (Database.instance != null) {
            Database.instance.close();
            Database.instance = null;
        }
        RuntimeEnvironment.getApplication().deleteDatabase("user.db");
    }
}
