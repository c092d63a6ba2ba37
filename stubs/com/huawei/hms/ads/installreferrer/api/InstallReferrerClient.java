// Stand-in for Huawei's install-referrer API (HMS Ads, not served by Maven Central): only the types Branch touches.
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;

/**
 * Client of the Huawei AppGallery referrer service. That service is not on this device: a connection
 * reports SERVICE_UNAVAILABLE, and there is no referrer to read.
 */
public class InstallReferrerClient {

    /** The response codes of a connection. */
    public static final class InstallReferrerResponse {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;
        public static final int DEVELOPER_ERROR = 3;

        private InstallReferrerResponse() {
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(InstallReferrerResponse.SERVICE_UNAVAILABLE);
    }

    public void endConnection() {
    }

    public ReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("Not connected to the referrer service");
    }
}
