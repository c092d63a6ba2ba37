// Stand-in for react-native-code-push (not served by Maven Central; no update server here): only the member this app calls.
package com.microsoft.codepush.react;

public class CodePush {

    /** The JS bundle packaged in the app's assets, which React Native loads when no update was downloaded. */
    private static final String PACKAGED_BUNDLE = "assets://index.android.bundle";

    /**
     * Where React Native loads the JS bundle from. No update is ever downloaded by this stand-in,
     * so it is always the packaged bundle.
     */
    public static String getJSBundleFile() {
        return PACKAGED_BUNDLE;
    }
}
