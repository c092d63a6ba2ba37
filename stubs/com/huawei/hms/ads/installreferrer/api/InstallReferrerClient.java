// Stand-in for Huawei's install-referrer API (HMS Ads, not served by Maven Central): only the types Branch touches.
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;

/**
 * Client of the Huawei AppGallery referrer service. That service is not on this device: a connection
 * reports SERVICE_UNAVAILABLE, and there is no referrer to read.
 */
public class InstallReferrerClient {

    /** The response code a connection reports when the referrer service is unavailable. */
    private static final int SERVICE_UNAVAILABLE = 1;

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        Builder(Context context) {
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public void endConnection() {
    }

    public ReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("Not connected to the referrer service");
    }
}
