package com.report.app;

import static org.junit.Assert.assertTrue;

import com.lanralix.reports.MainApplication;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartPathTest extends AppTest {

    @Test
    public void applicationStartsItsLibraries() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertTrue(Hawk.isBuilt());
    }
}
