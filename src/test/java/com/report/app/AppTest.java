package com.report.app;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
}
