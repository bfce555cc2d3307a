package com.report.app.ui.boost;

/**
 * Forwards settings button clicks to the fragment's onClickOpenTikTokSettings.
 */
public final class SettingsClickListener extends butterknife.internal.DebouncingOnClickListener {
    public SettingsClickListener(ViewBoostFragment fragment) {
        this.fragment = fragment;
    }

    public final ViewBoostFragment fragment;

    @Override
    public void doClick(android.view.View v) {
        fragment.onClickOpenTikTokSettings();
    }

}
