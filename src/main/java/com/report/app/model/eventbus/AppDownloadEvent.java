package com.report.app.model.eventbus;

import com.report.app.model.FreeCoinsModel;

/**
 * EventBus message about a free-coin app offer (MainActivity posts it): isDownload while the app
 * is being fetched and checked, isDownloadSuccess once it was found installed.
 */
public class AppDownloadEvent {
    private final boolean isDownload;
    private final boolean isDownloadSuccess;
    private final FreeCoinsModel freeCoinsModel;

    public AppDownloadEvent(boolean isDownload, boolean isDownloadSuccess, FreeCoinsModel freeCoinsModel) {
        this.isDownload = isDownload;
        this.isDownloadSuccess = isDownloadSuccess;
        this.freeCoinsModel = freeCoinsModel;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public boolean isDownloadSuccess() {
        return isDownloadSuccess;
    }

    public FreeCoinsModel getFreeCoinsModel() {
        return freeCoinsModel;
    }
}
