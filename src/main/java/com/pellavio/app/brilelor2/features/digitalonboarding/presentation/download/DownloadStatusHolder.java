/*
 * Singleton holding one EventLiveData for download status, so every caller of
 * getDownloadStatusLiveData observes and posts to the same instance.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.download;

import app.liveevent.EventLiveData;

public final class DownloadStatusHolder {

    public static final int $stable = 8;

    public static final DownloadStatusHolder INSTANCE = new DownloadStatusHolder();

    private static final EventLiveData downloadStatusLiveData = new EventLiveData();

    private DownloadStatusHolder() {}

    public final EventLiveData getDownloadStatusLiveData() {
        return downloadStatusLiveData;
    }
}
