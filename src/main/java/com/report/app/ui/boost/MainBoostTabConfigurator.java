/*
 * Stores a MainBoostFragment reference and declares no methods of its own.
 */
package com.report.app.ui.boost;

public final class MainBoostTabConfigurator implements com.google.android.material.tabs.f.b {
    public final MainBoostFragment fragment;

    public MainBoostTabConfigurator(MainBoostFragment fragment) {
        this.fragment = fragment;
    }
}
