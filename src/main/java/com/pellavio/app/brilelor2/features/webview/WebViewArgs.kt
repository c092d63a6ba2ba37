/*
 * Reads the web view screen's one required url argument from a navigation Bundle. It throws
 * IllegalArgumentException when the key is missing or holds null.
 */
package com.pellavio.app.brilelor2.features.webview

import android.os.Bundle

import androidx.navigation.NavArgs

data class WebViewArgs(
    val url: String
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewArgs {
            // The class loader is set before any get, so values unparcelled from the bundle
            // resolve against this app's classes.
            bundle.setClassLoader(WebViewArgs::class.java.classLoader)
            val __url : String
            if (bundle.containsKey("url")) {
                // A key that is present but holds null is rejected just like a missing key, only
                // with a different message.
                __url = bundle.getString("url") ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return WebViewArgs(__url)
        }
    }
}
