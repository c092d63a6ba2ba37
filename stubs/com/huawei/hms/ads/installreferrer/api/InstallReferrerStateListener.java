// Stand-in for Huawei's install-referrer API (HMS Ads, not served by Maven Central): only the types Branch touches.
package com.huawei.hms.ads.installreferrer.api;

/** Told when the connection to the store's referrer service is set up, with its response code. */
public interface InstallReferrerStateListener {

    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
